/*
 * Changes the user's mobile number by POSTing the new area code, number and captcha to
 * /ucenter/mobilechange through NewUserParamsBuilder. The reply is read into RequesMessage.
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
 * 更换手机号
 */
@HttpRequest(
        builder = NewUserParamsBuilder.class,
        path = "/ucenter/mobilechange"
)
public class RequestChangePhone extends BaseRequest<RequesMessage> {
    /**
     * Unlike RequestBindPhone, no openid or source fields are added. captcha is a String here,
     * whereas RequesSimBinding takes an int.
     */
    public RequestChangePhone(Context context, String areaCode, String mobile,
                              String captcha) {
        super(context);
        map = new HashMap();
        map.put("areaCode", areaCode);
        map.put("mobile", mobile);
        map.put("captcha", captcha);
    }


    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/ucenter/mobilechange", RequesMessage.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    /**
     * "2", matching RequestBindPhone.
     */
    @Override
    public String getUrlErrorCode() {
        return "2";
    }
}
