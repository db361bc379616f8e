package user.westrip.com.data.bean;

/**
 * Not Serializable, unlike its sibling beans, so it cannot travel as a Serializable extra.
 */
public class TransferBean {
    public String placeName;
    public String placeAddress;
    public String time;
    public String name;
    public int adult;
    public int children;
    public int maxCapOfLuggage;
    public String carDesc;
}
