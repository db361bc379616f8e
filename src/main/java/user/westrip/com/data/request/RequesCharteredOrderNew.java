/*
 * Builds the POST request that creates a chartered daily order. The whole order object is
 * serialized to JSON as the request body and sent through NewOderParamsBuilder to the order path.
 * The reply is read as a RequesMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.hostbean.DailyOrderCreationNew;
import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 包车创建订单新接口
 */
@HttpRequest(path = "/ocenter/v1.0/c/order/daily/create", builder = NewOderParamsBuilder.class)
public class RequesCharteredOrderNew extends BaseRequest<RequesMessage> {
    /**
     * The body is a JSON string made once here, so changes to dailyOrderCreationNew after
     * construction are not sent; no map is filled, and the body carries all the data.
     */
    public RequesCharteredOrderNew(Context context, DailyOrderCreationNew dailyOrderCreationNew) {
        super(context);
        bodyEntity= JsonUtils.toJson(dailyOrderCreationNew);
    }

    @Override
    public ImplParser getParser() {
        // The parser gets the same path string as the annotation, so change both together.
        return new XyjMessageParser("/ocenter/v1.0/c/order/daily/create", RequesMessage.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        // Fixed code "2", the same value the other order and coupon POST requests in this package
        // return.
        return "2";
    }
}
