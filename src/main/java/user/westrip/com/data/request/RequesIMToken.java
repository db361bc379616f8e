/*
 * Registers the current user with the messaging service. A fixed user type and channel, plus the
 * nickname and avatar taken from UserEntity, are POSTed, and the reply is parsed into IMToKenBean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.IMToKenBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewMessageParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(builder = NewMessageParamsBuilder.class, path = "/mcenter/im/v1.0/a/user/register")
public class RequesIMToken extends BaseRequest<IMToKenBean> {

    /**
     * userType 1 and channelId 1000 are constants; RequesImGetUserInfo sends the same channelId
     * with userType 2. Nickname and avatar are read at construction and put in unchecked, so a
     * null from UserEntity is stored as null.
     */
    public RequesIMToken(Context context) {
        super(context);
        map = new HashMap<>();
        map.put("userType", 1);
        map.put("channelId", 1000);
        map.put("userName", UserEntity.getUser().getNickname(context));
        map.put("userPortrait", UserEntity.getUser().getAvatar(context));
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        // Parser path repeats the annotation path.
        return new XyjUserInfoParser("/mcenter/im/v1.0/a/user/register", IMToKenBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        // "3", returned here and by RequesImGetUserInfo, the two messaging-service requests.
        return "3";
    }
}
