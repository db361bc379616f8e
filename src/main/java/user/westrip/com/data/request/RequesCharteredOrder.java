/*
 * Serialises the given DailyOrderCreation into a JSON body and POSTs it through
 * NewOderParamsBuilder to the daily order endpoint. The reply goes through XyjMessageParser with
 * RequesMessage as its type.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.hostbean.DailyOrderCreation;
import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 包车游 创建订单
 */
@HttpRequest(builder = NewOderParamsBuilder.class, path = "/ocenter/v1.0/c/order/daily")
public class RequesCharteredOrder extends BaseRequest<RequesMessage> {
    public RequesCharteredOrder(Context context, DailyOrderCreation charteredOrderBean) {
        super(context);
        // The order is serialised at construction, so edits to charteredOrderBean afterwards are
        // not sent.
        bodyEntity = JsonUtils.toJson(charteredOrderBean);
    }

    @Override
    public String getUrlErrorCode() {
        // Returns "2", while every other request here returns "1".
        return "2";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/ocenter/v1.0/c/order/daily", RequesMessage.class);
    }

}
