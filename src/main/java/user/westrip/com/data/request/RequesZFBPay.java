/*
 * Requests an Alipay order string from the payment host. The constructor fills the map, and
 * NewPayHostBuilder prepares the POST. XyjJSONToStringParser handles the reply, which is typed
 * only as Object.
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

/**
 * 支付宝 支付
 */
@HttpRequest(
        builder = NewPayHostBuilder.class,
        path = "/transaction/alipay/v1.0/c/app/orderString"
)
public class RequesZFBPay extends BaseRequest<Object> {

    public RequesZFBPay(Context context,long orderId, String outTradeNo,String subject,
                        Double totalAmount,String body,int paymentType) {
        super(context);
        map = new HashMap();
        map.put("orderId", orderId);
        // totalAmount is a boxed Double and is not unboxed in this constructor, so a null amount
        // is stored as null here rather than failing.
        map.put("totalAmount", totalAmount);
        map.put("paymentType", paymentType);
        map.put("subject", "示例应用");
        map.put("productCode", 1234);

    }


    @Override
    public ImplParser getParser() {
        return new XyjJSONToStringParser("/transaction/alipay/v1.0/c/app/orderString");
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    /**
     * "2" is the code shared by every payment-host request in this document.
     */
    @Override
    public String getUrlErrorCode() {
        return "2";
    }

}
