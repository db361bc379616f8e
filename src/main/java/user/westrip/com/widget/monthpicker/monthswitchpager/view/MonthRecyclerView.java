/*
 * Pages through months horizontally, one full-width MonthView per month, and keeps the chosen day
 * and the shown page. setData must come first: it fixes the month count and the first month that
 * every page is counted from. Without it the adapter has no items and setSelectDay only stores the
 * day. currentPosition is updated both by showMonth and by a swipe that comes to rest, and each
 * change is passed on as the 1st of the new month.
 */
package user.westrip.com.widget.monthpicker.monthswitchpager.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.Calendar;

import user.westrip.com.widget.monthpicker.model.CalendarDay;
import user.westrip.com.widget.monthpicker.monthswitchpager.listener.MonthChangeListener;

/**
 * Horizontal pager of MonthViews, one page per month from the start day's month to the end day's.
 * It keeps the selected day: a tap on a day selects it and is passed on to the OnDayClickListener.
 * When a swipe settles on another month, the MonthChangeListener hears the 1st of that month.
 */
public class MonthRecyclerView extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private final MonthAdapter adapter = new MonthAdapter();
    private CalendarDay start;
    private CalendarDay end;
    private CalendarDay selectDay;
    private int monthCount;
    private int currentPosition;
    private MonthView.OnDayClickListener onDayClickListener;
    private MonthChangeListener monthChangeListener;

    public MonthRecyclerView(Context context) {
        this(context, null);
    }

    public MonthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // The snap helper stops each fling on a whole page, so the first completely visible item
        // after a scroll is the page shown.
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(adapter);
    }

    /**
     * Shows the months from start's through end's; only days from start to end can be picked.
     */
    public void setData(CalendarDay start, CalendarDay end) {
        this.start = start;
        this.end = end;
        // Counts both end months: a start in November and an end in February of the next year give
        // 1 * 12 + 2 - 11 + 1 = 4 months.
        monthCount = (end.getYear() - start.getYear()) * 12 + end.getMonth() - start.getMonth() + 1;
        currentPosition = 0;
        adapter.notifyDataSetChanged();
        scrollToPosition(0);
        notifyMonthChange();
    }

    /**
     * Selects day and shows its month, without calling the OnDayClickListener.
     */
    public void setSelectDay(CalendarDay day) {
        selectDay = day;
        adapter.notifyDataSetChanged();
        if (start != null) {
            // Offset from the start month: with a November start, a day in the next February lands
            // on position 3. A day outside the shown months changes the selection but not the
            // page.
            int position = (day.getYear() - start.getYear()) * 12 + day.getMonth() - start.getMonth();
            if (position >= 0 && position < monthCount) {
                showMonth(position, false);
            }
        }
    }

    public void setOnDayClickListener(MonthView.OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    public void setMonthChangeListener(MonthChangeListener monthChangeListener) {
        this.monthChangeListener = monthChangeListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getMonthCount() {
        return monthCount;
    }

    /**
     * Moves to the month at position (0 is the start day's month).
     */
    public void showMonth(int position, boolean smooth) {
        if (position < 0 || position >= monthCount) {
            return;
        }
        if (smooth) {
            smoothScrollToPosition(position);
        } else {
            scrollToPosition(position);
        }
        // Set at once, even before a smooth scroll ends, so the header updates right away. The
        // idle check in onScrollStateChanged then finds the same page and does not notify again.
        currentPosition = position;
        notifyMonthChange();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (position != NO_POSITION && position != currentPosition) {
                currentPosition = position;
                notifyMonthChange();
            }
        }
    }

    private void notifyMonthChange() {
        // monthCount stays 0 until setData, which also keeps monthStart from running with no start
        // day.
        if (monthChangeListener != null && monthCount > 0) {
            monthChangeListener.onMonthChange(monthStart(currentPosition).getTime());
        }
    }

    /** The 1st of the month at position. */
    private Calendar monthStart(int position) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day, so getTime gives midnight. The add then rolls
        // the year over, e.g. a November start plus 3 months is February of the next year.
        calendar.clear();
        calendar.set(start.getYear(), start.getMonth() - 1, 1);
        calendar.add(Calendar.MONTH, position);
        return calendar;
    }

    private class MonthAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MonthView monthView = new MonthView(parent.getContext());
            monthView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            monthView.setOnDayClickListener(new MonthView.OnDayClickListener() {
                @Override
                public void onDayClick(CalendarDay calendarDay) {
                    selectDay = calendarDay;
                    // Rebinds every page so the circle leaves the previously selected day, even
                    // when that day is on another month.
                    notifyDataSetChanged();
                    if (onDayClickListener != null) {
                        onDayClickListener.onDayClick(calendarDay);
                    }
                }
            });
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new ViewHolder(monthView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Calendar months are 0-based, so 1 is added back before the month is handed to
            // MonthView.
            Calendar month = monthStart(position);
            ((MonthView) holder.itemView).setMonth(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, start, end, selectDay);
        }

        @Override
        public int getItemCount() {
            return monthCount;
        }
    }
}
