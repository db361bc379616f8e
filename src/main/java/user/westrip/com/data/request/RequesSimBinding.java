/*
 * Describes the POST that binds a SIM card, identified by its ICCID, to a phone number confirmed
 * with a captcha. The constructor fills the inherited map with the four request fields.
 * NewPayPalParamsBuilder, named in the annotation, builds the call against the annotated path. The
 * reply goes to a XyjUserInfoParser aimed at SimBindInfoBean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.SimBindInfoBean;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 用户绑定 SIM 卡
 */
@HttpRequest(
        builder = NewPayPalParamsBuilder.class,
        path = "/transaction/simcard/v1.0/c/simcard/bind"
)
public class RequesSimBinding extends BaseRequest<RequesMessage> {

    /**
     * All four values are put as given, so a null or empty string reaches the map unchanged.
     */
    public RequesSimBinding(Context context, String iccid, String bindAreaCode, String bindMobilePhone,int captcha) {
        super(context);
        map = new HashMap();
        map.put("iccid", iccid);
        map.put("bindAreaCode", bindAreaCode);
        map.put("bindMobilePhone", bindMobilePhone);
        map.put("captcha", captcha);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/transaction/simcard/v1.0/c/simcard/bind",
                SimBindInfoBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "3";
    }
}
