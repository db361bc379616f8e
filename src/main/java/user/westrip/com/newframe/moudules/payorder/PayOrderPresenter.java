/*
 * Sends the order screen's network requests and passes each result to the attached view: the
 * usable reward balance, order creation, and Alipay and WeChat payment requests. Each method
 * builds its parameters, hands them with this presenter to HttpUtils, and reports through the
 * inherited view field when the callback's onSuccess runs. A body whose code is the string "200"
 * delivers its data to the matching view method. Any other code passes the body's desc to
 * getDataHttpFail.
 */
package user.westrip.com.newframe.moudules.payorder;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.AliPayBean;
import user.westrip.com.newframe.bean.CanUseYuanbaoBean;
import user.westrip.com.newframe.bean.CreatOrderBean;
import user.westrip.com.newframe.bean.PostCreatOrderBean;
import user.westrip.com.newframe.bean.WeiXInPayBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.ToastUtils;

public class PayOrderPresenter extends BasePresent<PayOrderView>{

    /**
     * Set by the constructor; the callbacks below report through view, not through this field.
     */
    private PayOrderView mPayOrderView;

    public PayOrderPresenter(PayOrderView payOrderView) {
        this.mPayOrderView = payOrderView;
    }

    /**
     * GET request with an empty parameter map. Unlike the other three requests, an exception while
     * reading the response is only printed, so the view receives no call at all.
     */
    public void getYuanBaoData(){
        Map<String,String> params = new HashMap<>();
        HttpUtils.getRequets("https://api.tripservice.example/transaction/rewardPoint/v2.0/c/account/can_use", this, params, new JsonCallback<ResponseBean<CanUseYuanbaoBean.DataBean>>(){
            @Override
            public void onSuccess(Response<ResponseBean<CanUseYuanbaoBean.DataBean>> response) {
                try {
                    // code is compared as a string; a null body or null code throws and ends in
                    // the catch below.
                    if (response.body().code.equals("200")) {
                        view.getYuanbaoDataHttp(response.body().data);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each of the seventeen arguments is stored under a key equal to its parameter name, then Gson
     * serializes the map and sends it as the POST body. priceItemsList becomes a nested JSON array
     * of PostCreatOrderBean objects; every other value, prices and ids included, is sent as a
     * string.
     */
    public void creatOrderData(String productId,String wegonativePackageId,String goodsPackageName,String wegonativePricingOptionId,String goodsName,String customerName,String customerPassport,
                               String customerAreaCode,String customerTelephone,String customerEmail,String useDate,String wegonativeTimingId,String priceTiming,String couponId,String spentReward,List<PostCreatOrderBean> priceItemsList,String orderSourcePriceActual){
        Map<String,Object> map = new HashMap<>();
        map.put("productId",productId);
        map.put("wegonativePackageId",wegonativePackageId);
        map.put("goodsPackageName",goodsPackageName);
        map.put("wegonativePricingOptionId",wegonativePricingOptionId);
        map.put("goodsName",goodsName);
        map.put("customerName",customerName);
        map.put("customerPassport",customerPassport);
        map.put("customerAreaCode",customerAreaCode);
        map.put("customerTelephone",customerTelephone);
        map.put("customerEmail",customerEmail);
        map.put("useDate",useDate);
        map.put("wegonativeTimingId",wegonativeTimingId);
        map.put("priceTiming",priceTiming);
        map.put("couponId",couponId);
        map.put("spentReward",spentReward);
        map.put("priceItemsList",priceItemsList);
        map.put("orderSourcePriceActual",orderSourcePriceActual);
        HttpUtils.postRequest("https://api.tripservice.example/native/v1.0/c/order/items/add", this,new Gson().toJson(map), new JsonCallback<ResponseBean<CreatOrderBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CreatOrderBean.DataBean>> response) {
                try {
                    if (response.body().code.equals("200")) {
                        view.creatOrderDataHttp(response.body().data);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }
                } catch (Exception e) {
                    // A thrown exception, for example from a null body or code, passes a generic
                    // message to getDataHttpFail.
                    e.printStackTrace();
                    view.getDataHttpFail("Unknow Error");
                }
            }
        });
    }

    /**
     * Posts orderId, paymentType and payPrice as one JSON object. The returned data reaches
     * alipayOrderDataHttp, and both a non-200 code and a thrown exception end in getDataHttpFail.
     */
    public void payAliOrderData(String orderId,String paymentType,String payPrice){
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("paymentType",paymentType);
        map.put("payPrice",payPrice);
        HttpUtils.postRequest("https://api.tripservice.example/transaction/pay/v2.0/c/alipay", this,new Gson().toJson(map), new JsonCallback<ResponseBean<AliPayBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AliPayBean.DataBean>> response) {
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
     * Same shape as payAliOrderData, but posts to the WeChat payment endpoint and delivers the
     * result to weixinOrderDataHttp.
     */
    public void payWeiXinOrderData(String orderId,String paymentType,String payPrice){
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("paymentType",paymentType);
        map.put("payPrice",payPrice);
        HttpUtils.postRequest("https://api.tripservice.example/transaction/pay/v2.0/c/weChat", this,new Gson().toJson(map), new JsonCallback<ResponseBean<WeiXInPayBean.DataBean>>() {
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
