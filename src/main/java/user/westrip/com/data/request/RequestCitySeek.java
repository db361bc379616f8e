/*
 * Searches places by keyword within a city, using NewBaseHostBuilder and leaving the HTTP method
 * to BaseRequest. ParserListNo turns the reply into a list of PoiBean.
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

/**
 * 城市地点 查询接口
 */

@HttpRequest(
        builder = NewBaseHostBuilder.class,
        path = "/basicdata/v1.0/maps/place/search?"
)
public class RequestCitySeek extends BaseRequest<List<PoiBean>> {

    public RequestCitySeek(Context context, String cityId, String keyword) {
        super(context);
        map = new HashMap();
        map.put("keyword", keyword);
        // An empty cityId falls back to the integer 217, while a non-empty one is sent as a
        // String. null is not equal to "", so a null cityId is put as null.
        if (!"".equals(cityId))
            map.put("cityId", cityId);
        else
            map.put("cityId", 217);

    }


    @Override
    public ImplParser getParser() {
        return new ParserListNo();
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
