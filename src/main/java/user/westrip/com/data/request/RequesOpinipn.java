/*
 * Posts the user's text to the user-center feedback path through NewUserParamsBuilder and has
 * XyjMessageParser turn the reply into a RequesMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.parser.NewUserParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 提交意见反馈
 */
@HttpRequest(path = "/ucenter/feedback/add", builder = NewUserParamsBuilder.class)
public class RequesOpinipn extends BaseRequest<RequesMessage> {


    public RequesOpinipn(Context context, String feedback) {
        super(context);

        map = new HashMap<>();
        // The text is stored as given: an empty string is not rejected here, and a null stays a
        // null value in the HashMap.
        map.put("feedback", feedback);
    }

    @Override
    public ImplParser getParser() {
        // The parser path matches the annotation path exactly.
        return new XyjMessageParser("/ucenter/feedback/add", RequesMessage.class);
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
