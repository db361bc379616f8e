/*
 * Posts to the accpay pay endpoint with the order id, amount, description, SMS code and its id in
 * the parameter map, and reads the reply via XyjMessageParser as RequesBeanMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(builder = NewPayPalParamsBuilder.class, path = "/transaction/payeco/v1.0/c/accpay/pay")
public class RequesBankInlandPay extends BaseRequest<RequesBeanMessage> {
    public RequesBankInlandPay(Context context, String orderId, Double amount, String orderDesc,
                               String code, String smId) {
        super(context);
        map = new HashMap<>();
        map.put("orderId", orderId);
        // amount is a boxed Double and may be null, which HashMap stores as is.
        map.put("amount", amount);
        map.put("orderDesc", orderDesc);
        // The code argument goes out under the key smCode, next to smId, which keeps its own name.
        map.put("smCode", code);
        map.put("smId", smId);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/transaction/payeco/v1.0/c/accpay/pay", RequesBeanMessage.class);
    }
}
