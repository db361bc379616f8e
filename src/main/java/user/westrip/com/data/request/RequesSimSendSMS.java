/*
 * Asks the server to send a verification SMS for a SIM card. The constructor puts the ICCID and
 * the user's area code and mobile number into the inherited map, and the call is POSTed to the sms
 * path. XyjMessageParser reads the reply into RequesBeanMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 发送 SIM 卡验证码
 */
@HttpRequest(
        builder = NewPayPalParamsBuilder.class,
        path = "/transaction/simcard/v1.0/c/simcard/sms"
)
public class RequesSimSendSMS extends BaseRequest<RequesMessage> {

    /**
     * The keys here are userAreaCode and userMobilePhone, while RequesSimBinding sends
     * bindAreaCode and bindMobilePhone, so the two calls' parameter sets are not interchangeable.
     */
    public RequesSimSendSMS(Context context, String iccid, String userAreaCode, String userMobilePhone) {
        super(context);
        map = new HashMap();
        map.put("iccid", iccid);
        map.put("userAreaCode", userAreaCode);
        map.put("userMobilePhone", userMobilePhone);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/transaction/simcard/v1.0/c/simcard/sms",
                RequesBeanMessage.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
