/*
 * Fetches the list of data packages for SIM cards with a GET that takes no parameters.
 * XyjListParams parses the reply as a list of RequesBeanMessage items; it is given the same path
 * as the annotation and a fixed 4, whose role lies inside that parser.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjListParams;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * iccid 流量列表信息
 */
@HttpRequest(
        builder = NewPayPalParamsBuilder.class,
        path = "/transaction/simcard/v1.0/c/simcard/allSets"
)
public class RequesSimFlowList extends BaseRequest<RequesMessage> {


    public RequesSimFlowList(Context context) {
        super(context);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public ImplParser getParser() {
        return new XyjListParams("/transaction/simcard/v1.0/c/simcard/allSets",
                RequesBeanMessage.class, 4);
    }

    /**
     * "3" is the same code every SIM-card request in this document returns.
     */
    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
