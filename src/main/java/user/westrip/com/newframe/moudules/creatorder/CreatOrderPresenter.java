/*
 * Loads the data that the order-creation screen needs: the price list for a product on a given
 * date, and the dates on which the product is quoted. Each method posts a small JSON body, shows
 * progress on the constructor's view and hands the parsed result to the inherited view field. A
 * reply code of "200" counts as success, and any other code passes desc to getDataHttpFail.
 * Progress is hidden only in onSuccess, before the code is checked.
 */
package user.westrip.com.newframe.moudules.creatorder;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.PriceBean;
import user.westrip.com.newframe.bean.QuoteDateBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.ToastUtils;

public class CreatOrderPresenter extends BasePresent<CreatOrderView> {
    /**
     * Used for progress and as the request's context; results go to the inherited view instead, so
     * both must be in place before a reply arrives.
     */
    private CreatOrderView creatOrderView;

    public CreatOrderPresenter(CreatOrderView view) {
        this.creatOrderView = view;
    }

    /**
     * The body is {"useDate": datetime, "productId": productId}, serialized by Gson.
     */
    public void getData(String productId, String datetime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("useDate", datetime);
        map.put("productId", productId);
        creatOrderView.showProgress();
        HttpUtils.postRequest("https://api.travel-app.example/native/v1.0/c/order/items/getPriceList", creatOrderView, new Gson().toJson(map), new JsonCallback<ResponseBean<List<PriceBean.DataBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<PriceBean.DataBean>>> response) {
                try {
                    // Hiding progress first means a non-200 reply or an exception below still
                    // clears the spinner.
                    creatOrderView.hideProgress();
                    // A null code throws here; the catch below turns that into a toast instead of
                    // a crash.
                    if (response.body().code.equals("200")) {
                        ((CreatOrderView) view).getDataHttp(response.body().data);
                    } else {
                        // desc from the server is passed through unchanged as the failure message.
                        view.getDataHttpFail(response.body().desc);
                    }

                } catch (Exception e) {
                    // Any exception, including one thrown inside the view's own handler, ends here
                    // and shows only a generic toast.
                    e.printStackTrace();
                    ToastUtils.showShortToast("Unknow Error");
                }
            }
        });
    }

    /**
     * The body carries only productId; no date is needed to ask for the quotable dates.
     */
    public void getTimeData(String productId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);
        creatOrderView.showProgress();
        HttpUtils.postRequest("https://api.travel-app.example/native/v1.0/c/order/items/quoteDate", creatOrderView, new Gson().toJson(map), new JsonCallback<ResponseBean<QuoteDateBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<QuoteDateBean.DataBean>> response) {
                try {
                    creatOrderView.hideProgress();
                    if (response.body().code.equals("200")) {
                        view.getTimeDataHttp(response.body().data);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On an exception the view still receives an empty DataBean, so the screen
                    // goes on with no quote dates instead of waiting.
                    view.getTimeDataHttp(new QuoteDateBean.DataBean());
                }

            }
        });
    }


}
