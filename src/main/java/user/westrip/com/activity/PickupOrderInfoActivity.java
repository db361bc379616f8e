/*
 * Shows the detail screen for one airport pickup order. It reads an order id from the launching
 * intent, fetches the order with the user's bearer token, and redraws every view from the parsed
 * OrderBean. infoheaderView's checks decide which bottom actions appear: pay, review, pay the
 * difference or cancel. A separate insurance code drives its own prompts. The order is fetched
 * again on restart, on two event types and after a successful review, and click handlers pass the
 * current order to the payment, cancel, contact-edit, insurance and review screens.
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
import user.westrip.com.widget.OrderInfoHeaderView;
import user.westrip.com.widget.PopopWindowAppraise;
import user.westrip.com.widget.PopupWindowOrderAddPay;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;

/**
 * 接机订单详情
 */
public class PickupOrderInfoActivity extends BaseActivity {
    @BindView(R.id.header_left)
    ImageView imageView;// 返回
    @BindView(R.id.infoheaderView)
    OrderInfoHeaderView infoheaderView; //状态头
    @BindView(R.id.time)
    TextView time; //日期
    @BindView(R.id.flightinfo)
    TextView flightinfo; //航班信息
    @BindView(R.id.start)
    TextView start; //起飞信息
    @BindView(R.id.doninfo)
    TextView doninfo; //降落信息
    @BindView(R.id.get_to)
    TextView getTo; //抵达城市
    @BindView(R.id.count)
    TextView count; // 人数
    @BindView(R.id.car)
    TextView car; //车的信息
    @BindView(R.id.ll_chair)
    LinearLayout ll_chair; //儿童座椅显示
    @BindView(R.id.orderid)
    TextView orderid;// 订单号
    @BindView(R.id.createTimeText)
    TextView createTimeText; //下单时间
    @BindView(R.id.button_height)
    View buttonHeight; //底部按钮高度
    @BindView(R.id.money_text)
    TextView moneyText; //实付金额
    @BindView(R.id.next_text)
    TextView nextText; //底部按钮
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView; //底部父控件
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney; //优惠信息
    @BindView(R.id.toubao_text)
    TextView toubaotext; //投保信息
    @BindView(R.id.xiugaitext)
    TextView xiugaitext; //修改
    @BindView(R.id.quxiaotext)
    TextView quxiaotext; //取消
    @BindView(R.id.kefu)
    TextView kefu; //客服
    @BindView(R.id.text_m_one)
    TextView textMOne;
    @BindView(R.id.text_m_two)
    TextView textMTwo;
    @BindView(R.id.text_m_three)
    TextView textMThree;
    @BindView(R.id.show_get_layout3)
    RelativeLayout showGetLayout3; //投保弹框
    @BindView(R.id.user_info_name)
    TextView userInfoName;
    @BindView(R.id.user_info_click)
    RelativeLayout userInfoClick; //用户信息
    @BindView(R.id.bottom_add_pay)
    RelativeLayout bottomAddPay; //补差价布局
    @BindView(R.id.ll_payment_protocol)
    LinearLayout llPaymentProtocol;//保证支付buttomView 整体
    @BindView(R.id.orderid_copy)
    TextView orderidCopy; //订单复制功能

    @BindView(R.id.show_get_layout2)
    RelativeLayout showGetLayout2;
    @BindView(R.id.clearHasContact)
    TextView clearPopupView;

    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;

    /**
     * Last order parsed from a 200 response; null until the first one arrives, then replaced as a
     * whole on each reload, so handlers read whatever the latest fetch returned.
     */
    private OrderBean params;
    /**
     * Taken from the "OrderId" extra; it builds the detail URL and is sent to the cancel screen
     * and the review and insurance-prompt requests, and the insurance paths parse it as a long.
     */
    private String orderId;
    /**
     * Set to true only in initPolicy's code "4" branch, and nothing in this class sets it back.
     */
    private Boolean isHaveUrl = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        this.getIntent().getExtras();
        orderId = getIntent().getStringExtra("OrderId");
        // First fetch; initView runs only after a 200 reply, so until then the screen shows the
        // layout as inflated.
        sendRequest();
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        // Two event types trigger a fresh fetch and CHARTER_ORDERINFO_CLEAR closes the screen; any
        // other type gets only the base handling above.
        switch (event.getType()) {
            case ORDER_DAY_SUCCEED:
                sendRequest();
                break;
            case CHARTER_ORDERINFO_CLEAR:
                finish();
                break;
            case ORDER_DETAIL_UPDATE_INFO:
                sendRequest();
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Returning from the payment, cancel, edit or insurance screens started here refetches the
        // order, so status changes made there show up.
        super.onRestart();
        sendRequest();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_pickup_info;
    }

