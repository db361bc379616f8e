/*
 * POSTs a chat channel id to the order-service path. XyjJSONToStringParser returns the reply as
 * plain text rather than a bean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.parser.NewOderParamsBuilder;
import user.westrip.com.data.parser.XyjJSONToStringParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 发送消息记录模板消息到服务器
 */
@HttpRequest(builder = NewOderParamsBuilder.class, path="/ocenter/v1.0/c/order/onservice")
public class RequesIMOrderSend extends BaseRequest<String>{
    /**
     * chatChannelId is the only parameter and is sent without a null or empty check.
     */
    public RequesIMOrderSend(Context context,String chatChannelId) {
        super(context);
        map=new HashMap<>();
        map.put("chatChannelId",chatChannelId);
    }

    @Override
    public ImplParser getParser() {
        // The string parser matches the BaseRequest<String> type, so callers receive the reply
        // text.
        return new XyjJSONToStringParser("/ocenter/v1.0/c/order/onservice");
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        // Returns "1" although this is a POST; the other order POST requests here return "2".
        return "1";
    }
}
