/*
 * Submits insurance details for an order with a POST to the order-center insurance path, sending
 * orderId, name, certifyId, certifyNumber and birthday. The reply goes to XyjMessageParser with
 * RequesBeanMessage as the target class.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/ocenter/v1.0/c/order/insurance", builder = NewOderParamsBuilder.class)
public class RequesProtect extends BaseRequest<RequesMessage> {

    public RequesProtect(Context context, Long orderId,
                         String name, String certifyId, String certifyNumber,
                         String birthday) {
        super(context);
        map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("name", name);
        map.put("certifyId", certifyId);
        map.put("certifyNumber", certifyNumber);
        // The caller passes the date part only. A value like yyyy-MM-dd becomes yyyy-MM-dd
        // 00:00:00, and a null birthday becomes "null 00:00:00" through string concatenation.
        map.put("birthday", birthday + " 00:00:00");
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/ocenter/v1.0/c/order/insurance", RequesBeanMessage.class);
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
