/*
 * Queries the state of an order payment with a GET to the payeco payment/query path, whose host
 * comes from NewPayHostBuilder. The result type is left as Object, and the reply goes through
 * XyjJSONToStringParser.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.parser.NewPayHostBuilder;
import user.westrip.com.data.parser.XyjJSONToStringParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/transaction/payeco/v1.0/c/acc/payment/query", builder = NewPayHostBuilder.class)
public class RequesPaymentPayInfo extends BaseRequest<Object> {

    public RequesPaymentPayInfo(Context context, long orderId, String orderPaymentId) {
        super(context);

        map = new HashMap<>();
        // orderId is a primitive long boxed to Long, so it is never null, while orderPaymentId may
        // be null.
        map.put("orderId", orderId);
        map.put("orderPaymentId", orderPaymentId);
    }


    @Override
    public ImplParser getParser() {
        return new XyjJSONToStringParser("/transaction/payeco/v1.0/c/acc/payment/query");

    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public String getUrlErrorCode() {
        return "2";
    }
}
