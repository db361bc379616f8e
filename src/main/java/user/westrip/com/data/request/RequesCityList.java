/*
 * Fetches a city list filtered by a flag from the caller, sent as the single "flag" parameter. The
 * reply is parsed into CityList.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.CityList;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 区分国内国际城市列表
 */
@HttpRequest(builder = NewBaseHostBuilder.class,path = "/basicdata/v1.0/p/inlandOrForeignCities?")
public class RequesCityList extends BaseRequest<CityList> {
    /**
     * flag goes into the map as an int with no range check, so any value the caller gives is sent
     * unchanged.
     */
    public RequesCityList(Context context,int flag) {
        super(context);
        map=new HashMap<>();
        map.put("flag",flag);
    }

    @Override
    public ImplParser getParser() {
        // Same path string as the annotation, trailing "?" included; keep the two equal.
        return new XyjUserInfoParser("/basicdata/v1.0/p/inlandOrForeignCities?",CityList.class);
    }

    @Override
    public String getUrlErrorCode() {
        // Returns "1", like the other basic-data requests here that keep the inherited HTTP
        // method.
        return "1";
    }
}
