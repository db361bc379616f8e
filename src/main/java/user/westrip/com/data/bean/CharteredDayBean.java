package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * One day tab of a chartered trip; day is the date as yyyy-MM-dd.
 */
public class CharteredDayBean implements Serializable {

    private String day;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
