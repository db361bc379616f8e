/*
 * Submits the user's SIM application form as one JSON body rather than as map parameters. The
 * constructor serialises the whole SimGetInfoBean with JsonUtils and the call is POSTed to the
 * apply path. XyjMessageParser turns the reply into RequesBeanMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.SimGetInfoBean;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 发送用户提交sim 信息
 */
@HttpRequest(
        builder = NewPayPalParamsBuilder.class,
        path = "/transaction/simcard/v1.0/c/simcard/apply"
)
public class RequesSimReceiveInfo extends BaseRequest<RequesBeanMessage> {

    public RequesSimReceiveInfo(Context context, SimGetInfoBean mSimGetInfoBean) {
        super(context);
        // Serialisation happens once, here in the constructor, so the body reflects the bean as it
        // stands at that moment, with whatever field names and values it holds.
        bodyEntity = JsonUtils.toJson(mSimGetInfoBean);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/transaction/simcard/v1.0/c/simcard/apply",
                RequesBeanMessage.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
