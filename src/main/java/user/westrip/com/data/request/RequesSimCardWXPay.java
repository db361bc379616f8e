/*
 * Creates an order for a SIM data package. The constructor puts the package id, card id, price and
 * payment gateway into the inherited map, and the call is POSTed to the orderCardSets path.
 * XyjJSONToStringParser, which gets only the path and no bean class, handles the reply.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjJSONToStringParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 创建订单
 */
@HttpRequest(
        builder = NewPayPalParamsBuilder.class,
        path = "/transaction/simcard/v1.0/c/orderCardSets"
)
public class RequesSimCardWXPay extends BaseRequest<RequesMessage> {


    /**
     * setPrice is a double and setId and payGateway are ints, so these three enter the map boxed
     * as Double and Integer, not as strings.
     */
    public RequesSimCardWXPay(Context context, int setId, String cardId,double setPrice, int payGateway) {
        super(context);
        map = new HashMap();
        map.put("setId", setId);
        map.put("cardId", cardId);
        map.put("setPrice", setPrice);
        map.put("payGateway", payGateway);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjJSONToStringParser("/transaction/simcard/v1.0/c/orderCardSets");
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
