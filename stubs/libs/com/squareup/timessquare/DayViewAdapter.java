// Stand-in for the modified times-square fork the app was built on (com.squareup.timessquare); the
// served 1.6.5 lacks getDayView(). Builds the inside of each day cell.
package com.squareup.timessquare;

import android.view.View;

public interface DayViewAdapter {

    /** Adds the cell's child views to parent and hands them to it through its setters. */
    void makeCellView(CalendarCellView parent);

    View getDayView();
}
