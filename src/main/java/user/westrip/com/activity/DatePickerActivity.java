package user.westrip.com.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.TimePickerView;

import com.squareup.timessquare.CalendarPickerView;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import user.westrip.com.R;
import user.westrip.com.data.bean.ChooseDateBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;

/**
 * 选择日期: a calendar sheet from today to six months on. Extras: "title" for the header and
 * "type": 2 picks a range (first and last day, as the charter does), any other value one day (the
 * line tour). Once the pick is complete the guide bar shows it; confirm posts
 * CHOOSE_DATE with a ChooseDateBean and closes, the guide's arrow or title clears the pick.
 */
public class DatePickerActivity extends BaseActivity implements CalendarPickerView.OnDateSelectedListener {

    private static final int TYPE_RANGE = 2;
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    @BindView(R.id.date_picker_title_tv)
    TextView headerTitle;
    @BindView(R.id.week_layout)
    LinearLayout weekLayout;
    @BindView(R.id.date_picker_root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.show_tips)
    TextView showTips;
    @BindView(R.id.date_picker_guide_title_layout)
    RelativeLayout guideTitleLayout;
    @BindView(R.id.date_picker_guide_arrow_iv)
    ImageView guideArrowIV;
    @BindView(R.id.date_picker_guide_title_tv)
    TextView guideTitleTV;
    @BindView(R.id.date_picker_guide_confirm_tv)
    TextView guideConfirmTV;
    @BindView(R.id.timepicker_view)
    TimePickerView timepickerView;
    @BindView(R.id.date_picker_guide_hint_tv)
    TextView guideHintTV;
    @BindView(R.id.date_picker_guide_hint_iv)
    ImageView guideHintIV;
    @BindView(R.id.calendar_view)
    CalendarPickerView calendar;

    /**
     * The "type" extra: TYPE_RANGE for a range, otherwise one day.
     */
    int type;
    /**
     * First and last selectable day (maxDate is the day after the last one).
     */
    Date minDate;
    Date maxDate;
    /**
     * The complete pick, or null while the user is still picking.
     */
    Date startDate;
    Date endDate;

    @Override
    public int getContentViewId() {
        return R.layout.activity_date_picker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        headerTitle.setText(getIntent().getStringExtra("title"));
        initWeek();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        minDate = day.getTime();
        day.add(Calendar.MONTH, 6);
        day.add(Calendar.DAY_OF_MONTH, 1);
        maxDate = day.getTime();
        calendar.setOnDateSelectedListener(this);
        initCalendar();
    }

    /**
     * The week header, in the order the calendar draws the days (it starts on the locale's first
     * day of the week).
     */
    private void initWeek() {
        int firstDay = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            TextView week = new TextView(this);
            week.setGravity(Gravity.CENTER);
            week.setText(WEEKS[(firstDay - 1 + i) % 7]);
            weekLayout.addView(week, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * An empty calendar, waiting for the first day.
     */
    private void initCalendar() {
        calendar.init(minDate, maxDate).inMode(type == TYPE_RANGE
                ? CalendarPickerView.SelectionMode.RANGE : CalendarPickerView.SelectionMode.SINGLE);
        showPick(null, null);
    }

    @Override
    public void onDateSelected(Date date) {
        List<Date> dates = calendar.getSelectedDates();
        if (type != TYPE_RANGE) {
            showPick(date, date);
        } else if (dates.size() >= 2) {
            showPick(dates.get(0), dates.get(dates.size() - 1));
        } else {
            showPick(null, null);
            showTips.setText("请选择结束日期");
        }
    }

    @Override
    public void onDateUnselected(Date date) {
    }

    /**
     * Shows a complete pick in the guide bar, or (both null) the prompt for the first day.
     */
    private void showPick(Date start, Date end) {
        startDate = start;
        endDate = end;
        if (start == null) {
            showTips.setText(type == TYPE_RANGE ? "请选择开始日期" : "请选择日期");
            guideTitleLayout.setVisibility(View.GONE);
            guideHintTV.setVisibility(View.GONE);
            guideHintIV.setVisibility(View.GONE);
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        if (type == TYPE_RANGE) {
            guideTitleTV.setText(format.format(start) + " - " + format.format(end));
            guideHintTV.setText("共" + getDayNums(start, end) + "天");
            guideHintTV.setVisibility(View.VISIBLE);
            guideHintIV.setVisibility(View.VISIBLE);
        } else {
            guideTitleTV.setText(format.format(start));
        }
        showTips.setText("点击确定完成选择");
        guideTitleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Days from start to end, both counted: the 1st to the 3rd is 3.
     */
    private static int getDayNums(Date start, Date end) {
        return (int) Math.round((end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000.0)) + 1;
    }

    /**
     * Drops the pick and starts over from the first day.
     */
    public void backDate() {
        initCalendar();
    }

    /**
     * Hands the pick to the screen that opened this one (CHOOSE_DATE) and closes.
     */
    public void onConfirm() {
        if (startDate == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        ChooseDateBean bean = new ChooseDateBean();
        bean.type = type;
        bean.startDate = startDate;
        bean.endDate = endDate;
        bean.start_date = format.format(startDate);
        bean.end_date = format.format(endDate);
        bean.dayNums = getDayNums(startDate, endDate);
        EventBus.getDefault().post(new EventAction(EventType.CHOOSE_DATE, bean));
        finish();
    }

    /**
     * A tap above the sheet closes it without a pick.
     */
    public void onOutSideClickListener(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_to_bottom);
    }
}
