/*
 * Describes the profile request that FgUser sends on SETTING_BACK while logged in. It is a GET to
 * UrlLibs.LOGIN_GET_USER with parameters built by NewUserParamsBuilder, and XyjUserInfoParser maps
 * the reply to a UserBean. FgUser then stores that UserBean through loginSucceed.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.UserBean;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.parser.NewUserParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 获取当前用户信息 (the logged-in user's profile, without a new token)
 */
@HttpRequest(path = UrlLibs.LOGIN_GET_USER, builder = NewUserParamsBuilder.class)
public class RequestGetUser extends BaseRequest<UserBean> {

    /**
     * The context goes straight to BaseRequest; FgUser passes its getContext().
     */
    public RequestGetUser(Context context) {
        super(context);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser(UrlLibs.LOGIN_GET_USER, UserBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "2";
    }
}
