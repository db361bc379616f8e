/*
 * Opens the right screen for an order or a SIM card after a network lookup. skipOrderInfoActivity
 * fetches the order details with OkGo and the user's bearer token, and can show a loading dialog
 * that both of its callbacks dismiss. It then picks a detail activity from the order type and
 * passes the order in the extras. pickupSIMCradActivity requests the user's SIM cards and opens
 * the card info screen if any exist, or the main SIM screen if none do. Navigation happens only in
 * success callbacks; failures just close the dialog or are ignored.
 */
package user.westrip.com.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.activity.CharteredOrderInfoNewActivity;
import user.westrip.com.activity.LineDailyInfoActivity;
import user.westrip.com.activity.PickupOrderInfoActivity;
import user.westrip.com.activity.SendOrderInfoActivity;
import user.westrip.com.activity.SimCardInfoActivity;
import user.westrip.com.activity.SimCardMianActivity;
import user.westrip.com.activity.SingleTimeOrderInfoActivity;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.bean.SimInfoBase;
import user.westrip.com.data.bean.SimInfoListBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.request.RequesSimGetSimInfo;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

public class SkipActivityUtlis {

  /** orderID 订单id  、
   * type 为true 的时候添加 菊花
   * **/
  public static void skipOrderInfoActivity(final Context context, String orderId, final boolean type) {
    // TypeToken gives the runtime Type for OrderBean, which JsonUtils.fromJson receives inside the
    // callback.
    final Type orderBeanType= new TypeToken<OrderBean>() {}.getType();
    // When type is true, context must be an Activity, because it is cast for the dialog here and
    // in both callbacks.
    if (type)
      DialogUtil.getInstance((Activity) context).showLoadingDialog();
    // The URL joins the server host, the API path and the order-detail path for orderId.
    OkGo.<String>get(XyjConfig.serverHost   + UrlLibs.AIP_HOST_TWO + UrlLibs.getOrdersDetaLils(orderId))
            .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(context))
            .execute(new StringCallback() {
              @Override
              public void onSuccess(Response<String> response) {
                // The dialog is closed before parsing, so it also goes away when the body is not
                // valid JSON.
                if (type)
                  DialogUtil.getInstance((Activity) context).dismissDialog();
                String result = response.body();
                try {
                  JSONObject jsonObject = new JSONObject(result);
                  Intent intent = null;
                  int code = jsonObject.getInt("code");
                  // Any code other than 200, or a JSON parse error, ends here with no navigation
                  // and no message shown.
                  if (code == 200) {
                    OrderBean orderBean = (OrderBean) JsonUtils.fromJson(jsonObject.getString("data"), orderBeanType);
                    // The order types map as 1000 pickup, 1001 drop-off, 1002 timed, 2020 charter
                    // and 3000 line or day rental. Any other type leaves intent null, so nothing
                    // opens.
                    switch (orderBean.orderType) {
                      //接机
                      case 1000:
                        intent = new Intent(context, PickupOrderInfoActivity.class);
                        break;
                      //送机
                      case 1001:
                        intent = new Intent(context, SendOrderInfoActivity.class);
                        break;
                      //定时
                      case 1002:
                        intent = new Intent(context, SingleTimeOrderInfoActivity.class);
                        break;
                      //包车
                      case 2020:
                        intent = new Intent(context, CharteredOrderInfoNewActivity.class);
                        break;
                      //线路/一日租
                      case 3000:
                        intent = new Intent(context, LineDailyInfoActivity.class);
                        break;
                      default:
                        break;
                    }
                    Bundle bundle = new Bundle();
                    // The whole order goes under "params", and its orderId is also added as
                    // "OrderId" below.
                    bundle.putSerializable("params", orderBean);
                    if (intent != null) {
                      intent.putExtras(bundle);
                      intent.putExtra("OrderId",orderBean.orderId);
                      // NEW_TASK lets startActivity work even when context is not an Activity.
                      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      context.startActivity(intent);
                    }

                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                }

              }

              @Override
              public void onError(Response<String> response) {
                if (type)
                  DialogUtil.getInstance((Activity) context).dismissDialog();
              }
            });
  }

  /** 根据是否已有SIM卡跳转对应的SIM卡界面 **/
  public static void pickupSIMCradActivity(final Context context) {
    // Error, cancel and other outcomes have empty handlers, so in those cases no screen opens and
    // the user gets no feedback.
    HttpRequestUtils.request(context, new RequesSimGetSimInfo(context),
            new HttpRequestListener() {
              @Override
              public void onDataRequestError(ExceptionInfo errorInfo, BaseRequest request) {

              }

              @Override
              public void onDataRequestSucceed(BaseRequest request) {
                // The instanceof check guards the cast of the response data to SimInfoListBean.
                if (request instanceof RequesSimGetSimInfo) {
                  SimInfoListBean result = (SimInfoListBean) request.getData();
                  ArrayList<SimInfoBase> simcards = result.simcards;
                  // A null or empty simcards list counts as having no card, which leads to
                  // SimCardMianActivity.
                  if (simcards != null && simcards.size() > 0) {
                    context.startActivity(new Intent(context, SimCardInfoActivity.class));
                  } else {
                    context.startActivity(new Intent(context, SimCardMianActivity.class));
                  }

                }
              }

              @Override
              public void onDataRequestCancel(BaseRequest request) {

              }

              @Override
              public void onDataRequestOther(int what, String message, BaseRequest request) {

              }
            });
  }

}
