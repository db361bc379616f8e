/*
 * Drives WeChat sign-in in two stages: createWXAPI checks that the client is installed, registers
 * the app id and sends an authorization request, and the code that comes back is later handed to
 * getAccessToken. That method chains two asynchronous OkGo GETs: it trades the code for an access
 * token and openid, then fetches the nickname and avatar. It finally passes the token response and
 * profile to the app's own login request, using the fragment's context. The IWXAPI instance lives
 * in a static field that is shared across calls.
 */
package user.westrip.com.utils;

import android.app.Activity;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.data.request.RequestWXLogin;
import user.westrip.com.fragment.BaseFragment;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

public class WXUtlis {
    /**
     * Replaced on each createWXAPI call that passes the install check.
     */
    private static IWXAPI wxapi;

    /**
     * <p/>
     * 微信授信
     */
    public static void createWXAPI(Activity activity) {
        // If the client is missing, a toast is shown and no request is sent, so wxapi keeps its
        // previous value.
        if (!WXShareUtils.getInstance(activity).isInstall(false)) {
            CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
            return;
        }
        wxapi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), XyjConfig.WX_APP_ID);
        // Registration happens on the same instance before sendReq, so the request goes out under
        // this app id.
        wxapi.registerApp(XyjConfig.WX_APP_ID);
        final SendAuth.Req req = new SendAuth.Req();
        // The user-info scope is requested because the second call in getAccessToken reads
        // nickname and headimgurl.
        req.scope = "snsapi_userinfo";
        req.state = "xyj";
        wxapi.sendReq(req);
    }

    /**
     * 获取用户信息(昵称、头像地址)并发起微信登录请求
     *
     * @param code 微信授权返回的code
     * @return 始终为null
     */
    public static String getAccessToken(final BaseFragment activity, String code) {
        // A one-element array lets the inner callback read the first response, since locals
        // captured by anonymous classes must be effectively final.
        final JSONObject[] json = {null};
        String urlPath = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + XyjConfig.WX_APP_ID
                + "&secret=YOUR_WX_APP_SECRET" + "&code=" + code
                + "&grant_type=authorization_code";
        // The request runs asynchronously, so the method returns before either response arrives.
        OkGo.<String>get(urlPath).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String responseDatas = response.body();
                try {
                    json[0] = new JSONObject(responseDatas);
                    // Both access_token and openid are read from the first response; if either key
                    // is missing, a JSONException is thrown and the failure toast is shown.
                    String urlPath2 = "https://api.weixin.qq.com/sns/userinfo?access_token=" + json[0].getString("access_token") +
                            "&openid=" + json[0].getString("openid");
                    OkGo.<String>get(urlPath2).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String responseDatas = response.body();
                            JSONObject json2 = null;
                            try {
                                json2 = new JSONObject(responseDatas);
                                String nickName = json2.getString("nickname");
                                String headUrl = json2.getString("headimgurl");
                                // The whole first response object is passed on, not only the
                                // token.
                                RequestWXLogin loginRequest = new RequestWXLogin(activity.getContext(), json[0], nickName, headUrl);
                                HttpRequestUtils.request(activity.getContext(), loginRequest, activity);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                showLoginFailed(activity);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    showLoginFailed(activity);
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });

        // Results are delivered only through the callbacks, never through this return value.
        return null;
    }

    private static void showLoginFailed(BaseFragment fragment) {
        // getContext is null once the fragment is detached, for example when the user leaves
        // before a callback fires; the toast is then skipped.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "微信登录失败", Toast.LENGTH_SHORT).show();
        }
    }


}
