/*
 * Cancels an order by POSTing its id and a fixed cancel reason to the order-cancel path. The reply
 * is read as a RequesMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 取消订单
 */
@HttpRequest(path = "/ocenter/v1.0/c/order/cancel", builder = NewOderParamsBuilder.class)
public class RequesClearOrder extends BaseRequest<RequesMessage> {
    /**
     * orderId is passed through with no null or empty check. cancelReason is a constant text, not
     * a caller argument, so every cancellation sends the same reason.
     */
    public RequesClearOrder(Context context, String orderId) {
        super(context);
        map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("cancelReason","此字段没有对用户开放");
    }

    @Override
    public ImplParser getParser() {
        // Parser path repeats the annotation path; a change to one must be made to the other.
        return new XyjMessageParser("/ocenter/v1.0/c/order/cancel", RequesMessage.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        // POST overrides whatever method BaseRequest would use by default.
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "2";
    }
}
