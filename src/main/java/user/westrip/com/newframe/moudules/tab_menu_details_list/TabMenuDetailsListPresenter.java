/*
 * Requests the tag list for the tab screen over HTTP and passes the outcome to the view. The three
 * arguments become string query parameters in a map handed to HttpUtils along with the view.
 */
package user.westrip.com.newframe.moudules.tab_menu_details_list;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.FunNearlyBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;

public class TabMenuDetailsListPresenter extends BasePresent<TabMenuDetailsListView> {

    private TabMenuDetailsListView iView;

    public TabMenuDetailsListPresenter(TabMenuDetailsListView tabMenuView) {
        iView = tabMenuView;
    }

    //获取标签列表
    public void onNetworkData(boolean isCheckProductExists, boolean isCheckDiscountProductExists, String cityId ) {
        Map<String, String> productMap = new HashMap<String, String>();
        // String concatenation turns each boolean into the text "true" or "false".
        productMap.put("isCheckProductExists",isCheckProductExists+"");
        productMap.put("isCheckDiscountProductExists",isCheckDiscountProductExists+"");
        productMap.put("cityId",cityId);
        HttpUtils.getRequets("https://api.travel-app.example/native/v1.0/c/tag/list", iView, productMap, new JsonCallback<ResponseBean<ArrayList<FunNearlyBean>>>() {
            // Success depends on the body code alone: "200" passes data to onRefreshData, and any
            // other code, including null, passes desc to getDataHttpFail.
            @Override
            public void onSuccess(Response<ResponseBean<ArrayList<FunNearlyBean>>> response) {
                // 获取数据成功
                if("200".equals(response.body().code)){
                    iView.onRefreshData(response.body().data);
                }else{
                    iView.getDataHttpFail(response.body().desc);
                }
            }
        });
    }

}
