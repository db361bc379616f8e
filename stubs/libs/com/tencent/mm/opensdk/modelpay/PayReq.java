// Stand-in for the WeChat OpenSDK 6.8.0 (com.tencent.mm.opensdk), the members the app calls for login,
// share and pay. The real SDK is served, but under Robolectric it cannot hand a request on:
// WXAPIFactory.createWXAPI(context, appId) checks the signature, and isWXAppInstalled() and sendReq
// only go on when a package com.tencent.mm is installed with the WeChat app's own signing certificate,
// which this machine lacks and which must not be copied. This stand-in plays the WeChat app instead:
// a login request answers with a fresh code (a SendAuth.Resp delivered to the app's WXEntryActivity),
// a share answers cancelled (to WXEntryActivity), a payment answers not paid (to WXPayEntryActivity).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
