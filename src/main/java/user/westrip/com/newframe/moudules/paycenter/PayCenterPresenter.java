/*
 * Requests payment data for an order from the server, with one method for Alipay and one for
 * WeChat Pay. Each builds a map of orderId, paymentType and payPrice, sends it as a JSON body in a
 * POST, and on code "200" hands the data to the matching PayCenterView callback. Any other code
 * sends desc to getDataHttpFail.
 */
package user.westrip.com.newframe.moudules.paycenter;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.AliPayBean;
import user.westrip.com.newframe.bean.WeiXInPayBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.ToastUtils;

public class PayCenterPresenter extends BasePresent<PayCenterView> {
    private PayCenterView mPayCenterView;

    public PayCenterPresenter(PayCenterView PayCenterView) {
        mPayCenterView = PayCenterView;
    }
    public void payAliOrderData(String orderId, String paymentType, String payPrice) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("paymentType", paymentType);
        map.put("payPrice", payPrice);
        // This passes the presenter, not the view, as the second argument, and unlike
        // CommodityOrderDetailsPresenter it shows no progress indicator.
        HttpUtils.postRequest("https://api.shop-service.example/transaction/pay/v2.0/c/alipay", this, new Gson().toJson(map), new JsonCallback<ResponseBean<AliPayBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AliPayBean.DataBean>> response) {
                // Any exception while reading the reply, such as a null body or a null code
                // hitting code.equals, is caught and reported as "Unknow Error" instead of
                // escaping the callback.
                try {
                    if (response.body().code.equals("200")) {
                        view.alipayOrderDataHttp(response.body().data);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.getDataHttpFail("Unknow Error");
                }
            }


        });
    }

    /**
     * Same flow as payAliOrderData against the WeChat endpoint; the data goes to
     * weixinOrderDataHttp, which checks that WeChat is installed before using it.
     */
    public void payWeiXinOrderData(String orderId, String paymentType, String payPrice) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("paymentType", paymentType);
        map.put("payPrice", payPrice);
        HttpUtils.postRequest("https://api.shop-service.example/transaction/pay/v2.0/c/weChat", this, new Gson().toJson(map), new JsonCallback<ResponseBean<WeiXInPayBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<WeiXInPayBean.DataBean>> response) {
                try {
                    if (response.body().code.equals("200")) {
                        view.weixinOrderDataHttp(response.body().data);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.getDataHttpFail("Unknow Error");
                }
            }


        });
    }
}
