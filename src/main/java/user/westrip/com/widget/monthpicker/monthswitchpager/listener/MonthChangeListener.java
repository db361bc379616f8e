/*
 * A callback that receives a Date for the month just switched to.
 */
package user.westrip.com.widget.monthpicker.monthswitchpager.listener;

import java.util.Date;

public interface MonthChangeListener {
    void onMonthChange(Date date);
}
