/*
 * Holds the view it is given and issues a parameterless GET to a login reward endpoint, parsing
 * the JSON body into the reward bean through the shared request helper; the success handler leaves
 * the parsed response unused.
 */
package user.westrip.com.newframe.moudules.login_yuanbao;

import com.lzy.okgo.model.Response;

import java.util.HashMap;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.HomeYuanBaoGetBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.callbck.JsonCallback;

public class HomeYuanBaoGetPresenter extends BasePresent<HomeYuanBaoGetIView>{
    /**
     * Kept in its own field apart from anything the base class stores, and handed to the request
     * helper.
     */
    private HomeYuanBaoGetIView iView;

    public HomeYuanBaoGetPresenter(HomeYuanBaoGetIView iView) {
        this.iView = iView;
    }

    public void onNetworkData() {
        // An empty map means no query parameters; the view goes to the helper as its second
        // argument.
        HttpUtils.getRequets("https://api.sample-host.example/transaction/rewardPoint/v2.0/c/reward/login", iView, new HashMap<>(), new JsonCallback<HomeYuanBaoGetBean>() {
            @Override
            public void onSuccess(Response<HomeYuanBaoGetBean> response) {

            }
        });
    }
}
