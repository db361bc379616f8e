// Stand-in for the WeChat OpenSDK 6.8.0 (com.tencent.mm.opensdk), the members the app calls for login,
// share and pay. The real SDK is served, but under Robolectric it cannot hand a request on:
// WXAPIFactory.createWXAPI(context, appId) checks the signature, and isWXAppInstalled() and sendReq
// only go on when a package com.tencent.mm is installed with the WeChat app's own signing certificate,
// which this machine lacks and which must not be copied. This stand-in plays the WeChat app instead:
// a login request answers with a fresh code (a SendAuth.Resp delivered to the app's WXEntryActivity),
// a share answers cancelled (to WXEntryActivity), a payment answers not paid (to WXPayEntryActivity).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

/** The WeChat app as the SDK reaches it: answers each request by starting the app's entry activity. */
final class StandInWXApi implements IWXAPI {

    private static final String COMMAND = "wx_command";
    private static final String ERR_CODE = "wx_errcode";
    private static final String TRANSACTION = "wx_transaction";
    private static final String AUTH_CODE = "wx_code";
    private static final String AUTH_STATE = "wx_state";
    private static final String PREPAY_ID = "wx_prepayid";

    private final Context context;

    StandInWXApi(Context context) {
        this.context = context;
    }

    /** Nothing to register with: the stand-in answers any app id. */
    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    /** The stand-in is the WeChat app, so it is always there. */
    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        Intent answer;
        if (req instanceof SendAuth.Req) {
            // the user allows the login: a fresh authorization code
            answer = entry(".wxapi.WXEntryActivity", req, BaseResp.ErrCode.ERR_OK);
            answer.putExtra(AUTH_CODE, UUID.randomUUID().toString().replace("-", ""));
            answer.putExtra(AUTH_STATE, ((SendAuth.Req) req).state);
        } else if (req instanceof SendMessageToWX.Req) {
            // nothing is shared from here: the user backs out
            answer = entry(".wxapi.WXEntryActivity", req, BaseResp.ErrCode.ERR_USER_CANCEL);
        } else if (req instanceof PayReq) {
            // no billing here: the order stays unpaid
            answer = entry(".wxapi.WXPayEntryActivity", req, BaseResp.ErrCode.ERR_USER_CANCEL);
            answer.putExtra(PREPAY_ID, ((PayReq) req).prepayId);
        } else {
            return false;
        }
        context.startActivity(answer);
        return true;
    }

    private Intent entry(String activity, BaseReq req, int errCode) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + activity));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(COMMAND, req.getType());
        intent.putExtra(ERR_CODE, errCode);
        intent.putExtra(TRANSACTION, req.transaction);
        return intent;
    }

    /** Hands an answer delivered by sendReq to the handler; other intents are not WeChat's. */
    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(COMMAND)) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(COMMAND, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(AUTH_CODE);
                auth.state = intent.getStringExtra(AUTH_STATE);
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(PREPAY_ID);
                resp = pay;
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.transaction = intent.getStringExtra(TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
