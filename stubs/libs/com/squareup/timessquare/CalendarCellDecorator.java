// Stand-in for times-square (com.squareup.timessquare), kept with the rest of the modified fork the
// app was built on: restyles a day cell after the picker has set it up.
package com.squareup.timessquare;

import java.util.Date;

public interface CalendarCellDecorator {

    void decorate(CalendarCellView cellView, Date date);
}
