/*
 * Wraps one calendar-view Calendar, which is set when the object is built and read back through
 * getmCalendar.
 */
package user.westrip.com.data.event;

import com.haibin.calendarview.Calendar;

public class ChooseDateEvent {

    private Calendar mCalendar;

    public ChooseDateEvent(Calendar calendar) {
        this.mCalendar = calendar;
    }

    public Calendar getmCalendar() {
        return mCalendar;
    }
}
