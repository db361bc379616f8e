/*
 * Callbacks PayOrderPresenter invokes when a request completes: reward balance, created order,
 * Alipay or WeChat payment data, or a failure message.
 */
package user.westrip.com.newframe.moudules.payorder;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.AliPayBean;
import user.westrip.com.newframe.bean.CanUseYuanbaoBean;
import user.westrip.com.newframe.bean.CreatOrderBean;
import user.westrip.com.newframe.bean.WeiXInPayBean;

public interface PayOrderView extends BaseView {

    void getYuanbaoDataHttp(CanUseYuanbaoBean.DataBean dataBean);
    /**
     * Receives the response's desc or a generic error text, not a status code.
     */
    void getDataHttpFail(String code);
    void creatOrderDataHttp(CreatOrderBean.DataBean dataBean);
    void alipayOrderDataHttp(AliPayBean.DataBean dataBean);
    void weixinOrderDataHttp(WeiXInPayBean.DataBean dataBean);
}
