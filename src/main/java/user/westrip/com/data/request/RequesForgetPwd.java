/*
 * Resets a password by POSTing the area code, mobile number, captcha and new password to the
 * user-center reset path via NewUserParamsBuilder. The reply is parsed into UserBean.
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

@HttpRequest(builder = NewUserParamsBuilder.class,path = "/ucenter/resetpwd")
public class RequesForgetPwd extends BaseRequest<UserBean> {
    /**
     * code is the area code. All four strings go into the map unchanged and unvalidated, so any
     * checks on the password or captcha must happen before this constructor.
     */
    public RequesForgetPwd(Context context, String code, String tel, String captcha, String password) {
        super(context);
        map=new HashMap<>();
        map.put("areaCode",code);
        map.put("mobile",tel);
        map.put("captcha",captcha);
        map.put("password",password);
    }

    @Override
    public ImplParser getParser() {
        // Parser path repeats the annotation path.
        return new XyjUserInfoParser("/ucenter/resetpwd",UserBean.class);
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
