/*
 * Builds a place-search request that sends a keyword and a city id through the basic-data host
 * builder. The reply is parsed as a list of PoiBean. No HTTP method is chosen here, so the
 * BaseRequest default applies.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.ParserListNo;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/basicdata/v1.0/maps/place/search", builder = NewBaseHostBuilder.class)
public class RequsetBoarding extends BaseRequest<List<PoiBean>> {

    public RequsetBoarding(Context context, String city, String keyword) {
        super(context);
        map = new HashMap<>();
        map.put("keyword", keyword);
        // The constructor argument named city is sent under the key cityId, and the value is
        // passed through as a String.
        map.put("cityId", city);
    }


    @Override
    public ImplParser getParser() {
        // ParserListNo takes no path or bean class, unlike the parsers in the other requests.
        return new ParserListNo();
    }



    @Override
    public String getUrlErrorCode() {
        return "3";
    }

}
