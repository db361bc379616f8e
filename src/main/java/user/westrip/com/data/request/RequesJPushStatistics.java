/*
 * Reports a received push message to the message service by POSTing the current user's id and the
 * push message id. The reply goes through XyjJSONToStringParser, which is given only the path and
 * no bean class.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewMessageParamsBuilder;
import user.westrip.com.data.parser.XyjJSONToStringParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/msg/app/v1.0/mrr/received", builder = NewMessageParamsBuilder.class)
public class RequesJPushStatistics extends BaseRequest<RequesMessage> {

    public RequesJPushStatistics(Context context, String jpushMsgId) {
        super(context);

        map = new HashMap<>();
        // The user id is read from UserEntity when the object is built, so a request built before
        // a login change still carries the earlier id.
        map.put("userId", UserEntity.getUser().getUserId(context));
        map.put("jpushMsgId", jpushMsgId);
    }

    @Override
    public ImplParser getParser() {
        return new XyjJSONToStringParser("/msg/app/v1.0/mrr/received");
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
