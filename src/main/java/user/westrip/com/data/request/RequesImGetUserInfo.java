/*
 * Looks up another chat user's profile on the messaging service. Ids from the caller are POSTed
 * together with fixed type and channel values, and the reply is parsed into IMGetUserInfoBean.
 */
package user.westrip.com.data.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.IMGetUserInfoBean;
import user.westrip.com.data.parser.NewMessageParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(builder = NewMessageParamsBuilder.class, path = "/mcenter/im/v1.0/a/user/info")
public class RequesImGetUserInfo extends BaseRequest<IMGetUserInfoBean> {

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null id is sent as "" and never as null;
     * for example, a null kefuId becomes userId "". The caller's channelId goes under
     * "userChannelId", while the "channelId" key is always 1000.
     */
    public RequesImGetUserInfo(Context context, String kefuId, String channelId) {
        super(context);
        map = new HashMap<>();
        map.put("userType", 2);
        map.put("channelId", 1000);
        map.put("userId", TextUtils.isEmpty(kefuId)?"":kefuId);
        map.put("userChannelId", TextUtils.isEmpty(channelId)?"":channelId);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        // Parser path matches the annotation path.
        return new XyjUserInfoParser("/mcenter/im/v1.0/a/user/info", IMGetUserInfoBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
