/*
 * Loads one order's details. The annotation path has a %1$s slot for the order id, but getUrl
 * returns a URL that UrlLibs builds from the id, and the POST reply is parsed into a
 * TravelListAllBean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.TravelListAllBean;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 订单详情
 */
@HttpRequest(path = "/ocenter/v1.0/c/order/%1$s/details", builder = NewOderParamsBuilder.class)
public class RequesOrderInfo extends BaseRequest<TravelListAllBean> {

    /**
     * Holds the full URL, which is computed once in the constructor and returned unchanged by
     * every getUrl call.
     */
    private String url;

    public RequesOrderInfo(Context context, int id) {
        super(context);

        url = UrlLibs.getOrdersDetaLils(String.valueOf(id));
        // The map stays empty, so this class adds no parameters beyond the URL; for example, an id
        // of 42 reaches UrlLibs as the string "42".
        map = new HashMap<>();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/ocenter/v1.0/c/order/%1$s/details", TravelListAllBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
