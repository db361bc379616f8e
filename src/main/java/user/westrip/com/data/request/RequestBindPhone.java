/*
 * Binds a mobile number to an account signed in through a third party. The constructor combines
 * the caller's area code, number and captcha with the openid stored in UserEntity and three fixed
 * source fields. The map is POSTed to bindMobile via NewUserParamsBuilder and read into
 * RequesMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewUserParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/** 三方 登录  绑定手机号
 */
@HttpRequest(
        builder = NewUserParamsBuilder.class,
        path = "/ucenter/thirdaccount/bindMobile"
)
public class RequestBindPhone extends BaseRequest<RequesMessage> {

    public RequestBindPhone(Context context, String areaCode, String mobile,
                            String captcha) {
        super(context);
        map = new HashMap();
        map.put("areaCode", areaCode);
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        // thirdSource and sourceApp are put as the integer 1 but sourceChannel as the string "1",
        // so the three differ in type though they share a value.
        map.put("thirdSource", 1);
        map.put("openid", UserEntity.getUser().getOpenid(context));
        map.put("sourceApp", 1);
        map.put("sourceChannel", "1");
    }


    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/ucenter/thirdaccount/bindMobile", RequesMessage.class);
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
