/*
 * Sends the product list request and routes the result back to the view.
 */
package user.westrip.com.newframe.moudules.details_fragments.details_line_rv;

import com.lzy.okgo.model.Response;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.DetailsLineRvbean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;

/**
 * HomeDetailsLineRvFragment 逻辑控制层类
 */
public class DetailsLineRvPresenter extends BasePresent<DetailsLineRvIView> {

    private DetailsLineRvIView iView;

    public DetailsLineRvPresenter(DetailsLineRvIView iView) {
        this.iView = iView;
    }

    public void onNetworkData(String finalBody) {
        // The hint is hidden before every request and shown again only when the response reports
        // failure or the list ends up empty.
        iView.onNodataHintShowOrHide(false);
        HttpUtils.postRequest("https://api.travel-app.example/native/v1.0/product/c/nearby", iView, finalBody,
                new JsonCallback<ResponseBean<DetailsLineRvbean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<DetailsLineRvbean>> response) {
                        iView.hideProgress();
                        // Only a code of exactly "200" counts as success. Any other code ends the
                        // load-more animation, shows the hint and reports desc without calling
                        // onRefrehData, so pageNum stays put and the same page is requested on the
                        // next pull.
                        if ("200".equals(response.body().code)) {
                            //请求网络成功
                            iView.onRefrehData(response.body().data);
                        } else {
                            iView.onloadMoreComplete();
                            iView.onNodataHintShowOrHide(true);
                            iView.getDataHttpFail(response.body().desc);
                        }
                    }
                });
    }
}
