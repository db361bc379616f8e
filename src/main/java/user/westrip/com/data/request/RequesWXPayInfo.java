/*
 * Queries the state of a WeChat payment by order id and payment id, POSTing to queryOrder through
 * NewPayHostBuilder. The reply goes to XyjJSONToStringParser, which is given only the path.
 */
package user.westrip.com.data.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesWXMessage;
import user.westrip.com.data.parser.NewPayHostBuilder;
import user.westrip.com.data.parser.XyjJSONToStringParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 查询微信支付信息
 */
@HttpRequest(
        builder = NewPayHostBuilder.class,
        path =  "/transaction/wechat/v1.0/c/pay/queryOrder"
)
public class RequesWXPayInfo extends BaseRequest<RequesWXMessage> {

    public RequesWXPayInfo(Context context, long orderId, String paymentId,String payType) {
        super(context);
        map = new HashMap();
        map.put("orderId", orderId);
        map.put("paymentId",  paymentId);
        // TextUtils.isEmpty is true for both null and "", so payType is sent only when it has at
        // least one character. orderId and paymentId are put in every case.
        if (!TextUtils.isEmpty(payType)) {
            map.put("payType", payType);
        }
    }


    @Override
    public ImplParser getParser() {
        return new XyjJSONToStringParser("/transaction/wechat/v1.0/c/pay/queryOrder");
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
