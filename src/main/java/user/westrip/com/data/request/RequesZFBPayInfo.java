/*
 * Queries an Alipay trade by order id and trade number with a POST to tradeQuery built by
 * NewPayHostBuilder. XyjJSONToStringParser handles the reply, which is typed as Object.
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
 * 查询支付宝支付信息
 */
@HttpRequest(
        builder = NewPayHostBuilder.class,
        path = "/transaction/alipay/v1.0/c/app/tradeQuery"
)
public class RequesZFBPayInfo extends BaseRequest<Object> {

    /**
     * Both values are put as given; if outTradeNo is null, the HashMap stores a null value under
     * that key.
     */
    public RequesZFBPayInfo(Context context,long orderId, String outTradeNo) {
        super(context);
        map = new HashMap();
        map.put("orderId", orderId);
        map.put("outTradeNo", outTradeNo);

    }


    @Override
    public ImplParser getParser() {
        return new XyjJSONToStringParser("/transaction/alipay/v1.0/c/app/tradeQuery");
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
