/*
 * Builds a header row in code: a left arrow, the month text centred, and a right arrow. Arrow taps
 * become onSwitchClick(false) or onSwitchClick(true), but only while the matching flag set by
 * setArrows is true, so the owner decides which ends exist. onMonthChange only rewrites the text
 * and never touches the arrows.
 */
package user.westrip.com.widget.monthpicker.monthswitchpager.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import user.westrip.com.R;
import user.westrip.com.widget.monthpicker.monthswitchpager.listener.MonthChangeListener;
import user.westrip.com.widget.monthpicker.util.DisplayUtil;

/**
 * Header of the month picker: the shown month as "2024年3月" between a previous and a next arrow.
 * An arrow reports its tap only while enabled; a disabled arrow is drawn greyed.
 */
public class MonthSwitchTextView extends RelativeLayout implements MonthChangeListener {

    private final TextView monthTV;
    private final ImageView previousIV;
    private final ImageView nextIV;
    /**
     * Stays null until set, and taps are then ignored.
     */
    private OnSwitchClickListener onSwitchClickListener;
    /**
     * hasPrevious and hasNext both gate the taps and pick the arrow images; they change only in
     * setArrows.
     */
    private boolean hasPrevious;
    private boolean hasNext;

    public MonthSwitchTextView(Context context) {
        this(context, null);
    }

    public MonthSwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp of padding on every side, converted to pixels for this screen.
        int padding = DisplayUtil.dip2px(context, 12);
        setPadding(padding, padding, padding, padding);

        previousIV = new ImageView(context);
        LayoutParams previousParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the left edge and vertically centred; the next arrow mirrors this on the
        // right.
        previousParams.addRule(ALIGN_PARENT_LEFT);
        previousParams.addRule(CENTER_VERTICAL);
        addView(previousIV, previousParams);

        monthTV = new TextView(context);
        monthTV.setGravity(Gravity.CENTER);
        monthTV.setTextColor(ContextCompat.getColor(context, R.color.basic_black));
        LayoutParams monthParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole layout, not between the arrows.
        monthParams.addRule(CENTER_IN_PARENT);
        addView(monthTV, monthParams);

        nextIV = new ImageView(context);
        LayoutParams nextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nextParams.addRule(ALIGN_PARENT_RIGHT);
        nextParams.addRule(CENTER_VERTICAL);
        addView(nextIV, nextParams);

        previousIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a greyed arrow is swallowed, so the listener is never asked to move
                // past an end.
                if (hasPrevious && onSwitchClickListener != null) {
                    onSwitchClickListener.onSwitchClick(false);
                }
            }
        });
        nextIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasNext && onSwitchClickListener != null) {
                    onSwitchClickListener.onSwitchClick(true);
                }
            }
        });
        // Both arrows start greyed and inert until the owner calls setArrows.
        setArrows(false, false);
    }

    /**
     * Shows the month of date.
     */
    @Override
    public void onMonthChange(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months are 0-based, so a March date has MONTH 2 and is shown as 3月 after its
        // year.
        monthTV.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
    }

    /**
     * Enables or greys the arrows: hasPrevious for the left one, hasNext for the right one.
     */
    public void setArrows(boolean hasPrevious, boolean hasNext) {
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        // Each flag picks between the active and the greyed image of its arrow.
        previousIV.setImageResource(hasPrevious ? R.mipmap.currency_arrow_left_date : R.mipmap.currency_arrow_un_left);
        nextIV.setImageResource(hasNext ? R.mipmap.currency_arrow_right_date : R.mipmap.currency_arrow_un_right);
    }

    public void setOnSwitchClickListener(OnSwitchClickListener onSwitchClickListener) {
        this.onSwitchClickListener = onSwitchClickListener;
    }

    public interface OnSwitchClickListener {
        /**
         * next is true for the right arrow, false for the left one.
         */
        void onSwitchClick(boolean next);
    }
}
