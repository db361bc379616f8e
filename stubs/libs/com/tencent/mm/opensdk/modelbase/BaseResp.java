// Stand-in for the WeChat OpenSDK 6.8.0 (com.tencent.mm.opensdk), the members the app calls for login,
// share and pay. The real SDK is served, but under Robolectric it cannot hand a request on:
// WXAPIFactory.createWXAPI(context, appId) checks the signature, and isWXAppInstalled() and sendReq
// only go on when a package com.tencent.mm is installed with the WeChat app's own signing certificate,
// which this machine lacks and which must not be copied. This stand-in plays the WeChat app instead:
// a login request answers with a fresh code (a SendAuth.Resp delivered to the app's WXEntryActivity),
// a share answers cancelled (to WXEntryActivity), a payment answers not paid (to WXPayEntryActivity).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
