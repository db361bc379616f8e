/*
 * Requests airport pickup prices by POSTing flight, airport, address, channel and passenger
 * details to the airportPickupPrice path, and parses the reply into a CarList. The constructor
 * copies its arguments into a fresh map under fixed keys, and the three overrides return
 * constants.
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

@HttpRequest(path = "/price/v1.0/c/airportPickupPrice?", builder = NewBaseHostBuilder.class)
public class RequesPickupCarList extends BaseRequest<CarList> {

    /**
     * Most arguments are Strings in a long positional list whose order differs from the order of
     * the puts below. Swapping two of them at a call site therefore compiles without error and
     * sends the wrong values.
     */
    public RequesPickupCarList(Context context, String flightNo, String startLocation, String arrCityId,
                               String endLocation, String flightDate, String arrAirport, String airportCode,
                               String depAirportCode, String depDate, String depAirport,
                               String startAddressDetail, String reserved, String startAddress, String destAddressDetail,
                               String channelTypeId, boolean isFireUrgent, String lastTimeLimit,
                               String specialCarsIncluded, int adultNumber, int childNumber) {
        super(context);
        map = new HashMap<>();
        map.put("flightNo", flightNo);
        map.put("startLocation", startLocation);
        map.put("flightDate", flightDate);
        map.put("arrAirport", arrAirport);
        map.put("airportCode", airportCode);
        map.put("depAirportCode", depAirportCode);
        map.put("depAirport", depAirport);
        map.put("startAddress", startAddress);
        map.put("startAddressDetail", startAddressDetail);
        map.put("destAddressDetail", destAddressDetail);
        map.put("channelTypeId", channelTypeId);
        // isFireUrgent is boxed to Boolean and the two passenger counts to Integer; nothing checks
        // that the counts are non-negative.
        map.put("isFireUrgent", isFireUrgent);
        map.put("lastTimeLimit", lastTimeLimit);
        map.put("specialCarsIncluded", specialCarsIncluded);
        map.put("adultNumber", adultNumber);
        map.put("childNumber", childNumber);

        map.put("depDate", depDate);
        map.put("arrCityId", arrCityId);
        map.put("endLocation", endLocation);
        // serviceDate is given flightDate a second time, so one value goes out under two keys.
        map.put("serviceDate", flightDate);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/price/v1.0/c/airportPickupPrice?", CarList.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

}
