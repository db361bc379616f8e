/*
 * Starts a WeChat payment by registering the configured app id, copying the order fields from
 * WXpayBean into a PayReq and sending it. The outcome arrives later through the SDK callback and
 * is not returned from this method.
 */
package user.westrip.com.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import user.westrip.com.data.bean.WXpayBean;
import user.westrip.com.xyjframe.XyjConfig;

/**
 * 微信支付
 */

public class WXPay {

    public static void pay(Context context, WXpayBean wx) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, XyjConfig.WX_APP_ID);
        api.registerApp(XyjConfig.WX_APP_ID);
        PayReq request = new PayReq();
        request.appId = wx.appid;
        request.partnerId = wx.partnerid;
        request.prepayId = wx.prepayid;
        request.packageValue = wx.packageinfo;
        request.nonceStr = wx.noncestr;
        request.timeStamp = wx.timestamp;
        request.sign = wx.sign;
        api.sendReq(request);
    }

}
