/*
 * Gets the start routes for one city by sending cityId as a query parameter to the base host, and
 * maps the reply's data field into a BusCircuitBean with XyjUserInfoParser.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.BusCircuitBean;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 大巴一日游 起点线路
 */
@HttpRequest(builder = NewBaseHostBuilder.class, path = "/basicdata/v1.0/p/cityRoute?")
public class RequesBusCircuit extends BaseRequest<BusCircuitBean> {
    /**
     * cityId is a primitive int, so a value is always sent and it cannot be left out.
     */
    public RequesBusCircuit(Context context, int cityId) {
        super(context);
        map = new HashMap<>();
        map.put("cityId", cityId);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/basicdata/v1.0/p/cityRoute?", BusCircuitBean.class);
    }
}
