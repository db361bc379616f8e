// Stand-in for haibin CalendarView (com.haibin.calendarview), not served here: the base of a
// one-week row in range selection; the hooks take only the cell's x.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
    }

    @Override
    int getRowCount() {
        return 1;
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
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, true, isSelectedPre, isSelectedNext);
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, false, isSelectedPre, isSelectedNext);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
