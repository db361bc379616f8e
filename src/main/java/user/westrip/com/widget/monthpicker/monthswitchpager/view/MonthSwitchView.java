package user.westrip.com.widget.monthpicker.monthswitchpager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Date;

import butterknife.BindView;
import butterknife.ButterKnife;

import user.westrip.com.R;
import user.westrip.com.widget.monthpicker.model.CalendarDay;
import user.westrip.com.widget.monthpicker.monthswitchpager.listener.MonthChangeListener;

/**
 * Month picker: a header with the shown month and arrows over a swipeable pager of months. Days
 * from the start day to the end day given to setData can be picked; a picked day is reported to
 * the OnDayClickListener.
 */
public class MonthSwitchView extends LinearLayout implements MonthChangeListener {

    @BindView(android.R.id.text2)
    MonthSwitchTextView mSwitchText;
    @BindView(android.R.id.content)
    MonthRecyclerView mRecyclerView;

    public MonthSwitchView(Context context) {
        this(context, null);
    }

    public MonthSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_month_switch, this);
        ButterKnife.bind(this);
        mRecyclerView.setMonthChangeListener(this);
        mSwitchText.setOnSwitchClickListener(new MonthSwitchTextView.OnSwitchClickListener() {
            @Override
            public void onSwitchClick(boolean next) {
                mRecyclerView.showMonth(mRecyclerView.getCurrentPosition() + (next ? 1 : -1), true);
            }
        });
    }

    /**
     * Shows the months from start's through end's and lets the days from start to end be picked.
     */
    public void setData(CalendarDay start, CalendarDay end) {
        mRecyclerView.setData(start, end);
    }

    /**
     * Selects day and turns to its month, without reporting a click.
     */
    public void setSelectDay(CalendarDay day) {
        mRecyclerView.setSelectDay(day);
    }

    public void setOnDayClickListener(MonthView.OnDayClickListener onDayClickListener) {
        mRecyclerView.setOnDayClickListener(onDayClickListener);
    }

    @Override
    public void onMonthChange(Date date) {
        mSwitchText.onMonthChange(date);
        int position = mRecyclerView.getCurrentPosition();
        mSwitchText.setArrows(position > 0, position < mRecyclerView.getMonthCount() - 1);
    }
}
