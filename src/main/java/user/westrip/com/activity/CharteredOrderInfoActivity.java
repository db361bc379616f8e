/*
 * Shows the details of one chartered multi-day order, fetched by its id, and sends the user on to
 * payment, extra payment, cancellation, contact editing, insurance or appraisal. onCreate reads
 * the order id from the intent and calls sendRequest. sendRequest GETs the detail with the user's
 * bearer token, parses the "data" field into params when the code is 200, then calls initView to
 * fill the views. params is state shared by every click handler, which read it without a null
 * check, so they expect a load to have succeeded. The detail is reloaded on onRestart, on two
 * update events and after a successful appraisal, and each reload rebuilds the view state from
 * scratch.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.data.bean.AppraiseBase;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.OrderStatus;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.net.ConstantStr;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.request.RequesAppraise;
import user.westrip.com.data.request.RequesInsuranceClearPopup;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.widget.OrderInfoAddPayStateView;
import user.westrip.com.widget.OrderInfoBackPriceView;
import user.westrip.com.widget.OrderInfoHeaderView;
import user.westrip.com.widget.OrderInfoPayStateView;
import user.westrip.com.widget.PopopWindowAppraise;
import user.westrip.com.widget.PopupWindowOrderAddPay;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.util.MLog;

public class CharteredOrderInfoActivity extends BaseActivity {

    @BindView(R.id.header_left)
    ImageView imageView;
    @BindView(R.id.infoheaderView)
    OrderInfoHeaderView infoheaderView;
    @BindView(R.id.order_paystate_view)
    OrderInfoPayStateView orderPaystateView;
    @BindView(R.id.order_pay_back_view)
    OrderInfoBackPriceView orderPayBackView;
    @BindView(R.id.order_add_pay_view)
    OrderInfoAddPayStateView orderInfoAddPayStateView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_tay)
    TextView timeTay;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.car_xingli_info)
    TextView carXingliInfo;
    @BindView(R.id.car_xingli_info_click)
    TextView carXingliInfoClick;
    @BindView(R.id.user_info_name)
    TextView userInfoName;
    @BindView(R.id.user_info_click)
    RelativeLayout userInfoClick;
    @BindView(R.id.orderid)
    TextView orderid;
    @BindView(R.id.orderid_copy)
    TextView orderidCopy;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.quxiaotext)
    ImageView quxiaotext;
    @BindView(R.id.toubao_text)
    TextView toubaotext;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;
    @BindView(R.id.bottom_add_pay)
    RelativeLayout bottomAddPay;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.date_list_layout)
    LinearLayout dateListLayout;
    @BindView(R.id.clearHasContact)
    TextView clearPopupView;
    @BindView(R.id.show_get_layout2)
    RelativeLayout showGetLayout2;
    @BindView(R.id.button_height)
    View buttonHeight;
    @BindView(R.id.xiugaitext)
    TextView xiugaitext;
    @BindView(R.id.ll_payment_protocol)
    LinearLayout llPaymentProtocol;
    @BindView(R.id.show_get_layout3)
    RelativeLayout showGetLayout3;

    /**
     * Id from the "OrderId" extra, used in the detail URL and in the cancel, insurance-popup and
     * appraisal requests; the insurance handlers parse it with Long.parseLong, so it must be
     * numeric text.
     */
    private String orderId;
    /**
     * Null until the first response with code 200; each reload replaces it with a fresh object.
     */
    private OrderBean params;

    private Boolean isHaveUrl = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        getIntent().getExtras();
        orderId = getIntent().getStringExtra("OrderId");
        sendRequest();
    }

    /**
     * Both the day-order success event and the detail-update event reload the detail, and
     * CHARTER_ORDERINFO_CLEAR closes this screen; other event types only reach the base handling.
     */
    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            case ORDER_DAY_SUCCEED:
            case ORDER_DETAIL_UPDATE_INFO:
                sendRequest();
                break;
            case CHARTER_ORDERINFO_CLEAR:
                finish();
                break;
            default:
                break;
        }
    }

    private void sendRequest() {
        // The loading dialog is dismissed on both the success and error paths below, so each
        // request closes the dialog it opened.
        DialogUtil.getInstance(activity).showLoadingDialog();
        // TypeToken keeps the generic type at runtime so JsonUtils.fromJson can build an OrderBean
        // from the "data" string.
        final Type mtype = new TypeToken<OrderBean>() {
        }.getType();
        // The path is built from the server host, a second API prefix and the order id, and the
        // request carries the current user's token as a Bearer Authorization header.
        OkGo.<String>get(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + UrlLibs.getOrdersDetaLils(orderId))
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MLog.e("订单详情信息");
                        String result = response.body();
                        // Logs the body in pieces of at most 3000 characters; a 7000-character
                        // body is logged as 0–3000, 3000–6000 and 6000–7000, the last piece taking
                        // the else branch because 6000 + 3000 is not below 7000.
                        if (result.length() > 3000) {
                            for (int i = 0; i < result.length(); i += 3000) {
                                if (i + 3000 < result.length())
                                    MLog.e(result.substring(i, i + 3000));
                                else
                                    MLog.e(result.substring(i, result.length()));
                            }
                        } else {
                            MLog.e(result);
                        }
                        MLog.e("订单详情完成");
                        // The dialog is dismissed before parsing, so it also closes when the JSON
                        // turns out to be invalid.
                        DialogUtil.getInstance(activity).dismissDialog();
                        String str = response.body();
                        try {
                            final JSONObject jsonObject = new JSONObject(str);
                            // Any code other than 200 leaves params and the views unchanged and
                            // shows no message.
                            if (jsonObject.getInt("code") == 200) {
                                params = JsonUtils.fromJson(jsonObject.getString("data"), mtype);
                                initView();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CommonUtils.showToast("订单详情加载失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        DialogUtil.getInstance(activity).dismissDialog();
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading when the screen comes back to the front lets the contact-change and cancel
        // screens opened from here show their effect on return.
        sendRequest();
    }

    private void initView() {
        // The scroll view is made visible only once an order has been parsed.
        orderScrollview.setVisibility(View.VISIBLE);
        time.setText(DataUtlis.getDateFromSimpleStr2(params.dailyServiceStartDate) + " - " + DataUtlis.orderChooseDateTransform2(params.dailyServiceEndDate));
        // The header view must get params first, because the isClearOrder, isPay, isAppraise,
        // isShowAddPay and isCtrip flags read below come from it.
        infoheaderView.setOrderInfo(params, "");
        orderPaystateView.setOrderInfo(params);
        orderPayBackView.setOrderInfo(params);
        orderInfoAddPayStateView.setOrderInfo(params);

        // With adultNumber 2 and childNumber 1 this shows "人数 2 + 儿童 1"; with childNumber 0 the
        // child part is left out.
        count.setText("人数 " + params.adultNumber + (params.childNumber != 0 ? (" + 儿童 " + params.childNumber) : ""));
        car.setText(params.carLicenseNumber);
        carXingliInfo.setText("最多可携带行李数 " + params.luggageNum + "件");
        orderid.setText(String.valueOf(params.orderId));
        // orderForSomeoneElse 0 shows the service contact's name; any other value shows the
        // passenger's name.
        userInfoName.setText(params.orderForSomeoneElse == 0 ? params.serviceContactName : params.passengerName);
        moneyText.setText("¥ " + params.pricePayActual);
        timeTay.setText(params.tourDay + "天");
        city.setText(params.tourCityInfo);
        quxiaotext.setVisibility(infoheaderView.isClearOrder() ? View.VISIBLE : View.GONE);
        // The modify text is shown only for CREATED status here, but the payable branch below
        // shows it as well.
        xiugaitext.setVisibility(OrderStatus.getStateBythis(params.orderStatus) == OrderStatus.CREATED ? View.VISIBLE : View.GONE);

        // All bottom bars are reset to hidden on every reload, then turned on again from the
        // header flags; without this a bar from an earlier order state would stay visible after
        // the status changes.
        buttonHeight.setVisibility(View.GONE);
        bottomAddPay.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        llPaymentProtocol.setVisibility(View.GONE);
        //待支付订单
        if (infoheaderView.isPay()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
            xiugaitext.setVisibility(View.VISIBLE);
            // Fills the discount label from params only while the order is payable.
            OrderUtils.discontTextStr(discontTextMoney, params);
        }
        // In the appraise state the same bottom bar is reused: prices are hidden and the button
        // label becomes the appraise text, which decides what next_text does when clicked.
        if (infoheaderView.isAppraise()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
            moneyText.setVisibility(View.GONE);
            discontTextMoney.setVisibility(View.GONE);
            nextText.setText("去评价");
        }

        // The extra-payment bar is independent of the pay and appraise bars and can show alongside
        // them.
        if (infoheaderView.isShowAddPay()) {
            bottomAddPay.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
        }

        // Old day rows are removed first, since initView runs again on each reload and would
        // otherwise append duplicate rows.
        dateListLayout.removeAllViews();

        // Inflates one row per tour day, showing that day's service date and playing info in list
        // order; an empty list adds no rows.
        for (int i = 0; i < params.orderTourDetailOVList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.include_chartered_order_item, null);
            final TextView dateText = (TextView) view.findViewById(R.id.data);
            final TextView playingText = (TextView) view.findViewById(R.id.text);
            dateText.setText(params.orderTourDetailOVList.get(i).serviceDate);
            playingText.setText(params.orderTourDetailOVList.get(i).playingInfo);
            dateListLayout.addView(view);
        }

        // When the header reports isCtrip, the insurance entry is hidden and the car plate shows
        // only if it is non-empty; otherwise the insurance state comes from initPolicy.
        if (infoheaderView.isCtrip()) {
            toubaotext.setVisibility(View.GONE);
            car.setVisibility(TextUtils.isEmpty(params.carLicenseNumber) ? View.GONE : View.VISIBLE);
        } else {
            initPolicy();
        }
    }

    private void initPolicy() {
        //是否显示保险信息（1：不显示 2：后台算出推荐信息 3：电子保单（未出单） 4：电子保单（已出单））
        switch (params.showInsuranceType) {
            case "1":
                toubaotext.setVisibility(View.GONE);
                break;
            case "2":
                if (params.insuranceDelayFlag) {
                    showGetLayout2.setVisibility(View.GONE);
                } else {
                    showGetLayout2.setVisibility(View.VISIBLE);
                }
                break;
            case "3":
                toubaotext.setText("电子保单");
                toubaotext.setSelected(false);
                break;
            case "4":
                isHaveUrl = true;
                toubaotext.setText("电子保单");
                toubaotext.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.clearHasContact, R.id.header_left, R.id.webtext, R.id.xiugaitext, R.id.user_info_click,
            R.id.car_xingli_info_click, R.id.quxiaotext, R.id.next_text, R.id.orderid_copy})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.clearHasContact:
                // The clear request is sent and the recommendation layout hidden at once, without
                // waiting for the response.
                requestData(new RequesInsuranceClearPopup(activity, orderId));
                showGetLayout2.setVisibility(View.GONE);
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.webtext:
                WebActivity.starteWebActicity(activity, "https://pages.example/capp/clause.html");
                break;
            case R.id.car_xingli_info_click:
                WebActivity.starteWebActicity(this, "https://pages.example/capp/luggage.html");
                break;
            case R.id.user_info_click:
                intent = new Intent(this, ChangeOrderInfo.class);
                bundle = new Bundle();
                // The whole order is passed to ChangeOrderInfo as the serializable "params" extra.
                bundle.putSerializable("params", params);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.quxiaotext:
                // The bottom bars and cancel icon are hidden before the cancel screen opens; the
                // reload in onRestart sets them again from the refreshed status.
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.GONE);
                quxiaotext.setVisibility(View.GONE);
                intent = new Intent(this, CancelOrderActivity.class);
                intent.putExtra(ConstantStr.TRANS_STR, orderId);
                startActivity(intent);
                break;
            case R.id.next_text:
                // next_text either starts payment or opens the appraisal popup, depending on the
                // header's payable state.
                if (infoheaderView.isPay()) {
                    intent = new Intent(this, PayActivity.class);
                    bundle = new Bundle();
                    // Payment info carries the order id, the actual payable price and the kind
                    // value 3; finish then removes this screen from the back stack.
                    bundle.putSerializable("params", new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.pricePayActual), 3));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    initAppraisePopopWindow();
                }
                break;
            case R.id.orderid_copy:
                // Copies the order id as displayed, trimmed.
                CommonUtils.copyText(orderid.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Only appraisal results are handled here; on success the bars are hidden, the detail
        // reloads and an event with value 1 asks order lists to refresh.
        if (request instanceof RequesAppraise) {
            RequesBeanMessage bean = (RequesBeanMessage) request.getData();
            if (bean.isSuccess()) {
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.GONE);
                //评价成功更新
                sendRequest();
                EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH, 1));
            }
        }
    }

    private void initAppraisePopopWindow() {
        // The popup shows the guide's avatar and name, and its callback sends the selected
        // appraisal items and star count for this order; the callback returns null.
        PopopWindowAppraise appraiseWindow = new PopopWindowAppraise(this, params.guideAvatar, params.guideName, new PopopWindowAppraise.appraisePopopWindow() {
            @Override
            public String clickStr(ArrayList<AppraiseBase> data, int starCount) {
                RequesAppraise requesAppraise = new RequesAppraise(CharteredOrderInfoActivity.this, orderId, data, starCount);
                requestData(requesAppraise);
                return null;
            }
        });
        // The popup is anchored below the back button.
        appraiseWindow.showAsDropDown(imageView);
    }

    @OnClick(R.id.kefu)
    public void onViewClick() {
        PopupWindowphone popupWindowphone = new PopupWindowphone(activity);
        popupWindowphone.showAsDropDown();
    }

    @OnClick(R.id.toubao_text)
    public void onClickView() {
        // Insurance clicks follow the same type codes as initPolicy: "1" does nothing, "2" opens
        // the purchase screen with orderPrice and kind 3, "3" shows the no-link success layout,
        // "4" opens the policy URL.
        switch (params.showInsuranceType) {
            case "1":
                break;
            case "2":
                ProtectActivity.pickupThisActicity(activity, new OrderPayInfoBean(Long.valueOf(Long.parseLong(orderId)), params.orderPrice, 3));
                break;
            case "3":
                //无链接，直接显示购买成功
                showGetLayout3.setVisibility(View.VISIBLE);
                break;
            case "4":
                //有链接的直接跳转
                PDFActivity.starteWebActicity(activity, params.orderPolicyUrl);
                break;
        }
    }

    /**
     * These buttons live inside the two insurance layouts: the first hides the recommendation and
     * opens the purchase screen, the second closes the success layout, and the third does nothing.
     */
    @OnClick({R.id.button_ok_bottom, R.id.button_ok_bottom_two, R.id.button_tow_bottom})
    public void onViewPolicy(View view) {
        switch (view.getId()) {
            case R.id.button_ok_bottom:
                showGetLayout2.setVisibility(View.GONE);
                ProtectActivity.pickupThisActicity(activity, new OrderPayInfoBean(Long.valueOf(Long.parseLong(orderId)), params.orderPrice, 3));
                break;
            case R.id.button_ok_bottom_two:
                showGetLayout3.setVisibility(View.GONE);
                break;
            case R.id.button_tow_bottom:
                break;
        }
    }

    @OnClick({R.id.bottom_add_pay_info_text, R.id.bottom_add_pay})
    public void onViewClick(View view) {
        Intent intent;
        Bundle bundle;

        switch (view.getId()) {
            case R.id.bottom_add_pay:
                intent = new Intent(activity, PayActivity.class);
                bundle = new Bundle();
                // Extra payment uses the additional fee total, parsed with Double.valueOf, so it
                // must be numeric text, together with the values 4 and 2 instead of the 3 used for
                // the main payment; finish then closes this screen.
                bundle.putSerializable("params", new OrderPayInfoBean(Long.valueOf(params.orderId)
                        , Double.valueOf(params.additionFeeTotalStr), 4, 2));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.bottom_add_pay_info_text:
                // Shows the extra-payment details for the current order in a popup.
                PopupWindowOrderAddPay addPay = new PopupWindowOrderAddPay(this, params);
                addPay.showAsDropDown();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_chartered_info;
    }

}
