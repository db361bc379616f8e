/*
 * Sends type 1 as a query parameter to the base host and hands the reply to XyjListParams. That
 * parser gets AriportsObject as the element class plus an extra value of 1, and the result is an
 * ArrayList<AriportsObject>.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.AriportsObject;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjListParams;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 接送机 机场列表
 */
@HttpRequest(builder = NewBaseHostBuilder.class, path = "/basicdata/v1.0/p/airports/spell?")
public class RequesAriportsList extends BaseRequest<ArrayList<AriportsObject>> {
    public RequesAriportsList(Context context) {
        super(context);
        map = new HashMap<>();
        map.put("type", 1);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public ImplParser getParser() {
        // Repeats the annotation's path exactly, including the trailing question mark.
        return new XyjListParams("/basicdata/v1.0/p/airports/spell?", AriportsObject.class, 1);
    }
}
