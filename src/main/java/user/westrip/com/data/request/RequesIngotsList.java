/*
 * Builds a parameterless request to the reward-point can_use path and has the reply parsed into an
 * IngotsBean; the host comes from NewBaseHostBuilder through the xUtils @HttpRequest annotation.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.IngotsBean;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/transaction/rewardPoint/v2.0/c/account/can_use", builder = NewBaseHostBuilder.class)
public class RequesIngotsList extends BaseRequest<IngotsBean> {

    public RequesIngotsList(Context context) {
        super(context);
    }

    @Override
    public ImplParser getParser() {
        // No map is filled and no HTTP method is overridden in this class, so the call sends no
        // parameters of its own; the parser path repeats the annotation path exactly.
        return new XyjUserInfoParser("/transaction/rewardPoint/v2.0/c/account/can_use", IngotsBean.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
