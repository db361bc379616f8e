/*
 * Shows the details of one single-trip order, identified by the "OrderId" intent extra.
 * sendRequest fetches the order with the user's bearer token, stores it in params and calls
 * initView, which fills the text views and uses the header view's state to decide which bottom
 * bars, cancel and modify entries are visible; initPolicy then sets up the insurance entry for
 * orders the header does not flag through isCtrip. The fetch runs again on onRestart, on
 * ORDER_DAY_SUCCEED and ORDER_DETAIL_UPDATE_INFO events, and after a successful rating. The click
 * handlers read params, so they rely on a detail response having arrived first.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import user.westrip.com.utils.DateUtils;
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

/**
 * 单次的订单详情
 */

public class SingleTimeOrderInfoActivity extends BaseActivity {

    /**
     * Besides serving as the back button, this image is the anchor the rating popup drops down
     * from.
     */
    @BindView(R.id.header_left)
    ImageView imageView;
    @BindView(R.id.infoheaderView)
    OrderInfoHeaderView infoheaderView;
    @BindView(R.id.order_pay_back_view)
    OrderInfoBackPriceView orderPayBackView;
    @BindView(R.id.order_paystate_view)
    OrderInfoPayStateView orderPaystateView;
    @BindView(R.id.order_add_pay_view)
    OrderInfoAddPayStateView orderInfoAddPayStateView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.doninfo)
    TextView doninfo;
    @BindView(R.id.get_to)
    TextView getTo;
    @BindView(R.id.des_detail)
    TextView desDetail;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.orderid)
    TextView orderid;
    @BindView(R.id.orderid_copy)
    TextView orderidCopy;
    @BindView(R.id.user_info_name)
    TextView userInfoName;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.clearHasContact)
    TextView clearPopupView;
    @BindView(R.id.show_get_layout3)
    RelativeLayout showGetLayout3;
    @BindView(R.id.show_get_layout2)
    RelativeLayout showGetLayout2;


    private String orderId;

    /**
     * 实体数据
     */
    private OrderBean params;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        Bundle bundle = getIntent().getExtras();

        // Read once here; the detail URL, cancellation, rating, insurance-clear requests and the
        // insurance screens all use this string.
        orderId = getIntent().getStringExtra("OrderId");
        // No order data is shown until this request returns code 200 and initView runs.
        sendRequest();
    }

    @BindView(R.id.quxiaotext)
    ImageView quxiaotext;
    @BindView(R.id.xiugaitext)
    TextView xiugaitext;
    @BindView(R.id.toubao_text)
    TextView toubaotext;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.user_info_click)
    RelativeLayout userInfoClick;
    @BindView(R.id.button_height)
    View buttonHeight;
    @BindView(R.id.bottom_add_pay)
    RelativeLayout bottomAddPay;

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_single_time;

    }


    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            // Both events cause a fresh fetch, so the displayed status follows changes made on
            // other screens.
            case ORDER_DAY_SUCCEED:
            case ORDER_DETAIL_UPDATE_INFO:
                sendRequest();
                break;
            case CHARTER_ORDERINFO_CLEAR :
                this.finish();

                break;
        }
    }


    /**
     * 请求网络
     */
    private void sendRequest() {
        // The loading dialog is dismissed in both the success and the error callback, so it never
        // outlives the request.
        DialogUtil.getInstance(activity).showLoadingDialog();

        // The TypeToken captures OrderBean as a runtime Type so JsonUtils can deserialize the
        // "data" string into it.
        final Type type = new TypeToken<OrderBean>() {
        }.getType();
        // The URL joins the server host, a fixed API prefix and a path built from orderId; the
        // token goes in as "Bearer " followed by the user's token.
        GetRequest s = OkGo.get(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + UrlLibs.getOrdersDetaLils(orderId))
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(this));
        s.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DialogUtil.getInstance(activity).dismissDialog();
                String re = response.body();
                try {
                    JSONObject json = new JSONObject(re);
                    // Only code 200 replaces params and rebuilds the views. Any other code leaves
                    // the previous state as it was, and a malformed body shows a toast.
                    if (json.getInt("code") == 200) {
                        // A missing "data" key throws JSONException before params is assigned, so
                        // the previous order stays on screen.
                        params = JsonUtils.fromJson(json.getString("data"), type);
                        initView();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("订单详情加载失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network error only closes the dialog; no toast is shown and params keeps its
                // earlier value.
                DialogUtil.getInstance(activity).dismissDialog();
            }
        });
    }


    /**
     * 更新
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen, for example after CancelOrderActivity or ChangeOrderInfo,
        // which are started without finishing this one, reloads the order.
        sendRequest();
    }


    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;
    @BindView(R.id.car_xingli_info)
    TextView carXingliInfo;
    @BindView(R.id.car_xingli_info_click)
    TextView carXingliInfoClick;
    @BindView(R.id.ll_payment_protocol)
    LinearLayout llPaymentProtocol;  // 支付协议即将预订区

    /**
     * 初始化VIEW
     */
    private void initView() {
        orderScrollview.setVisibility(View.VISIBLE);

        // All four sub-views get the same bean; the header view's isPay, isAppraise, isShowAddPay,
        // isClearOrder and isCtrip checks below depend on the state it derives from it.
        infoheaderView.setOrderInfo(params, "");
        orderPaystateView.setOrderInfo(params);
        orderPayBackView.setOrderInfo(params);
        orderInfoAddPayStateView.setOrderInfo(params);

        time.setText(DateUtils.getWeekStrFromDate2(params.singleTripServiceTime));  // 时间
        start.setText(params.singleTripOriginAddress);  //起点
        doninfo.setText(params.singleTripOriginAddressDetail); // 起点详情
        getTo.setText(params.singleTripDestAddress); // 终点
        desDetail.setText(params.singleTripDestAddressDetail); // 终点详情
        // With adultNumber 2 and childNumber 1 this reads "人数 2 + 儿童 1"; with childNumber 0 the
        // child part is left out and it reads "人数 2".
        count.setText("人数 " + params.adultNumber + (params.childNumber == 0 ? "" : " + 儿童 " + params.childNumber)); //人数
        car.setText(params.carLicenseNumber); // 车
        carXingliInfo.setText("最多可携带行李数 " + params.luggageNum + "件");  // 携带行李提示

        orderid.setText(String.valueOf(params.orderId)); // OrderId
        // A non-zero orderForSomeoneElse shows the passenger's name, otherwise the service
        // contact's name.
        userInfoName.setText(params.orderForSomeoneElse != 0 ? params.passengerName : params.serviceContactName); //name
        moneyText.setText("¥ " + params.pricePayActual); // 实付款

        // Every bottom area is reset to GONE first, so a rebuild after a status change leaves no
        // stale bar; the checks below turn on only the ones that apply.
        buttonHeight.setVisibility(View.GONE); // 按钮的ViewHeight
        bottomAddPay.setVisibility(View.GONE); // ADDPAY
        bottomView.setVisibility(View.GONE); // 待付款
        llPaymentProtocol.setVisibility(View.GONE);  //还加个多选框 和协议

        // The pay and rating states share one bottom bar; if both were true, the rating block runs
        // second and its hiding of the price and discount wins.
        if (infoheaderView.isPay()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
            /**
             * Ctrip 的情况 特殊处理不一样的内容
             */
            OrderUtils.discontTextStr(discontTextMoney,params);
        }
        // For rating, the bar keeps its button but hides the price and discount text and relabels
        // the button "去评价".
        if (infoheaderView.isAppraise()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
            moneyText.setVisibility(View.GONE);
            nextText.setText("去评价");
            discontTextMoney.setVisibility(View.GONE);
        }
        // The additional-payment bar is checked independently, so it can appear together with the
        // pay or rating bar.
        if (infoheaderView.isShowAddPay()) {
            bottomAddPay.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
        }

        quxiaotext.setVisibility(infoheaderView.isClearOrder() ? View.VISIBLE : View.GONE);  // 取消订单
        // The modify entry appears only while the order status maps to OrderStatus.CREATED.
        xiugaitext.setVisibility(OrderStatus.getStateBythis(params.orderStatus) == (OrderStatus.CREATED) ? View.VISIBLE : View.GONE); // 修改
        // Orders flagged here never show the insurance entry, and their car plate line is hidden
        // when empty; all other orders go through initPolicy.
        if (infoheaderView.isCtrip()) { //是否是CTRIP 订单
            toubaotext.setVisibility(View.GONE);
            car.setVisibility(TextUtils.isEmpty(params.carLicenseNumber) ? View.GONE : View.VISIBLE);

        } else {
            initPolicy();
        }

    }

    /**
     * 根据投保状态显示保单入口
     */
    private void initPolicy() {
        //投保状态--1为未投保、2为投保中、3已生成保单无链接、4已生成保单有链接
        switch (params.showInsuranceType) {
            // The type is a string, so only the exact values "1" to "4" match; any other value
            // leaves both views as they were after initView.
            case "1": //1为未投保
                toubaotext.setVisibility(View.GONE);
                showGetLayout2.setVisibility(View.GONE);
                break;
            case "2": //2投保中
                toubaotext.setVisibility(View.VISIBLE);
                // While insurance is in progress, the notice in showGetLayout2 appears only when
                // insuranceDelayFlag is false.
                if (params.insuranceDelayFlag) {
                    showGetLayout2.setVisibility(View.GONE);
                } else {
                    showGetLayout2.setVisibility(View.VISIBLE);
                }
                break;
            case "3": //  已生成保单无链接
                toubaotext.setVisibility(View.VISIBLE);
                showGetLayout2.setVisibility(View.GONE);
                toubaotext.setText("电子保单");
                // Selected state is false for "3" and true for "4", which is the case where a
                // policy link exists and tapping opens it.
                toubaotext.setSelected(false);
                break;
            case "4":
                isHaveUrl = true;  // 已生成保单有链接
                toubaotext.setVisibility(View.VISIBLE);
                showGetLayout2.setVisibility(View.GONE);
                toubaotext.setText("电子保单");
                toubaotext.setSelected(true);
                break;
        }
    }

    private Boolean isHaveUrl = false;

    @OnClick({
            R.id.quxiaotext, R.id.webtext, R.id.clearHasContact,
            R.id.user_info_click,R.id.car_xingli_info_click,
            R.id.next_text, R.id.orderid_copy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.car_xingli_info_click:
                WebActivity.starteWebActicity(this,"https://html.app-host.example/capp/luggage.html");
                break;
            case R.id.clearHasContact:
                // Dismissing the in-progress notice sends a clear request for this order and hides
                // the notice at once, without waiting for the reply.
                requestData(new RequesInsuranceClearPopup(activity,orderId));
                showGetLayout2.setVisibility(View.GONE);
                break;
            case R.id.orderid_copy:
                // Copies the order id text that initView set from params.orderId, trimmed of
                // surrounding spaces.
                CommonUtils.copyText(orderid.getText().toString().trim());
                break;
            case R.id.next_text: //去支付
                // The same button pays or rates depending on the header state: when paying,
                // PayActivity receives the order id, the actual paid price and type 6, and this
                // screen closes, so onRestart will not reload it.
                if (infoheaderView.isPay()) {
                    intent = new Intent(this, PayActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("params", new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.pricePayActual), 6));
                    intent.putExtras(b);
                    startActivity(intent);
                    this.finish();
                } else { //评价
                    initAppraisePopopWindow();
                }
                break;
            case R.id.quxiaotext: // 取消订单
                // The pay bar and the cancel button are hidden straight away; the order is
                // reloaded by onRestart when the user comes back.
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.GONE);
                quxiaotext.setVisibility(View.GONE);
                intent = new Intent(this, CancelOrderActivity.class);
                intent.putExtra(ConstantStr.TRANS_STR, orderId);
                startActivity(intent);
                break;
            case R.id.webtext:
            WebActivity.starteWebActicity(activity,"https://html.app-host.example/capp/clause.html");
                break;
            case R.id.user_info_click:
                Intent in = new Intent(this, ChangeOrderInfo.class);
                Bundle b = new Bundle();
                // The whole order bean is passed as "params"; this screen shows any change only
                // after its reload on return.
                b.putSerializable("params", params);
                in.putExtras(b);
                startActivity(in);
                break;
        }
    }

    private void initAppraisePopopWindow() {
        PopopWindowAppraise popopWindow = new PopopWindowAppraise(this, params.guideAvatar,
                params.guideName, new PopopWindowAppraise.appraisePopopWindow() {
            @Override
            public String clickStr(ArrayList<AppraiseBase> tags, int score) {
                // The popup hands back the chosen tags and score, which are sent with orderId as a
                // rating request whose result arrives in onDataRequestSucceed.
                RequesAppraise appraise = new RequesAppraise(SingleTimeOrderInfoActivity.this,orderId,tags,score);
                requestData(appraise);
                return null;
            }
        });
        popopWindow.showAsDropDown(imageView);
    }


    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Only a successful rating reply acts here: it hides the bottom bar, reloads the order and
        // posts CHARTER_LIST_REFRESH with value 1 on the default EventBus.
        if(request instanceof  RequesAppraise){
            RequesBeanMessage data = (RequesBeanMessage) request.getData();
            if(data.isSuccess()) {
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.GONE);
                sendRequest();
                EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH, 1));
            }
        }
    }
    @OnClick(R.id.header_left)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.kefu)
    public void onViewClick() {
        PopupWindowphone popupWindowphone = new PopupWindowphone(activity);
        popupWindowphone.showAsDropDown();
    }






    /**
     * 处于 2投保中 / 3已生成保单无链接 / 4已生成保单有链接
     */
    @OnClick({R.id.toubao_text})
    public void onClickView() {
        //投保状态--1为未投保、2为投保中、3已生成保单无链接、4已生成保单有链接
        switch (params.showInsuranceType) {
            case "2": //2投保中
                // In progress: opens ProtectActivity with orderId parsed as a long, the order
                // price and type 6; "1" and any unmatched value do nothing on tap.
                ProtectActivity.pickupThisActicity(activity, new OrderPayInfoBean(Long.parseLong(orderId), params.orderPrice, 6));
                break;
            case "3": //  已生成保单无链接
                // No link exists yet, so only the explanatory layout is shown; its confirm button
                // hides it again.
                showGetLayout3.setVisibility(View.VISIBLE);
                break;
            case "4":
                // A policy link exists, so the policy document at orderPolicyUrl is opened.
                PDFActivity.starteWebActicity(activity,params.orderPolicyUrl);  // 已生成保单有链接
                break;
        }
    }

    @OnClick({R.id.button_ok_bottom, 2131363020, R.id.button_ok_bottom_two})
    public void onViewPolicy(View view) {
        switch (view.getId()) {
            case R.id.button_ok_bottom:
                // Confirming the in-progress notice hides it and opens the same insurance screen
                // as tapping the entry in state "2".
                showGetLayout2.setVisibility(View.GONE);
                ProtectActivity.pickupThisActicity(activity, new OrderPayInfoBean(Long.parseLong(orderId), params.orderPrice, 6));
                break;
            case R.id.button_ok_bottom_two:

                // Closes the notice that a tap in state "3" opened.
                showGetLayout3.setVisibility(View.GONE);
                break;
        }
    }


    @OnClick({R.id.bottom_add_pay, R.id.bottom_add_pay_info_text})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_add_pay:
                Intent intent = new Intent(activity, PayActivity.class);
                Bundle b = new Bundle();
                // The additional-fee total is sent with arguments 4 and 2 instead of the 6 used
                // for the main payment, and this screen closes after starting PayActivity.
                b.putSerializable("params", new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.additionFeeTotalStr), 4, 2));
                intent.putExtras(b);
                startActivity(intent);
                this.finish();
                break;
            case R.id.bottom_add_pay_info_text:
                // The popup receives the whole order bean to show the additional charges.
                new PopupWindowOrderAddPay(this, params).showAsDropDown();
                break;
        }
    }

}
