/*
 * Changes the user's password by POSTing the current and the new password to /ucenter/updatepwd
 * via NewUserParamsBuilder. XyjMessageParser reads the reply into RequesMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.parser.NewUserParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 修改密码
 */
@HttpRequest(
        builder = NewUserParamsBuilder.class,
        path = "/ucenter/updatepwd"
)
public class RequestChangePwd extends BaseRequest<RequesMessage> {

    /**
     * password is the current one and newPassword the replacement; both are placed in the map
     * unchanged.
     */
    public RequestChangePwd(Context context, String password, String newPassword) {
        super(context);
        map = new HashMap();
        map.put("password", password);
        map.put("newPassword", newPassword);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/ucenter/updatepwd",
                RequesMessage.class);
    }

    /**
     * "3" here, unlike the "2" returned by RequesUserUpdate, RequestBindPhone and
     * RequestChangePhone.
     */
    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
