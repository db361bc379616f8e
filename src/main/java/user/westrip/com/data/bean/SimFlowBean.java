package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * One data package of a SIM country offer: its id, price and number of days.
 */
public class SimFlowBean implements Serializable {

    private int id;
    private double setPrice;
    private int setDays;

    public int getId() {
        return id;
    }

    public double getSetPrice() {
        return setPrice;
    }

    public int getSetDays() {
        return setDays;
    }
}
