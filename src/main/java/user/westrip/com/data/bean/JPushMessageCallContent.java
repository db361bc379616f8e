package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * The callUpContent of a push that asks for an extra payment: the order, the amount due and the
 * WeChat pay parameters.
 */
public class JPushMessageCallContent implements Serializable {

    private long orderId;
    private double additionalFeeAmount;
    private WXpayBean wcPayBean;

    public long getOrderId() {
        return orderId;
    }

    public double getAdditionalFeeAmount() {
        return additionalFeeAmount;
    }

    public WXpayBean getWcPayBean() {
        return wcPayBean;
    }
}
