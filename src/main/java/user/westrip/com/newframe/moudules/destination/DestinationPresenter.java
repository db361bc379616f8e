/*
 * Fetches the grouped destination cities with a GET request and forwards either the data or the
 * server's failure text to the inherited view. The context given at construction goes along with
 * the request. No progress indicator is shown or hidden here.
 */
package user.westrip.com.newframe.moudules.destination;

import android.content.Context;

import com.lzy.okgo.model.Response;

import java.util.HashMap;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.DestinationBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.ToastUtils;

public class DestinationPresenter extends BasePresent<DestinationView> {
    private Context mContext;

    public DestinationPresenter(Context context) {
        mContext = context;
    }

    public void getData() {
        // An empty parameter map is sent; the URL alone picks the data.
        HttpUtils.getRequets("https://api.travel-app.example/basicdata/v1.0/p/cities/groups", mContext, new HashMap<>(), new JsonCallback<ResponseBean<DestinationBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<DestinationBean.DataBean>> response) {
                try {
                    // Putting the literal first means a null code takes the failure branch instead
                    // of throwing.
                    if ("200".equals(response.body().code)) {
                        view.getDataHttp(response.body().data);
                    } else {
                        view.getDataHttpFail(response.body().desc);
                    }

                } catch (Exception e) {
                    // Exceptions, including ones from the view's handlers, end in a generic toast,
                    // and neither callback is called.
                    e.printStackTrace();
                    ToastUtils.showShortToast("Unknow Error");
                }
            }
        });
    }
}
