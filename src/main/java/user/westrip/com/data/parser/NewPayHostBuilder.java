/*
 * Prepares requests for the payment API path: the host is the configured server host plus
 * AIP_HOST_PAY, the body is marked as JSON, and a bearer token header is added when the request's
 * context shows a logged-in user.
 */
package user.westrip.com.data.parser;

import org.xutils.http.RequestParams;

import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class NewPayHostBuilder extends user.westrip.com.xyjframe.data.net.XyjParamsBuilder {
    @Override
    protected String getHost(String url) {
        return XyjConfig.serverHost + UrlLibs.AIP_HOST_PAY;
    }

    @Override
    public void buildParams(RequestParams params) {
        // The parent's setup runs first, so the settings below are applied after it.
        super.buildParams(params);
        params.setAsJsonContent(true);
        params.setHeader("Content-Type", "application/json;charset=UTF-8");
        UserEntity user = UserEntity.getUser();
        if(user.isLogin(((BaseRequest) params).getContext())){
            params.setHeader("Authorization", "Bearer " + UserEntity.getUser().getUserToken(((BaseRequest) params).getContext()));
        }
    }
}
