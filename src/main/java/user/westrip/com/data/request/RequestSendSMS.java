/*
 * Builds a POST request that asks for a captcha to be sent to a mobile number. It carries the
 * captcha type and code type, and may carry a third-source value. A message parser bound to the
 * same path reads the reply into a RequesMessage.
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

@HttpRequest(path = "/ucenter/captcha/send", builder = NewUserParamsBuilder.class)
public class RequestSendSMS extends BaseRequest<RequesMessage> {

    /**
     * @param thirdSource 0 表示不传；10 按 0 传
     */
    public RequestSendSMS(Context context, String areaCode, String mobile, int captchaType, int thirdSource, int codeType) {
        super(context);
        map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("mobile", mobile);
        map.put("captchaType", captchaType);
        map.put("codeType", codeType);
        // The caller's value is mapped before sending: 0 leaves the key out, 10 sends 0, and any
        // other value such as 5 is sent as 5. This is the only way to send an actual 0.
        if (thirdSource != 0){
            if (thirdSource == 10){
                thirdSource = 0;
            }
            map.put("thirdSource", thirdSource);
        }
    }

    @Override
    public ImplParser getParser() {
        // The parser path repeats the annotation path.
        return new XyjMessageParser("/ucenter/captcha/send", RequesMessage.class);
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
