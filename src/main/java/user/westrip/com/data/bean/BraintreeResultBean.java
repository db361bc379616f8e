/*
 * Holds a payment result response: code, description, success flag, timestamp, and a nested order
 * payment record.
 */
package user.westrip.com.data.bean;

public class BraintreeResultBean {

    public int code;
    public DataBean data;
    public String desc;
    public boolean success;
    public String timestamp;

    public static class DataBean {

        public long orderId;
        public boolean paySuccess;
        public String paymentId;
        public String transactionId;
    }
}
