// Stand-in for haibin CalendarView (com.haibin.calendarview), not served here: the base of a
// single-selection month grid. A subclass draws each day through the three hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    int getRowCount() {
        return 6;
    }

    @Override
    void drawItem(Canvas canvas, int i, Calendar calendar, int x, int y) {
        boolean isSelected = i == mCurrentItem;
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            // onDrawSelected returns true when the scheme is to be drawn over the selection too.
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * Draws the selection behind the day in the cell at (x, y). Returns true to have onDrawScheme
     * run as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
