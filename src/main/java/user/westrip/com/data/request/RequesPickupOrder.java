/*
 * Creates a pickup order by POSTing a PickupOrderCreation serialized to JSON as the request body,
 * and parses the reply into a RequesMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.hostbean.PickupOrderCreation;
import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/ocenter/v1.0/c/order/pickUp", builder = NewOderParamsBuilder.class)
public class RequesPickupOrder extends BaseRequest<RequesMessage> {

    public RequesPickupOrder(Context context, PickupOrderCreation currentProductBean) {
        super(context);
        // The whole bean becomes the body through JsonUtils.toJson, and no map is built here, so
        // every order field comes from the bean's serialized form.
        bodyEntity = JsonUtils.toJson(currentProductBean);
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/ocenter/v1.0/c/order/pickUp", RequesMessage.class);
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
