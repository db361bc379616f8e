/*
 * Asks the payment host for a WeChat Pay unified order. The constructor puts the order id, price
 * and payment type into the inherited map, and NewPayHostBuilder builds the POST. XyjMessageParser
 * maps the reply onto RequesWXMessage, the request's result type.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesWXMessage;
import user.westrip.com.data.parser.NewPayHostBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 *微信支付
 */
@HttpRequest(
        builder = NewPayHostBuilder.class,
        path = "/transaction/wechat/v1.0/c/pay/unifiedOrder"
)
public class RequesWXPay extends BaseRequest<RequesWXMessage> {

    /**
     * orderPrice is taken as a String and sent unchanged, so its format is up to the caller;
     * orderId goes in boxed as a Long.
     */
    public RequesWXPay(Context context, long orderId, String orderPrice, int paymentType) {
        super(context);
        map = new HashMap();
        map.put("OrderId", orderId);
        map.put("orderPrice", orderPrice);
        map.put("paymentType", paymentType);
    }


    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/transaction/wechat/v1.0/c/pay/unifiedOrder", RequesWXMessage.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "2";
    }

}
