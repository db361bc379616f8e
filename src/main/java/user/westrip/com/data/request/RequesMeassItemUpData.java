/*
 * POSTs a status update for one message record to the mrr/update path, sending messageStatus,
 * recordId and status. The reply goes to XyjJSONToStringParser, which is given the path alone.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.parser.NewMessageParamsBuilder;
import user.westrip.com.data.parser.XyjJSONToStringParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/msg/app/v1.0/mrr/update", builder = NewMessageParamsBuilder.class)
public class RequesMeassItemUpData extends BaseRequest<RequesMessage> {


    public RequesMeassItemUpData(Context context, int messageStatus, int recordId, int status) {
        super(context);

        map = new HashMap<>();
        // The three int arguments are autoboxed to Integer in the map and are not range-checked,
        // so any int, including zero or a negative value, is passed through unchanged.
        map.put("messageStatus", messageStatus);
        map.put("recordId", recordId);
        map.put("status", status);
    }

    @Override
    public ImplParser getParser() {
        return new XyjJSONToStringParser("/msg/app/v1.0/mrr/update");
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
