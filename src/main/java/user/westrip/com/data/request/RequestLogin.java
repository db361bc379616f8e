/*
 * Builds a POST captcha-login request from area code, mobile number, captcha and code type. It
 * also adds fixed source values. A parser bound to the same path reads the reply into a UserBean.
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
 * 验证码登录
 */
@HttpRequest(path = "/ucenter/captcha/rlogin", builder = NewUserParamsBuilder.class)
public class RequestLogin extends BaseRequest<UserBean> {

    public RequestLogin(Context context, String areaCode, String mobile, String captcha, int codeType) {
        super(context);
        map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        // sourceApp goes into the map as the Integer 1 while sourceChannel goes in as the String
        // "1", so the two values reach the parameter builder as different types.
        map.put("sourceApp", 1);
        map.put("sourceChannel", "1");
        // codeType is passed through unchanged from the caller.
        map.put("codeType", codeType);

    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        // The parser path repeats the annotation path and must match it.
        return new XyjUserInfoParser("/ucenter/captcha/rlogin", UserBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "2";
    }

}
