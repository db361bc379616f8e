/*
 * Asks the message service for an unread count with a POST to mrr/count and parses the reply into
 * a UserMessageRedItem.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.UserMessageRedItem;
import user.westrip.com.data.parser.NewMessageParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/msg/app/v1.0/mrr/count", builder = NewMessageParamsBuilder.class)
public class RequesMeassageIMItemRed extends BaseRequest<UserMessageRedItem> {


    public RequesMeassageIMItemRed(Context context) {
        super(context);

        map = new HashMap<>();
        // appType is the only parameter and is stored as the Integer 1, while the
        // push-registration requests in this package put the String "1" under the same key.
        map.put("appType", 1);
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/msg/app/v1.0/mrr/count", UserMessageRedItem.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
