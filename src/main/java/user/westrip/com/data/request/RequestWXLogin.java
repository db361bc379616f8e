/*
 * Builds a POST login request from a WeChat authorisation JSON object plus the user's nickname and
 * avatar URL. Four fields are copied out of the JSON under the names the server expects, and fixed
 * source values are added. The reply is parsed into a UserBean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.UserBean;
import user.westrip.com.data.parser.NewUserParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;
import user.westrip.com.xyjframe.util.MLog;

@HttpRequest(path = "/ucenter/wechat/rlogin", builder = NewUserParamsBuilder.class)
public class RequestWXLogin extends BaseRequest<UserBean> {
    public RequestWXLogin(Context context, JSONObject authInfo, String nickname, String headImgUrl) {
        super(context);
        map = new HashMap<>();
        // getString throws JSONException when a key is absent. It is caught below, so the request
        // is still built with only the entries put before the failing key. If unionid is missing,
        // for example, the map holds just openid.
        try {
            map.put("openid", authInfo.getString("openid"));
            map.put("unionid", authInfo.getString("unionid"));
            map.put("scope", authInfo.getString("scope"));
            // The JSON key access_token is sent under the name accessToken.
            map.put("accessToken", authInfo.getString("access_token"));
            // Unlike the captcha login, sourceApp is put here as the String "1".
            map.put("sourceApp", "1");
            map.put("sourceChannel", "1");
            try {
                // HashMap accepts null values, so a null nickname or avatar URL is stored as a
                // null entry.
                map.put("nickname", nickname);
                map.put("headimgurl", headImgUrl);
            } catch (NullPointerException e) {
                MLog.e(e.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/ucenter/wechat/rlogin", UserBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "2";
    }

}
