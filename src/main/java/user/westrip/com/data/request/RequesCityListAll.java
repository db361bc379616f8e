/*
 * Requests all cities in grouped form, sending the fixed parameter type=1, and parses the reply
 * into CityListAllBase. Unlike RequesCityList, it takes no filter from the caller.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.CityListAllBase;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(builder = NewBaseHostBuilder.class,path = "/basicdata/v1.0/p/cities/group?")
public class RequesCityListAll extends BaseRequest<CityListAllBase> {
    /**
     * The map holds only "type" set to 1, and a caller cannot change it.
     */
    public RequesCityListAll(Context context) {
        super(context);
        map=new HashMap<>();
        map.put("type",1);
    }

    @Override
    public ImplParser getParser() {
        // Parser path matches the annotation path, trailing "?" included.
        return new XyjUserInfoParser("/basicdata/v1.0/p/cities/group?",CityListAllBase.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
