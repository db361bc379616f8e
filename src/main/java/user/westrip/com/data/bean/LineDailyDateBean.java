package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * The dates of a daily-line booking: first and last service day, and the pick-up time in millis.
 */
public class LineDailyDateBean implements Serializable {

    private Date startDate;
    private Date endDate;
    private long serviceTime;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }
}
