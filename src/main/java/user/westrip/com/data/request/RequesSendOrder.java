/*
 * Creates a drop-off order by POSTing a DropOffOrderCreation serialized to JSON as the body, with
 * XyjMessageParser turning the reply into a RequesMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.hostbean.DropOffOrderCreation;
import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/ocenter/v1.0/c/order/dropOff", builder = NewOderParamsBuilder.class)
public class RequesSendOrder extends BaseRequest<RequesMessage> {

    public RequesSendOrder(Context context, DropOffOrderCreation currentProductBean) {
        super(context);
        // No map is built, so the JSON form of the bean is the only payload this class sets;
        // getUrlErrorCode returns the same fixed code as the pickup order.
        bodyEntity = JsonUtils.toJson(currentProductBean);
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/ocenter/v1.0/c/order/dropOff", RequesMessage.class);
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
