package user.westrip.com.data.bean;

/**
 * Response envelope read whole by XyjMessageParser (see RequesWXMessage). data is set by the
 * order-creating calls, which return the new order's id and the amount to pay.
 */
public class RequesMessage {

    public boolean success;
    public int code;
    public String desc;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private String pricePayActual;

        public String getOrderId() {
            return orderId;
        }

        public String getPricePayActual() {
            return pricePayActual;
        }
    }
}
