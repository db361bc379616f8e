/*
 * Queries the basicdata sim/city path for one city with a GET, passing cityId, and hands the reply
 * to XyjJSONToStringParser.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.AppraiseListBase;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjJSONToStringParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/basicdata/v1.0/sim/city?", builder = NewBaseHostBuilder.class)
public class RequesOrderSIMShow extends BaseRequest<AppraiseListBase> {

    public RequesOrderSIMShow(Context context, String cityId) {
        super(context);
        map = new HashMap<>();
        // The path already ends in "?", and the parser receives the same string with the question
        // mark; cityId is stored as a String, and a null value is stored too.
        map.put("cityId", cityId);
    }

    @Override
    public ImplParser getParser() {
        return new XyjJSONToStringParser("/basicdata/v1.0/sim/city?");
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
