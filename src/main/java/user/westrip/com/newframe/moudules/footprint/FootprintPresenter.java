/*
 * Loads the footprint data for its view. onNetWorkData shows the progress indicator, then starts
 * the city-list request and the completion-rate request back to back without waiting. Their
 * callbacks can arrive in either order, and each updates only its own part of the screen. A body
 * code equal to the string "200" counts as success; any other code passes the server's desc text
 * to getDataHttpFail.
 */
package user.westrip.com.newframe.moudules.footprint;

import com.lzy.okgo.model.Response;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.HaveBeanCityListBean;
import user.westrip.com.newframe.bean.footprint_bean.FootprintBean;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;

public class FootprintPresenter extends BasePresent<FootprintContanst.IView> implements FootprintContanst.IPresenter {

    /**
     * Kept as a field so the anonymous callbacks can reach the view.
     */
    private FootprintContanst.IView iView;
    private FootprintModel model;

    public FootprintPresenter(FootprintContanst.IView iView) {
        this.iView = iView;
        model = new FootprintModel();
    }

    //联网请求暗标城市列表和年度完成率
    public void onNetWorkData(String year) {
        iView.showProgress();
        model.onGetHaveBeanCity(iView, new JsonCallback<ResponseBean<HaveBeanCityListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<HaveBeanCityListBean>> response) {
                // The progress indicator is hidden when the city-list response arrives.
                iView.hideProgress();
                // Putting the literal first keeps the comparison from throwing when code is null.
                if ("200".equals(response.body().code)) {
                    iView.onRefreshViewAttendance(response.body().data);
                }else {
                    iView.getDataHttpFail(response.body().desc);
                }
            }
        });

        // Starts immediately after the first request, so both are in flight at once.
        model.onGetCompletionRate(iView, year, new JsonCallback<ResponseBean<FootprintBean.CompletionRate>>() {
            @Override
            public void onSuccess(Response<ResponseBean<FootprintBean.CompletionRate>> response) {
                if ("200".equals(response.body().code)) {
                    iView.onRefreshViewCompletionRate(response.body().data);
                }else {
                    iView.getDataHttpFail(response.body().desc);
                }
            }
        });
    }
}
