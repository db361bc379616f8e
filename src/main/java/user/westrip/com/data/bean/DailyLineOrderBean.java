package user.westrip.com.data.bean;

/**
 * Reply to creating a daily-line order: the new order's id and the amount to pay.
 */
public class DailyLineOrderBean {

    private int code;
    private DataBean data;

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
