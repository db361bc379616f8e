/*
 * Registers a new user through the coupon service. The captcha, mobile number and area code from
 * the caller are POSTed together with three fixed codes, and the reply is parsed into UserBean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.UserBean;
import user.westrip.com.data.parser.NewDiscontHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * sourceChannel 1 PC H5  2 微信小程序  3安卓app 4 IOS app
 * sourceApp 1oa 2 c端
 * activityType:优惠券活动类型：1 新手礼包，2分享获新客优惠券 5微信关注优惠券，3加入奇客，4微信号关注
 */
@HttpRequest(builder = NewDiscontHostBuilder.class,path = "/market/coupon/v1.0/cApp/api/newUser/register")
public class RequesDiscontPopupAndLogin extends BaseRequest<UserBean> {
    /**
     * Argument order is captcha, mobile, then area code; the last one, code, is stored under
     * "areaCode", so swapping arguments sends a mobile number as an area code without any error
     * here.
     */
    public RequesDiscontPopupAndLogin(Context context, String captcha,String mobile,String code) {
        super(context);
        map=new HashMap<>();
        map.put("captcha", captcha);
        map.put("mobile", mobile);
        map.put("areaCode", code);
        // These three codes are fixed strings that no caller can set; the legend above gives the
        // meaning of each value.
        map.put("sourceChannel", "1");
        map.put("sourceApp", "1");
        map.put("activityType", "2");
    }

    @Override
    public ImplParser getParser() {
        // Parser path matches the annotation path.
        return new XyjUserInfoParser("/market/coupon/v1.0/cApp/api/newUser/register",UserBean.class);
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
