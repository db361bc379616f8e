/*
 * Prepares requests for the base API path: getHost joins the configured server host with that
 * path, and buildParams runs the parent's setup and then adds a bearer token header only if the
 * user is logged in.
 */
package user.westrip.com.data.parser;

import org.xutils.http.RequestParams;

import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class NewBaseHostBuilder extends user.westrip.com.xyjframe.data.net.XyjParamsBuilder {
    @Override
    protected String getHost(String url) {
        return XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE;
    }
    @Override
    public void buildParams(RequestParams params) {
        super.buildParams(params);
        UserEntity user = UserEntity.getUser();
        if (user.isLogin(((BaseRequest) params).getContext())) {
            params.setHeader("Authorization", "Bearer " + UserEntity.getUser().getUserToken(((BaseRequest) params).getContext()));
        }
    }
}
