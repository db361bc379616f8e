package user.westrip.com.newframe.bean;

/**
 * Alipay order reply (/transaction/pay/v2.0/c/alipay); DataBean is the data of the ResponseBean.
 */
public class AliPayBean {

    public static class DataBean {

        /**
         * The signed order string handed to the Alipay SDK.
         */
        private String paymentInfo;

        public String getPaymentInfo() {
            return paymentInfo;
        }
    }
}
