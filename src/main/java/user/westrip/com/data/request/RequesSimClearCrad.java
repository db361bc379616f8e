/*
 * Unbinds a SIM card from the user by POSTing its card id to the unbind path.
 * NewPayPalParamsBuilder builds the request and XyjMessageParser reads the reply into
 * RequesBeanMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 解绑定
 */
@HttpRequest(
        builder = NewPayPalParamsBuilder.class,
        path = "/transaction/simcard/v1.0/c/simcard/unbind"
)
public class RequesSimClearCrad extends BaseRequest<RequesBeanMessage> {

    /**
     * cardId is the only parameter and is put as given, so a null id is stored as a null value
     * rather than left out.
     */
    public RequesSimClearCrad(Context context, String cardId) {
        super(context);
        map = new HashMap();
        map.put("cardId", cardId);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/transaction/simcard/v1.0/c/simcard/unbind",
                RequesBeanMessage.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
