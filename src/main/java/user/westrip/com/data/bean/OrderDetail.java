package user.westrip.com.data.bean;

/**
 * The order facts the cancel dialog needs: minutes until service starts, status and id.
 */
public class OrderDetail {

    public String orderId;
    public int orderStatus;
    public int serviceStartMinutes;
}
