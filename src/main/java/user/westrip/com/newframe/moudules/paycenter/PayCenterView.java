/*
 * Callbacks that deliver Alipay or WeChat payment order data, or a failure message, once a payment
 * request completes.
 */
package user.westrip.com.newframe.moudules.paycenter;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.AliPayBean;
import user.westrip.com.newframe.bean.WeiXInPayBean;

public interface PayCenterView extends BaseView {
    void getDataHttpFail(String message);
    void alipayOrderDataHttp(AliPayBean.DataBean dataBean);
    void weixinOrderDataHttp(WeiXInPayBean.DataBean dataBean);
}
