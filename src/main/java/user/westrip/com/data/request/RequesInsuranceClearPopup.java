/*
 * Sends a POST to the order-center insurance delayFillIn path with a single orderId and parses the
 * reply into a TravelListAllBean; NewOderParamsBuilder, named in the annotation, supplies the host
 * side of the call.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.TravelListAllBean;
import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/ocenter/v1.0/c/order/insurance/delayFillIn", builder = NewOderParamsBuilder.class)
public class RequesInsuranceClearPopup extends BaseRequest<TravelListAllBean> {

    public RequesInsuranceClearPopup(Context context, String orderId) {
        super(context);

        // A fresh map is created for each instance, so each request carries only this orderId; a
        // null orderId is stored as is, because HashMap accepts null values.
        map = new HashMap<>();
        map.put("orderId", orderId);
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/ocenter/v1.0/c/order/insurance/delayFillIn", TravelListAllBean.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
