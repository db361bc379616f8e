/*
 * Loads the home page data with no parameters. The constructor sets neither map nor bodyEntity, so
 * the annotation alone supplies path and builder. The reply is parsed into HomeBase.
 */
package user.westrip.com.data.request;

import android.content.Context;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.HomeBase;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 首页请求
 */
@HttpRequest(builder = NewBaseHostBuilder.class,path = "/basicdata/v1.0/p/capp/index")
public class RequesHome extends BaseRequest<HomeBase> {
    public RequesHome(Context context) {
        super(context);
    }

    @Override
    public ImplParser getParser() {
        // Parser path matches the annotation path.
        return new XyjUserInfoParser("/basicdata/v1.0/p/capp/index",HomeBase.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
