/*
 * Builds a POST password-login request from area code, mobile number and password. The reply is
 * parsed into a UserBean by the same parser type the captcha login uses. Its URL error code is
 * "3", where the captcha login returns "2".
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.UserBean;
import user.westrip.com.data.parser.NewUserParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 密码登录
 */
@HttpRequest(path = "/ucenter/login", builder = NewUserParamsBuilder.class)
public class RequestLoginPassword extends BaseRequest<UserBean> {

    public RequestLoginPassword(Context context, String areaCode, String mobile, String password) {
        super(context);
        // Unlike the captcha login, this request sends no sourceApp or sourceChannel entries, only
        // the three caller values.
        map = new HashMap<String, Object>();
        map.put("areaCode", areaCode);
        map.put("mobile", mobile);
        map.put("password", password);

    }


    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/ucenter/login", UserBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }

}
