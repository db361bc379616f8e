/*
 * Fetches the order items the user can still review with a GET through NewOderParamsBuilder, and
 * maps the reply's data field into an AppraiseListBase with XyjUserInfoParser.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.AppraiseListBase;
import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 可评价的商品列表
 */
@HttpRequest(builder = NewOderParamsBuilder.class, path = "/ocenter/v1.0/c/order/availableComments")
public class RequesAppraiseList extends BaseRequest<AppraiseListBase> {
    /**
     * Only the context is taken, so neither map nor bodyEntity is set here and the request carries
     * no parameters of its own.
     */
    public RequesAppraiseList(Context context) {
        super(context);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/ocenter/v1.0/c/order/availableComments", AppraiseListBase.class);
    }
}
