/*
 * Looks up flights between two cities on a given date. The arrival id, departure id and date are
 * sent as parameters, and ParserFlightByNo turns the reply into a list of FlightBean.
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
 * 按出发到达
 */
@HttpRequest(builder = NewBaseHostBuilder.class,path = "/basicdata/v1.0/p/flights/city?")
public class RequesFlightCity extends BaseRequest<ArrayList<FlightBean>> {
    /**
     * The int order is arr then dep, so swapping the arguments reverses the route. date is sent as
     * given, with no format check.
     */
    public RequesFlightCity(Context context,int arr,int dep,String date) {
        super(context);
        map=new HashMap<>();
        map.put("arr",arr);
        map.put("dep",dep);
        map.put("date",date);
    }

    @Override
    public ImplParser getParser() {
        // Unlike most requests here, this parser takes no path argument.
        return new ParserFlightByNo();
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