    /**
     * 请求详情数据
     */
    private void sendRequest() {
        // Both onSuccess and onError dismiss this dialog before doing anything else, so it closes
        // on every reply.
        DialogUtil.getInstance(activity).showLoadingDialog();
        // Captures OrderBean as a reflective Type so JsonUtils.fromJson can build the bean from
        // the "data" string.
        final Type mtype = new TypeToken<OrderBean>() {
        }.getType();
        // The path is built from orderId on each call, and the token is read fresh each time
        // rather than cached.
        OkGo.<String>get(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + UrlLibs.getOrdersDetaLils(orderId))
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(PickupOrderInfoActivity.this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtil.getInstance(activity).dismissDialog();
                        String datas = response.body();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(datas);
                            // Only code 200 replaces params and redraws. Any other code leaves the
                            // previous data on screen, and params stays null on the first load.
                            // A JSON error shows a toast.
                            if (object.getInt("code") == 200) {
                                // The "data" member is read as a string and parsed into a new
                                // bean, which initView then renders.
                                params = (OrderBean) JsonUtils.fromJson(object.getString("data"), mtype);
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

    private void initView() {

        // The scroll view is shown here, so the screen's content appears only after a good reply.
        orderScrollview.setVisibility(View.VISIBLE);

        // Runs before the isPay, isAppraise, isShowAddPay, isClearOrder and isCtrip queries below,
        // which choose the bottom actions for this order.
        infoheaderView.setOrderInfo(params, "");
        //日期
        time.setText(DateUtils.getWeekStrFromDate2(params.pickupServiceTime));
        //航班信息
        flightinfo.setText("航班：" + params.flightNo + " " + params.prickupAirportCityName + " - " + params.serviceCityName + " 航班");
        start.setText(params.pickupAirportName);
        doninfo.setText(params.destinationAddress);
        getTo.setText(params.destinationName);

        //人数信息
        StringBuilder adultChild = new StringBuilder("成人x");
        adultChild.append(params.adultNumber);
        // The child part is added only when childNumber is non-zero: two adults and one child give
        // "成人x2 儿童x1", while two adults alone give "成人x2".
        adultChild.append(params.childNumber != 0 ? " 儿童x" + params.childNumber : "");
        count.setText(adultChild.toString());

        //车的信息
        car.setText("车型：" + params.carLicenseNumber + " 最多可携带行李数 " + params.luggageNum + "件");

        // Seat fee split out of the total. With orderPrice 300 and childSeatsFee 50, the seat row
        // shows 50 and the first price row gets 250 passed to payDoubleTextStr; with no fee, the
        // full orderPrice goes there and the seat row is left alone.
        int childPrice = 0;
        //儿童座椅的信息
        if (params.childSeatsFee != 0) {
            childPrice = params.childSeatsFee;
        }
        //实付金额
        textMThree.setText("¥ " + params.pricePayActual);

        if (childPrice != 0) {
            textMTwo.setText("¥ " + childPrice);
            ll_chair.setVisibility(View.VISIBLE);
        }
        //金额信息
        textMOne.setText("¥ " + OrderUtils.payDoubleTextStr((params.orderPrice) - childPrice));

        //订单详细信息
        //订单号
        orderid.setText("订单号：" + params.orderId);
        //下单时间
        createTimeText.setText("下单时间：" + params.createTime);
        //用户信息 乘机人信息
        userInfoName.setText(params.orderForSomeoneElse == 0 ? params.serviceContactName : params.passengerName);

        moneyText.setText("¥ " + params.pricePayActual);
        // Every bottom element is hidden first so each reload starts from an empty bar, and the
        // three checks below re-show only what applies. They are not exclusive, so later checks
        // add to earlier ones.
        buttonHeight.setVisibility(View.GONE);

        bottomAddPay.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        llPaymentProtocol.setVisibility(View.GONE);

        // Pay state: bar, protocol row and spacer are shown, and OrderUtils.discontTextStr fills
        // the discount line from the order.
        if (infoheaderView.isPay()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);

            buttonHeight.setVisibility(View.VISIBLE);
            OrderUtils.discontTextStr(discontTextMoney, params);
        }

        // Review state relabels the same bottom button; onViewClicked sends it to the review popup
        // whenever isPay is false. If pay and review both hold, this block runs second and hides
        // the amount and discount.
        if (infoheaderView.isAppraise()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);

            buttonHeight.setVisibility(View.VISIBLE);
            discontTextMoney.setVisibility(View.GONE);
            moneyText.setVisibility(View.GONE);
            nextText.setText("去评价");
        }
        //补差价状态
        if (infoheaderView.isShowAddPay()) {
            bottomAddPay.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
        }
        // The modify link shows only when the status code maps to OrderStatus.CREATED through
        // getStateBythis.
        xiugaitext.setVisibility(OrderStatus.getStateBythis(params.orderStatus) == OrderStatus.CREATED ? View.VISIBLE : View.GONE);
        quxiaotext.setVisibility(infoheaderView.isClearOrder() ? View.VISIBLE : View.GONE);
        // In this branch the insurance entry is hidden, the flight line set above is overwritten
        // with a fixed free-waiting note, and the car line is hidden when carLicenseNumber is
        // empty. Otherwise initPolicy sets up the insurance views.
        if (infoheaderView.isCtrip()) {
            toubaotext.setVisibility(View.GONE);
            flightinfo.setText("航班：" + params.flightNo + " 航班到达后可免费等待90分钟");
            car.setVisibility(TextUtils.isEmpty(params.carLicenseNumber) ? View.GONE : View.VISIBLE);
        } else {
            initPolicy();
        }


    }

    private void initPolicy() {
        // Branches on a string code; values other than "1" to "4" leave the insurance views as
        // they were.
        switch (params.showInsuranceType) {
            case "1"://不显示
                toubaotext.setVisibility(View.GONE);
                break;
            case "2"://退保险
                // A true insuranceDelayFlag hides the refund prompt layout, and a false one shows
                // it. Its buttons are handled in onViewPolicy and onViewClicked.
                if (params.insuranceDelayFlag) {//已退保险
                    showGetLayout2.setVisibility(View.GONE);
                } else {
                    showGetLayout2.setVisibility(View.VISIBLE);
                }
                break;
            case "3"://投保待核实
                toubaotext.setText("电子保单");
                // The selected state styles pending (3) apart from issued (4); onClickView
                // branches on the same code, not on this state.
                toubaotext.setSelected(false);
                break;
            case "4"://已经生成已出单
                isHaveUrl = true;
                toubaotext.setText("电子保单");
                toubaotext.setSelected(true);
                break;
        }
    }

    /**
     * One handler serves seven views. The header, support, insurance and pay-the-difference clicks
     * go to the separate methods below.
     */
    @OnClick({R.id.car_xingli_info_click, R.id.quxiaotext, R.id.webtext, R.id.next_text, R.id.orderid_copy, R.id.user_info_click, R.id.clearHasContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.orderid_copy:
                // Copies the label's whole text, which includes the "订单号：" prefix set in initView,
                // not just the id.
                CommonUtils.copyText(orderid.getText().toString().trim());
                break;
            case R.id.user_info_click:
                Intent intent2 = new Intent(PickupOrderInfoActivity.this, ChangeOrderInfo.class);
                Bundle bundle2 = new Bundle();
                // Passes the current bean to the edit screen; onRestart refetches when it returns.
                bundle2.putSerializable("params", params);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.car_xingli_info_click:
                WebActivity.starteWebActicity(this, "https://html.tripapp.example/capp/luggage.html");
                break;
            case R.id.quxiaotext://取消
                // Hides the pay bar before opening the cancel screen; the refetch on return
                // recomputes every bottom view in initView.
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.VISIBLE);
                Intent intent = new Intent(PickupOrderInfoActivity.this, CancelOrderActivity.class);
                intent.putExtra(ConstantStr.TRANS_STR, orderId);
                startActivity(intent);
                break;
            case R.id.webtext:// 协议
                WebActivity.starteWebActicity(this, "https://html.tripapp.example/capp/clause.html");
                break;
            case R.id.clearHasContact:
                // Sends the clear-prompt request and hides the prompt at once without waiting.
                // onDataRequestSucceed reacts only to review requests, so its reply changes
                // nothing here.
                RequesInsuranceClearPopup clearPopup = new RequesInsuranceClearPopup(activity, orderId);
                requestData(clearPopup);
                showGetLayout2.setVisibility(View.GONE);
                break;
            case R.id.next_text://去支付 或者去评价
                // Pay state opens PayActivity with the order id, pricePayActual and mode 1. Any
                // other state opens the review popup, since this button is shown only in pay or
                // review state.
                if (infoheaderView.isPay()) {
                    Intent intent1 = new Intent(PickupOrderInfoActivity.this, PayActivity.class);
                    Bundle bundle = new Bundle();
                    OrderPayInfoBean bean = new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.pricePayActual), 1);
                    bundle.putSerializable("params", bean);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                } else {
                    initAppraisePopopWindow();
                }
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Only review replies are handled here. On success the bar is hidden, the order is fetched
        // again so the header reflects the review, and CHARTER_LIST_REFRESH is posted so
        // subscribed list screens reload.
        if (request instanceof RequesAppraise) {
            RequesBeanMessage messaBean = (RequesBeanMessage) request.getData();
            if (messaBean.isSuccess()) {
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.GONE);
                sendRequest();
                EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH, 1));
            }
        }

    }

    //评价弹框
    private void initAppraisePopopWindow() {
        PopopWindowAppraise window = new PopopWindowAppraise(this,
                params.guideAvatar,
                params.guideName,
                new PopopWindowAppraise.appraisePopopWindow() {
                    @Override
                    public String clickStr(ArrayList<AppraiseBase> list, int id) {
                        // The popup's callback sends the selected review items and its id with
                        // this screen's orderId; the returned string is not used by this class, so
                        // null is returned.
                        RequesAppraise requesAppraise = new RequesAppraise(PickupOrderInfoActivity.this, PickupOrderInfoActivity.this.orderId, list, id);
                        requestData(requesAppraise);
                        return null;
                    }
                });
        // The popup is anchored below the back button in the header.
        window.showAsDropDown(imageView);
    }

    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.kefu)
    public void onViewClick() {
        new PopupWindowphone(activity).showAsDropDown();
    }

    @OnClick(R.id.toubao_text)
    public void onClickView() {
        // Code "2" opens the insurance screen priced with orderPrice, not pricePayActual; "3"
        // shows the pending-policy dialog; "4" opens orderPolicyUrl in the PDF viewer; "1" does
        // nothing.
        switch (params.showInsuranceType) {
            case "2"://退保险
                // The id comes from the intent's orderId here, whereas the pay path in
                // onViewClicked reads params.orderId.
                OrderPayInfoBean bean = new OrderPayInfoBean(Long.valueOf(Long.parseLong(orderId)), params.orderPrice, 1);
                ProtectActivity.pickupThisActicity(this.activity, bean);
                break;
            case "3"://投保待核实
                showGetLayout3.setVisibility(View.VISIBLE);
                break;
            case "4"://已经生成已出单
                PDFActivity.starteWebActicity(this.activity, params.orderPolicyUrl);
                break;
        }
    }

    @OnClick({R.id.button_ok_bottom, R.id.button_ok_bottom_two, R.id.user_bao_view_click})
    public void onViewPolicy(View view) {
        switch (view.getId()) {
            case R.id.button_ok_bottom:
                showGetLayout2.setVisibility(View.GONE);
                // Same insurance launch as code "2" in onClickView, but it first closes the refund
                // prompt it was tapped from.
                OrderPayInfoBean bean = new OrderPayInfoBean(Long.valueOf(Long.parseLong(orderId)), params.orderPrice, 1);
                ProtectActivity.pickupThisActicity(this.activity, bean);
                break;
            case R.id.button_ok_bottom_two:
                showGetLayout3.setVisibility(View.GONE);
                break;
            // user_bao_view_click lands here and does nothing, which keeps taps on that view from
            // reaching views behind it.
            default:
                break;
        }
    }

    @OnClick({R.id.bottom_add_pay, R.id.bottom_add_pay_info_text})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_add_pay_info_text://补差价说明
                // Shows the popup that explains the extra charge, built from the current order.
                PopupWindowOrderAddPay window = new PopupWindowOrderAddPay(this, params);
                window.showAsDropDown();
                break;
            case R.id.bottom_add_pay:
                Intent intent1 = new Intent(this, PayActivity.class);
                // additionFeeTotalStr is parsed as a double and sent with 4 and 2 instead of the
                // order-pay mode 1. finish() follows, so no onRestart refetch happens after this
                // payment.
                OrderPayInfoBean infoBean = new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.additionFeeTotalStr), 4, 2);
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", infoBean);
                intent1.putExtras(bundle);
                startActivity(intent1);
                finish();
                break;
        }
    }
}
