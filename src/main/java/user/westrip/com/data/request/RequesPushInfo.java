/*
 * Registers the device with the message service by POSTing push-registration, device and poi data
 * to the r/info path, and adds the user's details when someone is logged in. The reply is parsed
 * into a CarList by XyjUserInfoParser.
 */
package user.westrip.com.data.request;

import android.content.Context;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewMessageParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.utils.Tools;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/msg/app/v1.0/r/info", builder = NewMessageParamsBuilder.class)
public class RequesPushInfo extends BaseRequest<CarList> {

    public RequesPushInfo(Context context, String poi) {
        super(context);
        map = new HashMap<>();
        map.put("appType", "1");
        map.put("appVersion", "2.0.1");
        // The JPush registration id, brand, OS release and device IMEI are read at construction,
        // so they reflect the device at that moment.
        map.put("jiguangRegistrationId", JPushInterface.getRegistrationID(context));
        map.put("phoneBrandName", Build.BRAND);
        map.put("phoneSystemVersion", Build.VERSION.RELEASE);
        map.put("phoneImei", Tools.getDeviceIMEI(context));
        map.put("phoneSystem", 2);
        map.put("poi", poi);
        // status is 1 when a user is logged in and 0 otherwise; a logged-out request carries no
        // userAreacode, userId, userName or userPhone keys.
        map.put("status", UserEntity.getUser().isLogin(context) ? 1 : 0);
        // isLogin is called again here instead of reusing the line above, so status and the
        // presence of user fields come from two separate calls.
        if (UserEntity.getUser().isLogin(context)) {
            map.put("userAreacode", UserEntity.getUser().getAreaCode(context));
            map.put("userId", UserEntity.getUser().getUserId(context));
            map.put("userName", UserEntity.getUser().getUserName(context));
            map.put("userPhone", UserEntity.getUser().getPhone(context));
        }

    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/msg/app/v1.0/r/info", CarList.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

}
