package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * What the payment screen shows of a transfer order; travels inside OrderPayInfoBean's extra.
 */
public class TransferBean implements Serializable {
    public String placeName;
    public String placeAddress;
    public String time;
    public String name;
    public int adult;
    public int children;
    public int maxCapOfLuggage;
    public String carDesc;
}
