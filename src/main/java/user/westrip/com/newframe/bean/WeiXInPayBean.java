/*
 * Holds the signed fields of a WeChat payment request plus the payment and order ids, all as
 * strings read through getters.
 */
package user.westrip.com.newframe.bean;

/**
 * WeChat order reply (/transaction/pay/v2.0/c/weChat); DataBean is the data of the ResponseBean.
 * It carries the same payload as data.bean.WXpayBean, into which callers copy it.
 */
public class WeiXInPayBean {

    /**
     * Has no setters, so every field keeps the value from the reply.
     */
    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as text like every other field here, even though it holds a time.
         */
        private String timestamp;
        private String sign;
        /**
         * paytype is text too; this class does not read its values.
         */
        private String paytype;
        private String paymentId;
        private String orderId;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
