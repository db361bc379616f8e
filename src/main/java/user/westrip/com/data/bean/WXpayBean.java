package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * WeChat pay parameters, as the server sends them and as WXPay hands them to the WeChat SDK.
 * newframe.bean.WeiXInPayBean.DataBean carries the same payload; callers copy it over with the
 * setters.
 */
public class WXpayBean implements Serializable {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageinfo;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String paymentId;
    public String orderId;
    public String paytype;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
}
