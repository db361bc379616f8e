/*
 * Stock status for a service date; only code 101 counts as serviceable, and only 301 counts as
 * past.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class CalendarGoodsBean implements Serializable {

    public String serviceDate;

    public int stockStatus;

    public boolean isCanService() {
        return stockStatus == 101;
    }

    public boolean isPastDate() {
        return stockStatus == 301;
    }

}
