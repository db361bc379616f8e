/*
 * Builds a chartered-travel price query and POSTs it to the base host. The constructor copies
 * counts, city ids, dates and locations onto a CharterdeCarListRequestBean as strings. It also
 * turns each BusTayRouteBase into one detail entry and serialises the whole bean as the body. The
 * reply's data field becomes a CarList through XyjUserInfoParser.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.BusTayRouteBase;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.CharterdeCarListRequesBean;
import user.westrip.com.data.bean.CharterdeCarListRequestBean;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 包车游产品列表
 */
@HttpRequest(builder = NewBaseHostBuilder.class, path = "/price/v1.0/c/charteredTravelPrice?")
public class RequesCharteredCarList extends BaseRequest<CarList> {
    public RequesCharteredCarList(Context context, int startCityId, int startDay, String startDate, String endDate, int endCityId,
                                  String endDay, String startCityName, String endCityName, String channelId, boolean type, String startAddress, String endAddress,
                                  int adultNumber, int childNumber, List<BusTayRouteBase> listFly, String startLocation, String endLocation) {
        super(context);
        CharterdeCarListRequesBean charterdeCarListRequesBean = new CharterdeCarListRequesBean(startCityId, startDay, startDate, endDate,
                endCityId, endDay, startCityName, endCityName, "1001", type, startAddress, endAddress, adultNumber, childNumber, listFly, startLocation, endLocation);

        CharterdeCarListRequestBean bodyBean =new CharterdeCarListRequestBean();


        // Numbers become strings through String.valueOf, so 2 adults is sent as "2" and city id 35
        // as "35".
        bodyBean.setAdultNumber(String.valueOf(adultNumber));
        // The channel type id on the body is always the literal "1001".
        bodyBean.setChannelTypeId("1001");
        bodyBean.setChildNumber(String.valueOf(childNumber));
        bodyBean.setEndCityId(String.valueOf(endCityId));
        bodyBean.setEndDate(endDate);
        bodyBean.setEndCityLocation(endLocation);

        bodyBean.setStartCityId(String.valueOf(startCityId));
        bodyBean.setStartDate(startDate);
        bodyBean.setStartLocation(startLocation);

        // Makes one detail entry per route in listFly, in the same order. An empty list gives an
        // empty detail list, and a null listFly throws NullPointerException at the loop.
        ArrayList<CharterdeCarListRequestBean.CharteredTravelDetailListBean> charteredTravelAddAccountList=new ArrayList<>();
        for (BusTayRouteBase temp : listFly){
            CharterdeCarListRequestBean.CharteredTravelDetailListBean exampleBean=new CharterdeCarListRequestBean.CharteredTravelDetailListBean();
            // Start and end are both filled from the route's startCityId and cityName, so every
            // entry has the same start and end city.
            exampleBean.setEndCityId(temp.startCityId);
            exampleBean.setEndCityName(temp.cityName);
            exampleBean.setServiceDate(temp.serviceDate);
            exampleBean.setStartCityId(temp.startCityId);
            exampleBean.setStartCityName(temp.cityName);
            // Tour hour and type are copied unchanged from the route.
            exampleBean.setTourHour(temp.tourHour);
            exampleBean.setTourType(temp.tourType);
            charteredTravelAddAccountList.add(exampleBean);
        }
        bodyBean.setCharteredTravelDetailList(charteredTravelAddAccountList);


        // The body is fixed here, so later changes to listFly or its routes do not reach the
        // request.
        bodyEntity = JsonUtils.toJson(bodyBean);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public HttpMethod getHttpMethod() {
        // POST is needed because the query travels in the JSON body, not as parameters.
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/price/v1.0/c/charteredTravelPrice?", CarList.class);
    }
}
