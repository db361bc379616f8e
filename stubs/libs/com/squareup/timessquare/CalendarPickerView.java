// Stand-in for times-square (com.squareup.timessquare), kept with the rest of the modified fork the
// app was built on: a scrolling list of months between two dates. Each day is a CalendarCellView
// built by the DayViewAdapter and finished by the decorators; a tap selects days by the mode.
package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A reduced picker that differs from times-square in these ways: each getView builds a new month
 * row and new cells and ignores convertView, where times-square reuses MonthView rows. No weekday
 * header is drawn, and times-square shows one.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        /** One day at a time. */
        SINGLE,
        /** Each tap adds or removes a day. */
        MULTIPLE,
        /** A first and a last day. */
        RANGE
    }

    private final MonthAdapter adapter = new MonthAdapter();
    /** Midnight of the first selectable day. */
    private Date minDate;
    /** Midnight of the first day after the selectable ones. */
    private Date maxDate;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    /** Sorted, at midnight. */
    private final List<Date> selectedDates = new ArrayList<>();
    private DayViewAdapter dayViewAdapter;
    private List<CalendarCellDecorator> decorators;
    private OnDateSelectedListener dateListener;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    /** Days from minDate up to, not including, maxDate can be selected. */
    public FluentInitializer init(Date minDate, Date maxDate) {
        // A minDate after maxDate throws IllegalArgumentException in times-square. Here no check
        // is made, and getCount gives 0, so the list stays empty.
        this.minDate = midnight(minDate);
        this.maxDate = midnight(maxDate);
        selectedDates.clear();
        selectionMode = SelectionMode.SINGLE;
        setAdapter(adapter);
        return new FluentInitializer();
    }

    public void setCustomDayView(DayViewAdapter dayViewAdapter) {
        this.dayViewAdapter = dayViewAdapter;
        adapter.notifyDataSetChanged();
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators;
        adapter.notifyDataSetChanged();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    /** The first selected day, or null. */
    public Date getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(0);
    }

    public List<Date> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    private static Date midnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private boolean isSelectable(Date date) {
        return !date.before(minDate) && date.before(maxDate);
    }

    private void selectDate(Date date) {
        switch (selectionMode) {
            case SINGLE:
                clearSelection();
                selectedDates.add(date);
                break;
            case MULTIPLE:
                if (selectedDates.remove(date)) {
                    if (dateListener != null) {
                        dateListener.onDateUnselected(date);
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                selectedDates.add(date);
                Collections.sort(selectedDates);
                break;
            case RANGE:
                // A new range starts unless exactly a start is chosen and this day is not before it.
                if (selectedDates.size() != 1 || date.before(selectedDates.get(0))) {
                    clearSelection();
                }
                selectedDates.add(date);
                break;
        }
        adapter.notifyDataSetChanged();
        if (dateListener != null) {
            dateListener.onDateSelected(date);
        }
    }

    private void clearSelection() {
        List<Date> old = new ArrayList<>(selectedDates);
        selectedDates.clear();
        if (dateListener != null) {
            for (Date date : old) {
                dateListener.onDateUnselected(date);
            }
        }
    }

    private RangeState rangeStateOf(Date date) {
        if (selectionMode != SelectionMode.RANGE || selectedDates.size() < 2) {
            return RangeState.NONE;
        }
        Date first = selectedDates.get(0);
        Date last = selectedDates.get(selectedDates.size() - 1);
        if (date.equals(first)) {
            return RangeState.FIRST;
        }
        if (date.equals(last)) {
            return RangeState.LAST;
        }
        return date.after(first) && date.before(last) ? RangeState.MIDDLE : RangeState.NONE;
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            return this;
        }

        public FluentInitializer withSelectedDate(Date selectedDate) {
            return withSelectedDates(Collections.singletonList(selectedDate));
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selectedDates.clear();
            for (Date date : dates) {
                Date day = midnight(date);
                // A date outside minDate to maxDate is dropped without notice here, unlike
                // times-square, which throws IllegalArgumentException for it.
                if (isSelectable(day) && !selectedDates.contains(day)) {
                    selectedDates.add(day);
                }
            }
            Collections.sort(selectedDates);
            adapter.notifyDataSetChanged();
            return this;
        }
    }

    public interface OnDateSelectedListener {

        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /** One list row per month from minDate's month to the month of the day before maxDate. */
    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (minDate == null || !minDate.before(maxDate)) {
                return 0;
            }
            Calendar min = Calendar.getInstance();
            min.setTime(minDate);
            Calendar last = Calendar.getInstance();
            last.setTime(maxDate);
            last.add(Calendar.DAY_OF_MONTH, -1);
            return (last.get(Calendar.YEAR) - min.get(Calendar.YEAR)) * 12 + last.get(Calendar.MONTH) - min.get(Calendar.MONTH) + 1;
        }

        @Override
        public Object getItem(int position) {
            Calendar month = Calendar.getInstance();
            month.setTime(minDate);
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, position);
            return month.getTime();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Calendar month = Calendar.getInstance();
            month.setTime((Date) getItem(position));
            LinearLayout monthView = new LinearLayout(context);
            monthView.setOrientation(LinearLayout.VERTICAL);

            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            // The title uses a fixed year-and-month pattern, unlike times-square, which formats
            // the month name from the locale.
            title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            monthView.addView(title);

            int monthIndex = month.get(Calendar.MONTH);
            Calendar day = (Calendar) month.clone();
            int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
            day.add(Calendar.DAY_OF_MONTH, -offset);
            Date today = midnight(new Date());
            while (day.get(Calendar.MONTH) == monthIndex || day.getTime().before(month.getTime())) {
                LinearLayout week = new LinearLayout(context);
                week.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < 7; i++) {
                    week.addView(makeCell(context, day.getTime(), day.get(Calendar.MONTH) == monthIndex, today),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                monthView.addView(week);
            }
            return monthView;
        }

        private CalendarCellView makeCell(Context context, Date dayTime, boolean currentMonth, Date today) {
            final Date date = midnight(dayTime);
            CalendarCellView cell = new CalendarCellView(context);
            if (dayViewAdapter != null) {
                dayViewAdapter.makeCellView(cell);
            } else {
                ScoreTextView textView = new ScoreTextView(context);
                textView.setGravity(Gravity.CENTER);
                cell.addView(textView);
                cell.setDayOfMonthTextView(textView);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            cell.getDayOfMonthTextView().setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            final boolean selectable = currentMonth && isSelectable(date);
            cell.setCurrentMonth(currentMonth);
            cell.setSelectable(selectable);
            cell.setToday(date.equals(today));
            cell.setRangeState(rangeStateOf(date));
            cell.setSelected(selectedDates.contains(date) || rangeStateOf(date) == RangeState.MIDDLE);
            // Days of the months around are left blank.
            cell.setVisibility(currentMonth ? View.VISIBLE : View.INVISIBLE);
            if (decorators != null) {
                for (CalendarCellDecorator decorator : decorators) {
                    decorator.decorate(cell, date);
                }
            }
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a day that cannot be selected is ignored here, whereas times-square
                    // hands it to its invalid-date listener, which shows a toast by default.
                    if (selectable) {
                        selectDate(date);
                    }
                }
            });
            return cell;
        }
    }
}
