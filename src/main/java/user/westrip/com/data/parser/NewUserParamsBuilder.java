/*
 * Prepares requests for the AIP_HOST path on the configured server host, with a JSON body, a UTF-8
 * content type and a bearer token for a logged-in user.
 */
package user.westrip.com.data.parser;

import org.xutils.http.RequestParams;

import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.newframe.app.MyApplication;
import user.westrip.com.xyjframe.XyjConfig;

public class NewUserParamsBuilder extends user.westrip.com.xyjframe.data.net.XyjParamsBuilder {

    @Override
    public void buildParams(RequestParams params) {
        super.buildParams(params);
        params.setAsJsonContent(true);
        params.setHeader("Content-Type", "application/json;charset=UTF-8");
        // The application context is used here, so params need not be a BaseRequest in this
        // builder.
        if (UserEntity.getUser().isLogin(MyApplication.getAppContext())) {
            params.setHeader("Authorization", "Bearer " + UserEntity.getUser().getUserToken(MyApplication.getAppContext()));
        }
    }
    @Override
    protected String getHost(String url) {
        return XyjConfig.serverHost + UrlLibs.AIP_HOST;
    }
}
