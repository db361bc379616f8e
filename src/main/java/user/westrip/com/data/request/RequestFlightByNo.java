/*
 * Looks up flights by flight number and date, with the order type as a third parameter.
 * NewBaseHostBuilder prepares the call and the method comes from BaseRequest. ParserFlightByNo
 * produces an ArrayList of FlightBean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.ParserFlightByNo;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 搜索航班信息
 */

@HttpRequest(
        builder = NewBaseHostBuilder.class,
        path = "/basicdata/v1.0/p/flights/fnums?"
)

public class RequestFlightByNo extends BaseRequest<ArrayList<FlightBean>> {

    /**
     * date is passed as a String, so its format is whatever the caller supplies; no parsing or
     * check happens here.
     */
    public RequestFlightByNo(Context context, String flightNo, String date, int orderType) {
        super(context);
        map = new HashMap();
        map.put("flightNo", flightNo);
        map.put("date", date);
        map.put("orderType", orderType);
    }

    @Override
    public ImplParser getParser() {
        return new ParserFlightByNo();
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
