/*
 * Sends the device's push-registration details to the message service's r/exit path as a POST with
 * status 0, and parses the reply into a RequesBeanMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.parser.NewMessageParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.utils.Tools;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/msg/app/v1.0/r/exit", builder = NewMessageParamsBuilder.class)
public class RequesPushEndInfo extends BaseRequest<RequesBeanMessage> {

    public RequesPushEndInfo(Context context) {
        super(context);


        map = new HashMap<>();
        // appType is sent as the String "1" and phoneSystem as the Integer 2, the same values
        // RequesPushInfo uses. The app version is a fixed literal, not a value read from the
        // package.
        map.put("appType", "1");
        map.put("jiguangRegistrationId", JPushInterface.getRegistrationID(context));
        map.put("appVersion", "2.0.1");
        map.put("phoneBrandName", Build.BRAND);
        map.put("phoneImei", Tools.getDeviceIMEI(context));
        map.put("phoneSystem", 2);
        map.put("phoneSystemVersion", Build.VERSION.RELEASE);
        // Unlike RequesPushInfo for a logged-in user, this request adds no user fields, and status
        // is always 0.
        map.put("status", 0);

    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/msg/app/v1.0/r/exit", RequesBeanMessage.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

}
