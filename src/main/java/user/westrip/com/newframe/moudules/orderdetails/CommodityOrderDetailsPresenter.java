/*
 * Loads the details of one order item for a CommodityOrderDetailsIVIew. onNetworkData sends
 * orderItemId and orderId as request parameters, showing progress first. On a reply it hides
 * progress and either passes the parsed bean to onSetDataShow or passes the server's desc to
 * getDataHttpFail.
 */
package user.westrip.com.newframe.moudules.orderdetails;

import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.CommodityOrderDetailsBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;

public class CommodityOrderDetailsPresenter extends BasePresent<CommodityOrderDetailsIVIew> {

  /**
   * The callback reports through this reference rather than through any view held by BasePresent.
   */
  private CommodityOrderDetailsIVIew ivIew;

  public CommodityOrderDetailsPresenter(CommodityOrderDetailsIVIew ivIew) {
    this.ivIew = ivIew;
  }

  public void onNetworkData(String orderItemId, String orderId) {
    Map<String, String> map = new HashMap<>();
    map.put("orderItemId", orderItemId);
    map.put("orderId", orderId);
    ivIew.showProgress();
    HttpUtils.getRequets("https://api.shop-service.example/native/v1.0/c/order/items/detail", ivIew, map,
        new JsonCallback<ResponseBean<CommodityOrderDetailsBean>>() {
          @Override
          public void onSuccess(Response<ResponseBean<CommodityOrderDetailsBean>> response) {
            ivIew.hideProgress();
            // Only the code string "200" counts as success; any other code, a null one included,
            // goes to the failure path.
            if ("200".equals(response.body().code)) {
              ivIew.onSetDataShow(response.body().data);
            } else {
              ivIew.getDataHttpFail(response.body().desc);
            }
          }
        });

  }
}
