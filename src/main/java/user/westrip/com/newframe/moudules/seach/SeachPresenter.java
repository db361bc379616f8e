/*
 * Loads the search screen's data. getData fetches the initial hot cities and products, seachData
 * fetches results for a keyword, and both pass the outcome to the attached view. A response body
 * whose code is the string 200 passes its data to the matching view callback. Any other code
 * passes the body's desc to getDataHttpFail, and an exception while reading the body reports a
 * fixed error text instead.
 */
package user.westrip.com.newframe.moudules.seach;

import android.content.Context;

import com.lzy.okgo.model.Response;

import java.util.HashMap;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.SeachHotBean;
import user.westrip.com.newframe.bean.SeachResultBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.ToastUtils;

public class SeachPresenter extends BasePresent<SeachView> {

    /**
     * Context passed to HttpUtils with every request.
     */
    private Context mContext;

    public SeachPresenter(Context context) {
        this.mContext = context;
    }

    public void getData() {
        // Sends an empty parameter map, so this request carries no query values.
        HttpUtils.getRequets("https://api.travel-app.example/basicdata/v1.0/p/search/init", mContext, new HashMap<String, String>(), new JsonCallback<ResponseBean<SeachHotBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<SeachHotBean.DataBean>> response) {
                try {
                    // Calling equals on the literal keeps a null code from throwing; such a
                    // response goes to the failure branch.
                    if ("200".equals(response.body().code)) {
                        view.getSeachHotDataHttp(response.body().data);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.getDataHttpFail("Unknow Error");
                }
            }
        });
    }

    public void seachData(String keyword) {
        HashMap<String, String> map = new HashMap<>();
        // The query is sent as the single keyword parameter, exactly as the activity passed it,
        // without trimming.
        map.put("keyword", keyword);
        HttpUtils.getRequets("https://api.travel-app.example/basicdata/v1.0/p/search/c", mContext, map, new JsonCallback<ResponseBean<SeachResultBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<SeachResultBean.DataBean>> response) {
                try {
                    if ("200".equals(response.body().code)) {
                        view.getSeachResultDataHttp(response.body().data);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.getDataHttpFail("Unknow Error");
                }
            }
        });
    }
}
