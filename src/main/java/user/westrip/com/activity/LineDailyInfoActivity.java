/*
 * Shows the details of one daily line order, identified by the "OrderId" extra. sendRequest
 * fetches the order with the user's bearer token, parses the data field into params, and calls
 * initView. initView fills the texts and decides which pay, appraise, add-pay, cancel and
 * insurance controls appear, asking infoheaderView for its flags after handing it the order. Click
 * handlers read params, so they expect at least one successful load. The order is fetched again on
 * restart, on the success and update events, and after a successful appraisal.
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

public class LineDailyInfoActivity extends BaseActivity {


    @BindView(R.id.infoheaderView)
    OrderInfoHeaderView infoheaderView;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.car_xingli_info)
    TextView carXingliInfo;
    @BindView(R.id.car_xingli_info_click)
    TextView carXingliInfoClick;
    @BindView(R.id.orderid)
    TextView orderid;
    @BindView(R.id.orderid_copy)
    TextView orderidCopy;
    @BindView(R.id.user_info_name)
    TextView userInfoName;
    @BindView(R.id.user_info_click)
    RelativeLayout userInfoClick;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.quxiaotext)
    ImageView quxiaotext;
    @BindView(R.id.toubao_text)
    TextView toubaotext;
    @BindView(R.id.button_height)
    View buttonHeight;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;
    @BindView(R.id.next_text)
    TextView nextText;
    /*订单号*/
    private String orderId;
    /*底部补款栏*/
    @BindView(R.id.bottom_add_pay)
    RelativeLayout bottomAddPay;
    /*补款详情*/
    @BindView(R.id.bottom_add_pay_info_text)
    TextView bottomAddPayInfoText;
    /*订单详细信息*/
    private final Type mtype = new TypeToken<OrderBean>() {
    }.getType();
    /**
     * Null until the first successful fetch, and replaced on every reload. initView and the click
     * handlers read their values from it.
     */
    private OrderBean params;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.button_ok_bottom)
    TextView buttonOkBottom;
    @BindView(R.id.button_ok_bottom_two)
    TextView buttonOkBottomTwo;
    @BindView(R.id.bottom_add_pay_text)
    TextView bottomAddPayText;
    @BindView(R.id.xiugaitext)
    TextView xiugaitext;
    @BindView(R.id.show_get_layout2)
    RelativeLayout showGetLayout2;
    @BindView(R.id.clearHasContact)
    TextView clearPopupView;
    @BindView(R.id.webtext)
    TextView webtext;
    @BindView(R.id.show_get_layout3)
    RelativeLayout showGetLayout3;
    @BindView(R.id.show_layout_text)
    TextView showLayoutText;
    @BindView(R.id.header_left)
    ImageView imageView;
    @BindView(R.id.time_tay)
    TextView timeTay;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.order_paystate_view)
    OrderInfoPayStateView orderPaystateView;
    @BindView(R.id.order_pay_back_view)
    OrderInfoBackPriceView orderPayBackView;
    @BindView(R.id.order_add_pay_view)
    OrderInfoAddPayStateView orderInfoAddPayStateView;
    @BindView(R.id.ll_payment_protocol)
    LinearLayout llPaymentProtocol;
    @BindView(R.id.kefu)
    TextView kefu;
    /*电子保单是否可查看*/
    private Boolean isHaveUrl = false;
    @BindView(R.id.tv_checkout_line)
    TextView tvCheckoutLine;

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_line_daily_info;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isConstraintExit(true);
        getIntent().getExtras();
        // The same id goes into the detail URL, the cancel screen, the insurance prompt request
        // and the appraisal request.
        orderId = getIntent().getStringExtra("OrderId");
        sendRequest();


    }

    @Override
    public void onEvent(final EventAction event) {
        super.onEvent(event);


        // The day-success and detail-update events both refetch the order. The clear event closes
        // this screen instead.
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

    /*请求订单详情*/
    private void sendRequest() {

        // The loading dialog is dismissed first thing in both onSuccess and onError, so a body
        // that fails to parse still leaves no dialog showing.
        DialogUtil.getInstance(activity).showLoadingDialog();


        OkGo.<String>get(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + UrlLibs.getOrdersDetaLils(orderId)).headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(this)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DialogUtil.getInstance(activity).dismissDialog();
                String json = response.body();
                try {
                    JSONObject object = new JSONObject(json);
                    // Only code 200 replaces params and redraws. Any other code, or a
                    // JSONException, leaves the screen as it was and is not reported to the user.
                    if (object.getInt("code") == 200) {
                        params = JsonUtils.fromJson(object.getString("data"), mtype);
                        initView();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
        // Refetches whenever the activity comes back from being stopped, so changes made on other
        // screens show up.
        sendRequest();
    }

    private void initView() {
        tvLineName.setText(params.lineName);
        orderScrollview.setVisibility(View.VISIBLE);
        time.setText(DataUtlis.getDateFromSimpleStr2(params.dailyServiceStartDate) + " - " + DataUtlis.orderChooseDateTransform2(params.dailyServiceEndDate));
        // Each header flag check further down (isClearOrder, isPay, isAppraise, isShowAddPay,
        // isCtrip) is made only after the header has been given this order.
        infoheaderView.setOrderInfo(params, "");
        orderPaystateView.setOrderInfo(params);
        orderPayBackView.setOrderInfo(params);
        orderInfoAddPayStateView.setOrderInfo(params);
        // Two adults and one child give "人数 2 + 儿童 1". With childNumber 0, only "人数 2" appears.
        count.setText("人数 " + params.adultNumber + (params.childNumber == 0 ? "" : " + 儿童 " + params.childNumber));
        car.setText(params.carLicenseNumber);
        carXingliInfo.setText("最多可携带行李数 " + params.luggageNum + "件");
        orderid.setText(String.valueOf(params.orderId));      //订单编号

        // When orderForSomeoneElse is 0, the service contact's name is shown. Any other value
        // shows the passenger's name.
        userInfoName.setText(params.orderForSomeoneElse == 0 ? params.serviceContactName : params.passengerName);
        moneyText.setText("¥ " + params.pricePayActual);

        // Only a positive day count is written. Otherwise timeTay keeps whatever text it already
        // had.
        if (params.tourDay > 0) {
            timeTay.setText("(" + params.tourDay + "天)");
        }
        city.setText(params.tourCityInfo);                                  //路线城市信息
        quxiaotext.setVisibility(infoheaderView.isClearOrder() ? View.VISIBLE : View.GONE);
        // The edit link starts visible only for orders in the CREATED state. The pay branch below
        // can still turn it on.
        xiugaitext.setVisibility(OrderStatus.getStateBythis(params.orderStatus) == OrderStatus.CREATED ? View.VISIBLE : View.GONE);
        // The bottom bars start hidden on every reload, and the checks below switch on only what
        // applies to the current state.
        buttonHeight.setVisibility(View.GONE);
        bottomAddPay.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        llPaymentProtocol.setVisibility(View.GONE);
        // In the pay state the pay bar and payment protocol show, the edit link is forced visible,
        // and OrderUtils writes the discount text from the order.
        if (infoheaderView.isPay()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
            xiugaitext.setVisibility(View.VISIBLE);
            OrderUtils.discontTextStr(discontTextMoney, params);
        }
        // In the appraise state the same bar is reused as a review button: the price and discount
        // are hidden and the button reads "去评价".
        if (infoheaderView.isAppraise()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
            moneyText.setVisibility(View.GONE);
            discontTextMoney.setVisibility(View.GONE);
            nextText.setText("去评价");
        }

        if (infoheaderView.isShowAddPay()) {
            bottomAddPay.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
        }

        // For orders the header marks as Ctrip, the insurance text is hidden and the plate shows
        // only if there is one. Other orders take their insurance display from initPolicy.
        if (infoheaderView.isCtrip()) {
            toubaotext.setVisibility(View.GONE);//是否是携程订单
            car.setVisibility(TextUtils.isEmpty(params.carLicenseNumber) ? View.GONE : View.VISIBLE);
        } else {
            initPolicy();
        }

    }

    private void initPolicy() {
        // showInsuranceType is a string code. "1" hides the insurance text. "2" shows the prompt
        // layout unless insuranceDelayFlag is set. "3" shows an unselected "电子保单" label. "4" shows
        // it selected and sets isHaveUrl. Any other value changes nothing.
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


    @OnClick({R.id.orderid_copy, R.id.header_left, R.id.car_xingli_info_click, R.id.user_info_click, R.id.xiugaitext, R.id.quxiaotext, R.id.next_text, R.id.clearHasContact, R.id.webtext, R.id.tv_checkout_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.orderid_copy:
                /* 复制订单号*/
                CommonUtils.copyText(orderid.getText().toString().trim());
                break;
            case R.id.tv_checkout_line:
                /*查看线路*/
                if (!TextUtils.isEmpty(params.lineId)) {
                    WebActivity.starteWebActicity(this, "https://html.travelapp.example/capp/lineDetail.html?lineId=" + params.lineId, "线路详情");
                }
                break;
            case R.id.car_xingli_info_click:
                WebActivity.starteWebActicity(this, "https://html.travelapp.example/capp/luggage.html");
                break;
            case R.id.user_info_click:
                // Passes the whole order to ChangeOrderInfo as a serializable extra. The onRestart
                // refetch picks up any edits made there.
                Intent intent = new Intent(this, ChangeOrderInfo.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", params);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.header_left:
                finish();
                break;


            case R.id.quxiaotext:
                // Hides the pay bar, the protocol and the cancel icon before opening the cancel
                // screen with the order id.
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.GONE);
                quxiaotext.setVisibility(View.GONE);


                Intent intent1 = new Intent(this, CancelOrderActivity.class);
                intent1.putExtra(ConstantStr.TRANS_STR, orderId);
                startActivity(intent1);
                break;
            case R.id.next_text:
                // The same bottom button either pays or appraises, depending on the header's pay
                // flag. Paying sends the order id, the actual price and the code 7 to PayActivity,
                // then closes this screen.
                if (infoheaderView.isPay()) {
                    Intent intente = new Intent(this, PayActivity.class);
                    Bundle bundlee = new Bundle();
                    bundlee.putSerializable("params", new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.pricePayActual), 7));
                    intente.putExtras(bundlee);
                    startActivity(intente);
                    finish();
                } else {
                    initAppraisePopopWindow();
                }
                break;
            case R.id.clearHasContact:
                // Sends the request to clear the insurance prompt, and hides the prompt at once
                // without waiting for the reply.
                requestData(new RequesInsuranceClearPopup(activity, orderId));
                showGetLayout2.setVisibility(View.GONE);
                break;
            case R.id.webtext:
                WebActivity.starteWebActicity(activity, "https://html.travelapp.example/capp/clause.html");
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(final BaseRequest request) {
        super.onDataRequestSucceed(request);

        // Reacts only to an appraisal request whose result reports success. It hides the bottom
        // bar, refetches the order and posts a CHARTER_LIST_REFRESH event.
        if (request instanceof RequesAppraise && ((RequesBeanMessage) request.getData()).isSuccess()) {
            bottomView.setVisibility(View.GONE);
            llPaymentProtocol.setVisibility(View.GONE);
            sendRequest();
            EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH, 1));
        }
    }

    /*************************************评论***************************************************/
    private void initAppraisePopopWindow() {
        // The popup shows the guide's avatar and name. Submitting sends the chosen tags and rating
        // as a RequesAppraise, and its result arrives in onDataRequestSucceed. The returned null
        // is ignored here.
        PopopWindowAppraise popopWindowAppraise = new PopopWindowAppraise(this, params.guideAvatar, params.guideName, new PopopWindowAppraise.appraisePopopWindow() {
            @Override
            public String clickStr(ArrayList<AppraiseBase> list, int rating) {
                final RequesAppraise requesAppraise = new RequesAppraise(LineDailyInfoActivity.this, orderId, list, rating);
                requestData(requesAppraise);

                return null;
            }
        });
        // The popup is anchored under the header's left image.
        popopWindowAppraise.showAsDropDown(imageView);
    }

    /*客服电话*/
    @OnClick(R.id.kefu)
    public void onViewClick() {
        PopupWindowphone popupWindowphone = new PopupWindowphone(activity);
        popupWindowphone.showAsDropDown();
    }

    @OnClick({R.id.bottom_add_pay_info_text, R.id.bottom_add_pay})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_add_pay:
                Intent intents = new Intent(activity, PayActivity.class);
                Bundle bundles = new Bundle();
                // The add-pay amount comes from additionFeeTotalStr, parsed as a double and sent
                // with the codes 4 and 2. This screen closes after PayActivity starts.
                bundles.putSerializable("params", new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.additionFeeTotalStr), 4, 2));
                intents.putExtras(bundles);
                startActivity(intents);
                finish();
                break;
            case R.id.bottom_add_pay_info_text:
                new PopupWindowOrderAddPay(this, params).showAsDropDown();
                break;
        }
    }

    /*保险详情*/
    @OnClick(R.id.toubao_text)
    public void onClickView() {
        // Tapping the insurance text with type "2" opens the protection screen with the order
        // price. Type "3" shows the second prompt layout, and type "4" does nothing in this
        // handler.
        switch (params.showInsuranceType) {
            case "2":
                ProtectActivity.pickupThisActicity(activity, new OrderPayInfoBean(Long.parseLong(orderId), params.orderPrice, 7));
                break;
            case "3":
                showGetLayout3.setVisibility(View.VISIBLE);
                break;
            case "4":
                break;
        }
    }

    /*保险弹窗*/
    @OnClick({R.id.button_ok_bottom, R.id.show_get_layout3, R.id.button_ok_bottom_two})
    public void onViewPolicy(View view) {
        // The first prompt's OK button hides that prompt and opens the protection screen with the
        // same order data as a type "2" tap. The second prompt's button only hides its layout.
        switch (view.getId()) {
            case R.id.button_ok_bottom:
                showGetLayout2.setVisibility(View.GONE);
                ProtectActivity.pickupThisActicity(activity, new OrderPayInfoBean(Long.parseLong(orderId), params.orderPrice, 7));
                break;
            case R.id.button_ok_bottom_two:
                showGetLayout3.setVisibility(View.GONE);
                break;
        }
    }
}
