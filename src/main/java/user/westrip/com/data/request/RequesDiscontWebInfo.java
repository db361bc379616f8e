/*
 * Fetches the sharing text for the invite-new-user activity. The current user id and activity type
 * "2" are POSTed, and the reply is parsed into DiscontWebInfoBean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.DiscontWebInfoBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewDiscontHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 获取分享的文本
 */
@HttpRequest(builder = NewDiscontHostBuilder.class,path = "/market/coupon/v1.0/cApp/api/invitation/newUser")
public class RequesDiscontWebInfo extends BaseRequest<DiscontWebInfoBean>{
    /**
     * userId is read at construction, and activityType is fixed at "2", the same value
     * RequesDiscontPopupAndLogin sends when registering, so both refer to one activity.
     */
    public RequesDiscontWebInfo(Context context) {
        super(context);
        map=new HashMap<>();
        map.put("userId",UserEntity.getUser().getUserId(context));
        map.put("activityType", "2");
    }

    @Override
    public ImplParser getParser() {
        // Same path as the annotation.
        return new XyjUserInfoParser("/market/coupon/v1.0/cApp/api/invitation/newUser",DiscontWebInfoBean.class);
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
