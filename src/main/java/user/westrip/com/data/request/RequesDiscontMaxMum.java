/*
 * Asks for the current user's highest-value coupon. Only the user id, read from UserEntity at
 * construction, is POSTed, and the reply is parsed into DiscontMaxMum.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.DiscontMaxMum;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewDiscontHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 当前优惠券最高额度优惠券面
 */
@HttpRequest(builder = NewDiscontHostBuilder.class,path = "/market/coupon/v1.0/cApp/api/highest/coupon")
public class RequesDiscontMaxMum extends BaseRequest<DiscontMaxMum> {
    /**
     * The userId value is fixed at construction time; build a new instance after the logged-in
     * user changes.
     */
    public RequesDiscontMaxMum(Context context) {
        super(context);
        map=new HashMap<>();
        map.put("userId", UserEntity.getUser().getUserId(context));
    }

    @Override
    public ImplParser getParser() {
        // Same path string as the annotation; keep them in step.
        return new XyjUserInfoParser("/market/coupon/v1.0/cApp/api/highest/coupon",DiscontMaxMum.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        // "2", shared with the other coupon requests.
        return "2";
    }
}
