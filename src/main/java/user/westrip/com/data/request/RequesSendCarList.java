/*
 * Requests airport transfer prices by POSTing route, airport, address, channel and passenger
 * details to the airportTransferPrice path, and parses the reply into a CarList. Unlike the pickup
 * price request, channelTypeId, lastTimeLimit and specialCarsIncluded arrive as ints, and
 * assitCheckIn is added.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/price/v1.0/c/airportTransferPrice?", builder = NewBaseHostBuilder.class)
public class RequesSendCarList extends BaseRequest<CarList> {

    /**
     * Arguments follow the same order as the puts below, but many share the String or int type, so
     * a swapped pair still compiles and sends the wrong values.
     */
    public RequesSendCarList(Context context, String startLocation, String serviceCityId, String endLocation,
                             String serviceDate, String airportCode, String startAddress,
                             String startAddressDetail, String destAddress, String destAddressDetail,
                             int assitCheckIn, int channelTypeId, boolean isFireUrgent, int lastTimeLimit,
                             int specialCarsIncluded, int adultNumber, int childNumber) {
        super(context);
        map = new HashMap<>();
        map.put("startLocation", startLocation);
        map.put("serviceCityId", serviceCityId);
        map.put("endLocation", endLocation);
        map.put("serviceDate", serviceDate);
        map.put("airportCode", airportCode);
        map.put("startAddress", startAddress);
        map.put("startAddressDetail", startAddressDetail);
        map.put("destAddress", destAddress);
        map.put("destAddressDetail", destAddressDetail);
        // The int and boolean arguments are boxed to Integer and Boolean. None is range-checked,
        // so a zero or negative passenger count is put into the map unchanged.
        map.put("assitCheckIn", assitCheckIn);
        map.put("channelTypeId", channelTypeId);
        map.put("isFireUrgent", isFireUrgent);
        map.put("lastTimeLimit", lastTimeLimit);
        map.put("specialCarsIncluded", specialCarsIncluded);
        map.put("adultNumber", adultNumber);
        map.put("childNumber", childNumber);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/price/v1.0/c/airportTransferPrice?", CarList.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

}
