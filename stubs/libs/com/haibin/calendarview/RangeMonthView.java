// Stand-in for haibin CalendarView (com.haibin.calendarview), not served here: the base of a month
// grid that selects a range of days. Showing one puts the CalendarView in range mode. The hooks are
// told whether the day before and the day after are selected too, so a subclass can join them.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    int getRowCount() {
        return 6;
    }

    /** True for days from the range start through the range end (only the start while no end). */
    protected boolean isCalendarSelected(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isInSelectedRange(calendar);
    }

    @Override
    void drawItem(Canvas canvas, int i, Calendar calendar, int x, int y) {
        boolean isSelected = isCalendarSelected(calendar);
        boolean isSelectedPre = isSelected && isCalendarSelected(CalendarView.addDays(calendar, -1));
        boolean isSelectedNext = isSelected && isCalendarSelected(CalendarView.addDays(calendar, 1));
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true, isSelectedPre, isSelectedNext);
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false, isSelectedPre, isSelectedNext);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * Draws the selection behind the day in the cell at (x, y). Returns true to have onDrawScheme
     * run as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
