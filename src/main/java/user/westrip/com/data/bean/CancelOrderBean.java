/*
 * Reply model for an order cancellation quote. code and desc carry the result. The DataBean holds
 * the order id, type name, local service time, and the paid amount, fine and refund. Amounts stay
 * strings as sent, and nothing here computes or checks them against each other.
 */
package user.westrip.com.data.bean;

/**
 * Cancellation quote for an order: the fine, the refund and the order facts shown beside them.
 */
public class CancelOrderBean {

    private int code;
    private String desc;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderId;
        private String orderTypeName;
        private String localServiceTime;
        private String payActual;
        private String userFine;
        private String userRefund;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getLocalServiceTime() {
            return localServiceTime;
        }

        public String getPayActual() {
            return payActual;
        }

        public String getUserFine() {
            return userFine;
        }

        public String getUserRefund() {
            return userRefund;
        }
    }
}
