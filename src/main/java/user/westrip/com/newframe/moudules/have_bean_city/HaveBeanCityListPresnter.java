/*
 * Fetches the reached-city list with one GET request and routes the result. Code "200" with data
 * goes to onRefreshView, code "200" with null data shows the no-data hint, and any other code
 * passes desc to getDataHttpFail. The hint is hidden before each request.
 */
package user.westrip.com.newframe.moudules.have_bean_city;

import com.lzy.okgo.model.Response;

import java.util.HashMap;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.HaveBeanCityListBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;

public class HaveBeanCityListPresnter extends BasePresent<HaveBeanCityListIView> {

    private HaveBeanCityListIView iView;

    public HaveBeanCityListPresnter(HaveBeanCityListIView iView) {
        this.iView = iView;
    }

    //联网请求暗标城市列表
    public void onNetWorkData() {
        // Hides any earlier empty-state hint before the new request starts.
        iView.onHideNodaHint();
        HttpUtils.getRequets("https://api.footsteps.example/ucenter/task/havegone", iView, new HashMap<>(), new JsonCallback<ResponseBean<HaveBeanCityListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<HaveBeanCityListBean>> response) {
                iView.hideProgress();
                if ("200".equals(response.body().code)) {
                    // A successful response without data is treated as an empty list.
                    if (response.body().data == null) {
                        iView.onShowNodaHint();
                    } else {
                        iView.onRefreshView(response.body().data);
                    }
                }else {
                    iView.getDataHttpFail(response.body().desc);
                }
            }
        });
    }

}
