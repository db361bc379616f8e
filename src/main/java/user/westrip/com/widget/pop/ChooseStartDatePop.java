/*
 * Bottom popup with a single-date calendar whose selectable range comes from optional minTime and
 * maxTime strings made of year, month and day separated by hyphens. The constructors store those
 * strings before calling bindEvent. bindEvent computes the range bounds, applies them with
 * setRange, and installs the selection and month listeners. Clicking a day closes the popup and
 * posts a ChooseDateEvent carrying that day. The month listener keeps the header and arrow icons
 * in step with the visible month.
 */
package user.westrip.com.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import user.westrip.com.R;
import user.westrip.com.data.event.ChooseDateEvent;
import user.westrip.com.widget.CustomRangeWeekView;
import user.westrip.com.widget.SimpleMonthView;

/**
 * 选择单个日期的日历弹窗，可用 "yyyy-MM-dd" 形式的 minTime / maxTime 限定范围
 */

public class ChooseStartDatePop extends BasePopupWindow implements CalendarView.OnCalendarInterceptListener {
    public CalendarView calenderView;
    public TextView currentMonth;
    /**
     * Bounds of the selectable range, with one-based months. The minimum year is kept only as a
     * local inside bindEvent.
     */
    public int minMonth;
    public int maxMonth;
    public int minDay;
    public int maxDay;
    public int maxYear;
    String minTime;
    String maxTime;

    /**
     * With no bounds given, outside taps close the popup and the range runs from tomorrow to six
     * months after tomorrow.
     */
    public ChooseStartDatePop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setAllowDismissWhenTouchOutside(true);
        bindEvent();
    }

    /**
     * The strings are assigned before bindEvent so that its branch choice sees them. This variant
     * ignores outside taps.
     */
    public ChooseStartDatePop(Context context, String minTime, String maxTime) {
        super(context);
        this.minTime = minTime;
        this.maxTime = maxTime;
        setPopupGravity(Gravity.BOTTOM);
        setAllowDismissWhenTouchOutside(false);
        bindEvent();
    }

    private void bindEvent() {
        final ImageView iv_left_month = (ImageView) findViewById(R.id.iv_left_month);
        iv_left_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calenderView.scrollToPre(true);
            }
        });
        final ImageView iv_right_month = (ImageView) findViewById(R.id.iv_right_month);
        iv_right_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calenderView.scrollToNext(true);
            }
        });
        findViewById(R.id.iv_close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        currentMonth = (TextView) findViewById(R.id.tv_current_month);
        calenderView = (CalendarView) findViewById(R.id.calender_view);
        calenderView.setMonthView(SimpleMonthView.class);
        calenderView.setWeekView(CustomRangeWeekView.class);
        calenderView.setOnCalendarInterceptListener(this);

        int minYear = calenderView.getCurYear();
        // The four branches cover every combination of empty and non-empty strings, and
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(minTime) && TextUtils.isEmpty(maxTime)) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.set(calenderView.getCurYear(), calenderView.getCurMonth() - 1, calenderView.getCurDay());
            // Adding one day rolls the month and year as needed. On a year's last day, the minimum
            // becomes the first day of the next year.
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            minYear = day.get(java.util.Calendar.YEAR);
            minMonth = day.get(java.util.Calendar.MONTH) + 1;
            minDay = day.get(java.util.Calendar.DAY_OF_MONTH);
            // Six months after the minimum, with the day clamped by java.util.Calendar. A minimum
            // on the 31st that lands in a 30-day month gives a maximum on the 30th.
            day.add(java.util.Calendar.MONTH, 6);
            maxYear = day.get(java.util.Calendar.YEAR);
            maxMonth = day.get(java.util.Calendar.MONTH) + 1;
            maxDay = day.get(java.util.Calendar.DAY_OF_MONTH);
        } else if (!TextUtils.isEmpty(minTime) && TextUtils.isEmpty(maxTime)) {
            // Each part is parsed separately after splitting on hyphens, so a leading zero does
            // not matter, but a string with fewer than three parts throws.
            minYear = Integer.parseInt(minTime.split("-")[0]);
            minMonth = Integer.parseInt(minTime.split("-")[1]);
            minDay = Integer.parseInt(minTime.split("-")[2]);
            // If the end month passes 12, it wraps into the year after minTime's, e.g. minMonth 10
            // gives maxMonth 4.
            if (minMonth + 6 > 12) {
                maxMonth = 6 - (12 - minMonth);
                maxDay =minDay;
                maxYear = minYear + 1;
            } else {
                maxMonth = minMonth + 6;
                maxDay = minDay;
                maxYear = minYear;
            }
        } else if (!TextUtils.isEmpty(minTime) && !TextUtils.isEmpty(maxTime)) {
            minYear = Integer.parseInt(minTime.split("-")[0]);
            minMonth = Integer.parseInt(minTime.split("-")[1]);
            minDay = Integer.parseInt(minTime.split("-")[2]);
            maxYear = Integer.parseInt(maxTime.split("-")[0]);
            maxMonth = Integer.parseInt(maxTime.split("-")[1]);
            maxDay = Integer.parseInt(maxTime.split("-")[2]);
        } else if (TextUtils.isEmpty(minTime) && !TextUtils.isEmpty(maxTime)) {
            // Only the maximum is given, so the minimum is tomorrow's day number in the current
            // month. minYear keeps the current year set above.
            minMonth = calenderView.getCurMonth();
            minDay = calenderView.getCurDay() + 1;
            maxYear = Integer.parseInt(maxTime.split("-")[0]);
            maxMonth = Integer.parseInt(maxTime.split("-")[1]);
            maxDay = Integer.parseInt(maxTime.split("-")[2]);
        }
        // Applies whichever bounds the branches above produced.
        calenderView.setRange(minYear, minMonth, minDay, maxYear, maxMonth, maxDay);
        calenderView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            private Calendar mCalendar;

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user clicks are dispatched. Selections the calendar makes by itself arrive
                // with isClick false and are ignored.
                if (isClick) {
                    mCalendar = calendar;
                    // The popup is dismissed first, and then the clicked day is posted to EventBus
                    // subscribers.
                    dismiss();
                    EventBus.getDefault().post(new ChooseDateEvent(mCalendar));
                }
            }
        });
        calenderView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                currentMonth.setText(year + "年" + month + "月");
                // The arrows switch to their disabled icons when the visible month number equals
                // the range's first or last month.
                if (maxMonth == month) {
                    iv_right_month.setBackgroundResource(R.mipmap.currency_arrow_un_right);
                } else {
                    iv_right_month.setBackgroundResource(R.mipmap.currency_arrow_right_date);
                }
                if (minMonth == month) {
                    iv_left_month.setBackgroundResource(R.mipmap.currency_arrow_un_left);
                } else {
                    iv_left_month.setBackgroundResource(R.mipmap.currency_arrow_left_date);
                }
            }
        });
        // The initial header shows today's month, not the range's first month.
        currentMonth.setText(calenderView.getCurYear() + "年" + calenderView.getCurMonth() + "月");
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose_start_date);
    }

    /**
     * Days carrying a scheme are reported as intercepted, so the library does not allow them to be
     * selected.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return calendar.hasScheme();
    }

    /**
     * Clicks on intercepted days are ignored.
     */
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

}
