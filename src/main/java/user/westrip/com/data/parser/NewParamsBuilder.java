/*
 * Adds a JSON body flag, a UTF-8 content type and, for a logged-in user, a bearer token header to
 * the parent's parameters; getHost is not overridden, so the parent decides the host.
 */
package user.westrip.com.data.parser;

import org.xutils.http.RequestParams;

import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class NewParamsBuilder extends user.westrip.com.xyjframe.data.net.XyjParamsBuilder {

    @Override
    public void buildParams(RequestParams params) {
        super.buildParams(params);
        params.setAsJsonContent(true);
        params.setHeader("Content-Type", "application/json;charset=UTF-8");
        UserEntity user = UserEntity.getUser();
        if(user.isLogin(((BaseRequest) params).getContext())){
            params.setHeader("Authorization", "Bearer " + UserEntity.getUser().getUserToken(((BaseRequest) params).getContext()));
        }
    }
}
