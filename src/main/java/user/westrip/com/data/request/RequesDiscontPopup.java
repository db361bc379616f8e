/*
 * POSTs an activity type to the coupon service, optionally with the current user id. Both
 * constructors end in the three-argument one.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewDiscontHostBuilder;
import user.westrip.com.data.parser.XyjListParams;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(builder = NewDiscontHostBuilder.class,path = "/market/coupon/v1.0/cApp/api/exits")
public class RequesDiscontPopup extends BaseRequest<RequesMessage> {
    /**
     * The short form always includes the user id.
     */
    public RequesDiscontPopup(Context context, String activityType) {
        this(context, activityType, true);
    }

    /**
     * With hasUserId false, the "userId" key is left out entirely and UserEntity is not read, so
     * this form can be used when no user id should be sent.
     */
    public RequesDiscontPopup(Context context, String activityType, boolean hasUserId) {
        super(context);
        map = new HashMap<>();
        if (hasUserId) {
            map.put("userId", UserEntity.getUser().getUserId(context));
        }
        map.put("activityType", activityType);
    }

    @Override
    public ImplParser getParser() {
        // The reply goes to XyjListParams with String as the element type and a third argument of
        // 6, where RequesHomeDestination passes 2.
        return new XyjListParams("/market/coupon/v1.0/cApp/api/exits",String.class, 6);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "2";
    }
}
