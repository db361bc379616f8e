/*
 * Sends a request that discards the current ICCID application. It carries no parameters of its
 * own, and getHttpMethod is not overridden, so the method comes from BaseRequest. The reply is
 * read through XyjMessageParser into RequesBeanMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 取消 ICCID 申请
 */
@HttpRequest(
        builder = NewPayPalParamsBuilder.class,
        path = "/transaction/simcard/v1.0/c/simcard/discardApply"
)
public class RequesSimCancelGet extends BaseRequest<RequesBeanMessage> {

    public RequesSimCancelGet(Context context) {
        super(context);
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/transaction/simcard/v1.0/c/simcard/discardApply",
                RequesBeanMessage.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
