/*
 * Resolves the home page city from a location string, sent as the single "location" parameter. The
 * reply is parsed into HomeCityBase.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.HomeCityBase;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 首页城市定位接口
 */
@HttpRequest(builder = NewBaseHostBuilder.class,path = "")
public class RequesHomeCity extends BaseRequest<HomeCityBase> {
    /**
     * location is sent as given, with no parsing or check; its format is whatever the caller
     * supplies.
     */
    public RequesHomeCity(Context context,String location) {
        super(context);
        map=new HashMap<>();
        map.put("location",location);
    }

    @Override
    public ImplParser getParser() {
        // The parser receives the same path string as the annotation.
        return new XyjUserInfoParser("",HomeCityBase.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
