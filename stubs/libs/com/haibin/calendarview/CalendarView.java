// Stand-in for haibin CalendarView (com.haibin.calendarview), not served here. It shows one month
// as a six-week grid (Sunday first) drawn by the month view class it is given, moves a month at a
// time, and turns a tap on a day into a selection reported to the listeners. A RangeMonthView
// subclass as month view means range selection (start, then end); any other means a single day.
// There is no week bar and no collapsing into a week: the week view class is only kept.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends FrameLayout {

    private final Calendar today;
    /** The month on show; month is 1 to 12. */
    private int showYear;
    private int showMonth;
    private BaseView monthView;
    private Class<?> weekViewClass;
    /** Range limits, inclusive; null for none. */
    private Calendar minRange;
    private Calendar maxRange;

    /** The selected day in single selection. */
    Calendar selected;
    /** The selected range in range selection; rangeEnd is null while only the start is chosen. */
    Calendar rangeStart;
    Calendar rangeEnd;

    private OnCalendarSelectListener calendarSelectListener;
    private OnCalendarRangeSelectListener calendarRangeSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener calendarInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = create(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        showYear = today.getYear();
        showMonth = today.getMonth();
    }

    public int getCurYear() {
        return today.getYear();
    }

    /** 1 to 12. */
    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /**
     * The month grid is drawn by a new instance of cls, made through its (Context) constructor.
     */
    public void setMonthView(Class<?> cls) {
        try {
            monthView = (BaseView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalArgumentException("month view " + cls + " needs a public (Context) constructor", e);
        }
        monthView.mCalendarView = this;
        removeAllViews();
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** Kept only: this CalendarView never collapses into a week. */
    public void setWeekView(Class<?> cls) {
        weekViewClass = cls;
    }

    /** Days outside minYear-minMonth-minDay to maxYear-maxMonth-maxDay can't be selected or shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minRange = create(minYear, minYearMonth, minYearDay);
        maxRange = create(maxYear, maxYearMonth, maxYearDay);
        if (monthIndex(showYear, showMonth) < monthIndex(minYear, minYearMonth)) {
            showMonth(minYear, minYearMonth);
        } else if (monthIndex(showYear, showMonth) > monthIndex(maxYear, maxYearMonth)) {
            showMonth(maxYear, maxYearMonth);
        } else {
            refresh();
        }
    }

    /**
     * Marks the range in range selection and shows its start month. The range listener is not
     * called.
     */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        rangeStart = create(startYear, startMonth, startDay);
        rangeEnd = create(endYear, endMonth, endDay);
        showMonth(startYear, startMonth);
    }

    /** Shows the next month, unless the range ends before it. smoothScroll has no effect. */
    public void scrollToNext(boolean smoothScroll) {
        int next = monthIndex(showYear, showMonth) + 1;
        if (maxRange != null && next > monthIndex(maxRange.getYear(), maxRange.getMonth())) {
            return;
        }
        showMonth(next / 12, next % 12 + 1);
    }

    /** Shows the previous month, unless the range starts after it. smoothScroll has no effect. */
    public void scrollToPre(boolean smoothScroll) {
        int pre = monthIndex(showYear, showMonth) - 1;
        if (minRange != null && pre < monthIndex(minRange.getYear(), minRange.getMonth())) {
            return;
        }
        showMonth(pre / 12, pre % 12 + 1);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.calendarRangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Days the listener intercepts can't be selected; a tap on one goes to onCalendarInterceptClick. */
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.calendarInterceptListener = listener;
        refresh();
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month - 1;
    }

    private Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(true);
        calendar.setCurrentDay(calendar.equals(today));
        return calendar;
    }

    static Calendar addDays(Calendar calendar, int days) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        date.add(java.util.Calendar.DAY_OF_MONTH, days);
        Calendar result = new Calendar();
        result.setYear(date.get(java.util.Calendar.YEAR));
        result.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        result.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        return result;
    }

    boolean isInRange(Calendar calendar) {
        return (minRange == null || calendar.compareTo(minRange) >= 0) && (maxRange == null || calendar.compareTo(maxRange) <= 0);
    }

    boolean isIntercepted(Calendar calendar) {
        return calendarInterceptListener != null && calendarInterceptListener.onCalendarIntercept(calendar);
    }

    boolean isInSelectedRange(Calendar calendar) {
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return calendar.equals(rangeStart);
        }
        return calendar.compareTo(rangeStart) >= 0 && calendar.compareTo(rangeEnd) <= 0;
    }

    private boolean isRangeMode() {
        return monthView instanceof RangeMonthView;
    }

    private void showMonth(int year, int month) {
        boolean changed = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        refresh();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /** Rebuilds the grid's six weeks for the month on show and redraws it. */
    private void refresh() {
        if (monthView == null) {
            return;
        }
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(showYear, showMonth - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Calendar calendar = new Calendar();
            calendar.setYear(date.get(java.util.Calendar.YEAR));
            calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getYear() == showYear && calendar.getMonth() == showMonth);
            calendar.setCurrentDay(calendar.equals(today));
            items.add(calendar);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.mItems = items;
        monthView.invalidate();
    }

    /** A tap on a day of the grid. */
    void onCalendarClick(Calendar calendar) {
        if (isIntercepted(calendar)) {
            calendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (!isInRange(calendar)) {
            if (isRangeMode()) {
                if (calendarRangeSelectListener != null) {
                    calendarRangeSelectListener.onCalendarSelectOutOfRange(calendar);
                }
            } else if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (!calendar.isCurrentMonth()) {
            // A day of the month before or after: that month comes on show.
            showMonth(calendar.getYear(), calendar.getMonth());
            calendar = monthView.mItems.get(monthView.mItems.indexOf(calendar));
        }
        if (isRangeMode()) {
            if (rangeStart == null || rangeEnd != null || calendar.compareTo(rangeStart) < 0) {
                rangeStart = calendar;
                rangeEnd = null;
                monthView.invalidate();
                if (calendarRangeSelectListener != null) {
                    calendarRangeSelectListener.onCalendarRangeSelect(calendar, false);
                }
            } else {
                rangeEnd = calendar;
                monthView.invalidate();
                if (calendarRangeSelectListener != null) {
                    calendarRangeSelectListener.onCalendarRangeSelect(calendar, true);
                }
            }
        } else {
            selected = calendar;
            monthView.invalidate();
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarSelect(calendar, true);
            }
        }
    }

    public interface OnCalendarSelectListener {

        /** A tap on a day outside the range. */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is true when the user tapped the day. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {

        /** A tap on a day outside the range. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** A range shorter or longer than allowed; this CalendarView sets no such limit. */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** isEnd is false for the range start, true for its end. */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {

        /** month is 1 to 12. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {

        /** True blocks the day. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
