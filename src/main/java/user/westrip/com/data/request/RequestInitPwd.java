/*
 * Builds a POST request that sends a single password to the password-initialisation endpoint. The
 * annotation supplies the path and the parameter builder, and the parser turns the reply into a
 * RequesMessage.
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

@HttpRequest(path = "/ucenter/initpwd", builder = NewUserParamsBuilder.class)
public class RequestInitPwd extends BaseRequest<RequesMessage> {

    public RequestInitPwd(Context context, String password) {
        super(context);
        // The map is filled once here, so the request carries exactly the password passed in, with
        // no check on its length or null value.
        map = new HashMap<>();
        map.put("password", password);
    }


    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        // The parser gets the same path as the @HttpRequest annotation, so both must change
        // together if the endpoint moves.
        return new XyjMessageParser("/ucenter/initpwd", RequesMessage.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "2";
    }
}
