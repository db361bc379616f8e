package user.westrip.com.data.bean;

import java.util.List;

/**
 * Flight list reply: the flights in data, or the reason in desc when there are none.
 */
public class AirLineArrBean {

    private String desc;
    private List<FlightBean> data;

    public String getDesc() {
        return desc;
    }

    public List<FlightBean> getData() {
        return data;
    }
}
