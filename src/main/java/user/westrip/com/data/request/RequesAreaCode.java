/*
 * Requests the list grouped by initial letter from the base host and maps the data field into an
 * AreaCodeListBase. It sets no parameters, no body and no method, so all of these come from
 * BaseRequest.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.AreaCodeListBase;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

//国家/区域码列表
@HttpRequest(builder = NewBaseHostBuilder.class, path = "/basicdata/v1.0/p/countriesGroupByInitial")
public class RequesAreaCode extends BaseRequest<AreaCodeListBase> {
    public RequesAreaCode(Context context) {
        super(context);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/basicdata/v1.0/p/countriesGroupByInitial", AreaCodeListBase.class);
    }
}
