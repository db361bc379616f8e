/*
 * Asks the update endpoint on the base host for update info, sending a version string and a type
 * number as parameters, and maps the reply's data field into an AppUpdata through
 * XyjUserInfoParser.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.AppUpdata;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 版本更新
 */
@HttpRequest(builder = NewBaseHostBuilder.class, path = "/version/v1.0/updateInfo")
public class RequesAppUpData extends BaseRequest<AppUpdata> {
    public RequesAppUpData(Context context) {
        super(context);
        map = new HashMap<>();
        // The version sent is always the literal "2.0.1", not read from the running app.
        map.put("version", "2.0.1");
        map.put("type",101);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/version/v1.0/updateInfo", AppUpdata.class);
    }
}
