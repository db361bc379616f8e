/*
 * Receives WeChat SDK callbacks for both login and sharing and turns them into EventBus events.
 * The SDK API is created from the configured app id and handed each incoming intent. onResp uses
 * the static MainActivity.isWXLogin flag to tell a login reply from a share reply, posts the
 * matching event, and shows a toast for cancel or denial. The activity then finishes.
 */
package user.westrip.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.MainActivity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.newframe.util.KeyBoardUtil;
import user.westrip.com.xyjframe.XyjConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent relies on it already existing.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, XyjConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it, then passes it to the SDK, which calls
        // back into onReq or onResp on this handler.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // No request type is handled, so every incoming request is ignored.
        switch (req.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Hides the soft keyboard before the result is reported.
        KeyBoardUtil.getInstance(this).hide();

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // When the flag is set, the reply is cast to the auth type and its code is
                // forwarded for login. The flag is reset here so that the next reply is treated as
                // a share.
                if (MainActivity.isWXLogin) {
                    SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                    MainActivity.isWXLogin = false;
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_LOGIN_CODE, sendAuthResp.code));
                } else {
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_SHARE_SUCCEED, 1));
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (MainActivity.isWXLogin) {
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_LOGIN_OVER));
                } else {
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_SHARE));
                }
                Toast.makeText(this, "用户取消", Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (MainActivity.isWXLogin) {
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_LOGIN_OVER));
                } else {
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_SHARE));
                }
                Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_LONG).show();
                break;
            default:
                // Any other error code is reported the same way as a cancel, but without a toast.
                if (MainActivity.isWXLogin) {
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_LOGIN_OVER));
                } else {
                    EventBus.getDefault().post(new EventAction(EventType.WECHAT_SHARE));
                }
                break;
        }
        // Finishes on every path, so the activity closes after handling a single response.
        finish();
    }

}
