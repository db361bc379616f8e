/*
 * Reads and changes the wish state of the page's item over HTTP and reports back to the activity
 * through the view interface. getLike reads a boolean for a wish type and id, and changeLikeData
 * posts the id as JSON. Each answer is checked for code "200" before its data or desc is passed
 * on; any other code goes to getDataHttpFail.
 */
package user.westrip.com.newframe.moudules.webview;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.ToastUtils;

public class WebViewInfoPresenter extends BasePresent<WebViewInfoView> {
    private WebViewInfoView mWebViewInfoView;

    public WebViewInfoPresenter(WebViewInfoView webViewInfoView) {
        mWebViewInfoView = webViewInfoView;
    }

    public void getLike(String id,int type) {
        // The type and id form the path, e.g. type 0 and id 42 end in /wish/0/42, and no query
        // parameters are sent.
        HttpUtils.getRequets("https://api.sampletravel.example/ucenter/wish/" + type + "/" + id, this, new HashMap<String, String>(), new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Boolean>> response) {
                try {
                    if (response.body().code.equals("200")) {
                        view.getLikeDataHttp(response.body().data);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }
                } catch (Exception e) {
                    // A malformed body, such as a null body or code, lands here; it shows a toast
                    // but calls no view method.
                    e.printStackTrace();
                    ToastUtils.showShortToast("Unknow Error");
                }
            }
        });
    }

    public void changeLikeData(String id) {
        HashMap<String, Object> map = new HashMap<>();
        // The request body is the JSON object {"wishItemId": id}.
        map.put("wishItemId", id);
        HttpUtils.postRequest("https://api.sampletravel.example/ucenter/wish/product/add", mWebViewInfoView, new Gson().toJson(map), new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                try {
                    if (response.body().code.equals("200")) {
                        view.changeLikeDataHttp(response.body().desc);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }
                } catch (Exception e) {
                    // Unlike getLike, this failure is reported to the view, so the progress the
                    // activity showed is hidden.
                    e.printStackTrace();
                    view.getDataHttpFail("Unknow Error");
                }
            }
        });
    }
}
