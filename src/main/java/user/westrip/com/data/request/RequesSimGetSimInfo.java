/*
 * Loads all SIM cards held by the current user with a parameterless GET. The reply goes through
 * XyjUserInfoParser into a SimInfoListBean, which is also the request's result type.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.SimInfoListBean;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 获取用户卡片信息
 */
@HttpRequest(
        builder = NewPayPalParamsBuilder.class,
        path = "/transaction/simcard/v1.0/c/simcard/all"
)
public class RequesSimGetSimInfo extends BaseRequest<SimInfoListBean> {

    /**
     * No parameters are put here, so the request carries only what NewPayPalParamsBuilder and
     * BaseRequest add, if anything.
     */
    public RequesSimGetSimInfo(Context context) {
        super(context);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/transaction/simcard/v1.0/c/simcard/all",
                SimInfoListBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
