/*
 * Fetches the current user's coupon list. The user id is read from UserEntity at construction and
 * POSTed to the coupon path built by NewDiscontHostBuilder. The reply is parsed into
 * DiscontListBeanBase.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.DiscontListBeanBase;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewDiscontHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 可以用的优惠券列表
 */
@HttpRequest(builder = NewDiscontHostBuilder.class,path = "/market/coupon/v1.0/cApp/api/list/coupon")
public class RequesDiscontList extends BaseRequest<DiscontListBeanBase> {
    /**
     * userId is read when the request is built, so an instance kept across a logout or account
     * switch still carries the earlier id.
     */
    public RequesDiscontList(Context context) {
        super(context);
        map=new HashMap<>();
        map.put("userId", UserEntity.getUser().getUserId(context));
    }

    @Override
    public ImplParser getParser() {
        // Parser path matches the annotation path exactly.
        return new XyjUserInfoParser("/market/coupon/v1.0/cApp/api/list/coupon",DiscontListBeanBase.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        // "2", the same code as the other coupon POST requests.
        return "2";
    }
}
