/*
 * POSTs a JSON string built by the caller to the daily charter price list endpoint, and maps the
 * reply's data field into a CarList with XyjUserInfoParser; this class builds no body of its own.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 包车游产品列表
 */
@HttpRequest(builder = NewBaseHostBuilder.class, path = "/ocenter/v1.0/c/daily/charterPriceList")
public class RequesCharteredCarNewList extends BaseRequest<CarList> {
    public RequesCharteredCarNewList(Context context, String bodStr) {
        super(context);
        // bodStr is used verbatim as the body, so the caller must pass complete JSON; a null
        // leaves the body null.
        this.bodyEntity=bodStr;
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/ocenter/v1.0/c/daily/charterPriceList", CarList.class);
    }
}
