/*
 * Shows the details of one chartered order, fetched from the server by the "OrderId" intent extra,
 * and routes the user on to payment, appraisal, insurance, order-editing and help screens.
 * sendRequest loads the order into the shared params field and then calls initView, which fills
 * the layout and decides which bottom bars and insurance views are visible from the header view's
 * pay, appraise, add-pay and Ctrip flags. The order is reloaded on restart, on the order-update
 * events and after a successful appraisal. Every click handler reads from params, so they rely on
 * at least one successful load.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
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
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.request.RequesAppraise;
import user.westrip.com.data.request.RequesInsuranceClearPopup;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.widget.OrderInfoHeaderView;
import user.westrip.com.widget.PopopWindowAppraise;
import user.westrip.com.widget.PopupWindowOrderAddPay;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.util.MLog;

public class CharteredOrderInfoNewActivity extends BaseActivity {
    @BindView(R.id.header_left)
    ImageView imageView;
    @BindView(R.id.orderid_copy)
    TextView orderidCopy;
    @BindView(R.id.orderid)
    TextView orderid;
    @BindView(R.id.createTimeText)
    TextView createTimeText;
    @BindView(R.id.infoheaderView)
    OrderInfoHeaderView infoheaderView;
    @BindView(R.id.car_xingli_info)
    TextView carXingliInfo;
    @BindView(R.id.car_xingli_info_click)
    TextView carXingliInfoClick;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.date_list_layout)
    LinearLayout dateListLayout;
    @BindView(R.id.user_info_click)
    LinearLayout userInfoClick;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.toubao_text)
    TextView toubaotext;
    @BindView(R.id.show_get_layout2)
    RelativeLayout showGetLayout2;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;
    @BindView(R.id.ll_payment_protocol)
    LinearLayout llPaymentProtocol;
    @BindView(R.id.bottom_add_pay)
    RelativeLayout bottomAddPay;
    @BindView(R.id.button_height)
    View buttonHeight;
    @BindView(R.id.clearHasContact)
    TextView clearPopupView;
    @BindView(R.id.show_get_layout3)
    RelativeLayout showGetLayout3;
    @BindView(R.id.user_info_name)
    TextView userInfoName;
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.xiugaitext)
    TextView xiugaitext;
    @BindView(R.id.text_m_one)
    TextView textMOne;
    @BindView(R.id.text_m_three)
    TextView textMThree;
    @BindView(R.id.text_m_two)
    TextView textMTwo;
    @BindView(R.id.ll_chair)
    LinearLayout ll_chair;
    @BindView(R.id.ll_yuanbao)
    LinearLayout ll_yuanbao;
    @BindView(R.id.tv_yuanbao)
    TextView tv_yuanbao;
    /**
     * Order id from the launching intent; it is used to build the detail URL and the appraisal and
     * insurance-popup requests, and the insurance handlers parse it with Long.parseLong, so it
     * must be a numeric string there.
     */
    private String orderId;
    /**
     * Set to true only by initPolicy when the server reports insurance type "4".
     */
    private Boolean isHaveUrl = false;
    /**
     * Filled by sendRequest only when the response code is 200, and replaced on every reload.
     */
    private OrderBean params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        Bundle extras = getIntent().getExtras();
        // The caller must supply the id under the exact key "OrderId"; without it orderId is null
        // and the detail URL is built from that null.
        orderId = getIntent().getStringExtra("OrderId");
        MLog.e("订单id：" + orderId);
        sendRequest();
    }

    /**
     * CHARTER_ORDERINFO_CLEAR closes the screen, while ORDER_DAY_SUCCEED and
     * ORDER_DETAIL_UPDATE_INFO reload the order; any other event type is handled only by the base
     * class.
     */
    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {

            case CHARTER_ORDERINFO_CLEAR:
                finish();
                break;
            case ORDER_DAY_SUCCEED:
            case ORDER_DETAIL_UPDATE_INFO:
                sendRequest();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_chartered_info_new;
    }

    private void sendRequest() {
        // The loading dialog is dismissed in both onSuccess and onError, so every completed
        // request closes it.
        DialogUtil.getInstance(activity).showLoadingDialog();
        // The anonymous TypeToken subclass keeps the generic type at runtime so JsonUtils can
        // build an OrderBean from the "data" string.
        final Type type = new TypeToken<OrderBean>() {
        }.getType();
        // The URL is the server host, the API prefix and the detail path for orderId, and the user
        // token goes in a Bearer Authorization header.
        OkGo.<String>get(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + UrlLibs.getOrdersDetaLils(orderId))
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtil.getInstance(activity).dismissDialog();
                        JSONObject jsonObject;
                        String string = response.body();
                        String response1 = response.body();
                        // Logs long bodies in 3000-character slices: a 7000-character body gives
                        // [0,3000), [3000,6000) and then, since endIndex 9000 is past the end, the
                        // last slice [6000,7000).
                        if (response1.length() > 3000) {

                            // log long responses in chunks of 3000 characters
                            int startIndex = 0;
                            int endIndex = startIndex + 3000;
                            while (startIndex < response1.length()) {
                                if (endIndex < response1.length()) {
                                    String substring = response1.substring(startIndex, endIndex);
                                    MLog.e(substring);
                                } else {
                                    String substring = response1.substring(startIndex, response1.length());
                                    MLog.e(substring);
                                }
                                startIndex = endIndex;
                                endIndex = endIndex + 3000;
                            }

                        } else {
                            MLog.e(response1);
                        }

                        // A well-formed reply whose code is not 200 leaves the screen unchanged
                        // with no message; the toast only appears when parsing throws, for example
                        // on malformed JSON or a missing "code" or "data" key.
                        try {
                            jsonObject = new JSONObject(string);
                            if (jsonObject.getInt("code") == 200) {
                                orderScrollview.setVisibility(View.VISIBLE);
                                params =
                                        (OrderBean) JsonUtils.fromJson(jsonObject.getString("data"), type);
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

    /**
     * 再打开的时候进行刷新
     */
    @Override
    protected void onRestart() {
        // Reloading on restart makes changes made in the pay, edit or insurance screens appear
        // when the user comes back.
        super.onRestart();
        sendRequest();
    }

    /**
     * Resets every toggled view to its default state before applying the header flags, so a reload
     * never keeps visibility from the previous state. The checks run in order and later ones win:
     * if both isPay and isAppraise are true, the button reads "去评价" and both money texts are
     * hidden.
     */
    private void initView() {
        orderScrollview.setVisibility(View.VISIBLE);
        infoheaderView.setOrderInfo(params, "");
        Integer childNumber = 0;
        String number = "";
        // The child part is added only when childNumber is non-zero; 2 adults and 1 child gives
        // "人数 2 + 儿童 1", and 2 adults alone gives "人数 2".
        count.setText("人数 " + params.adultNumber + (params.childNumber == 0 ? number : " + 儿童 " + params.childNumber));
        carXingliInfo.setText("车型：" + params.carLicenseNumber + " 最多可携带行李数 " + params.luggageNum + "件");
        // The child seat fee decides the chair row: it is shown with the fee only when the fee is
        // non-zero.
        childNumber = params.childSeatsFee != 0 ? params.childSeatsFee : 0;
        textMThree.setText("¥ " + params.pricePayActual);
        ll_chair.setVisibility(View.GONE);
        if (childNumber != 0) {

            //儿童座椅
            textMTwo.setText("¥ " + childNumber);
            ll_chair.setVisibility(View.VISIBLE);
        }
        textMOne.setText("¥ " + params.orderPrice);
        orderid.setText("订单号：" + params.orderId);
        createTimeText.setText("下单时间：" + params.createTime);
        userInfoName.setText(params.orderForSomeoneElse == 0 ? params.serviceContactName : params.passengerName);
        moneyText.setText("¥ " + params.pricePayActual);
        city.setText(params.serviceCityName);
        // The edit link starts visible only for orders in CREATED state, but the isPay branch
        // below makes it visible whenever payment is pending.
        xiugaitext.setVisibility(OrderStatus.getStateBythis(params.orderStatus) == OrderStatus.CREATED ? View.VISIBLE : View.GONE);
        buttonHeight.setVisibility(View.GONE);
        bottomAddPay.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        llPaymentProtocol.setVisibility(View.GONE);
        moneyText.setVisibility(View.VISIBLE);
        discontTextMoney.setVisibility(View.VISIBLE);
        ll_yuanbao.setVisibility(View.GONE);
        nextText.setText("去支付");

        //积分
        if (params.spentReward != 0) {
            ll_yuanbao.setVisibility(View.VISIBLE);
            double spentReward1 = params.spentReward / 100;
            tv_yuanbao.setText(String.valueOf(spentReward1));
        }

        // A pending payment shows the pay bar, the payment protocol and the spacer, and lets
        // OrderUtils write the discount text from params.
        if (infoheaderView.isPay()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
            xiugaitext.setVisibility(View.VISIBLE);
            OrderUtils.discontTextStr(discontTextMoney, params);
        }

        if (infoheaderView.isAppraise()) {
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
            moneyText.setVisibility(View.GONE);
            discontTextMoney.setVisibility(View.GONE);
            nextText.setText("去评价");
        }
        // The add-pay bar is independent of the pay and appraise bars and can show alongside them.
        if (infoheaderView.isShowAddPay()) {
            bottomAddPay.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);
        }
        // Old rows are cleared first so that each reload does not append a second copy of the
        // itinerary.
        dateListLayout.removeAllViews();
        // 订单详情行程信息
        for (int i = 0; i < params.orderTourDetailOVList.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.include_chartered_order_item, null);
            TextView data = (TextView) view.findViewById(R.id.data);
            TextView text = (TextView) view.findViewById(R.id.text);
            data.setText(params.orderTourDetailOVList.get(i).serviceDate);
            text.setText(params.orderTourDetailOVList.get(i).playingInfo);
            dateListLayout.addView(view);
        }
        // Ctrip orders hide the policy text and skip the insurance setup entirely.
        if (infoheaderView.isCtrip()) {
            toubaotext.setVisibility(View.GONE);
        } else {
            initPolicy();
        }

    }

    /**
     * Maps the server's showInsuranceType string onto the policy views; any value other than "1"
     * to "4" leaves them as they are. Type "2" shows the insurance banner unless
     * insuranceDelayFlag is set, and types "3" and "4" share the label and differ only in the
     * selected state.
     */
    private void initPolicy() {
        switch (params.showInsuranceType) {
            case "1"://不展示保单
                toubaotext.setVisibility(View.GONE);
                break;
            case "2"://不展示保单 展示投保中
                if (params.insuranceDelayFlag) {
                    /**
                     * 保险信息未投保 底下没有布局
                     */
                    showGetLayout2.setVisibility(View.GONE);
                } else {
                    showGetLayout2.setVisibility(View.VISIBLE);
                }
                break;
            case "3"://展示未出保单
                toubaotext.setText("电子保单");
                toubaotext.setSelected(false);
                break;
            case "4"://展示保单
                isHaveUrl = true;
                toubaotext.setText("电子保单");
                toubaotext.setSelected(true);
                break;
        }


    }


    @OnClick({R.id.car_xingli_info_click, R.id.clearHasContact, R.id.header_left, R.id.next_text, R.id.orderid_copy, R.id.user_info_click, R.id.webtext, R.id.kefu})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.car_xingli_info_click:
                WebActivity.starteWebActicity(this, "https://html.tourapp.example/capp/luggage.html");
                break;
            case R.id.clearHasContact:
                // The popup-clear request is sent and the banner hidden at once, without waiting
                // for the request's result.
                requestData(new RequesInsuranceClearPopup(activity, orderId));
                showGetLayout2.setVisibility(View.GONE);
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.next_text:
                // The same button pays when payment is pending and otherwise opens the appraisal
                // popup.
                if (infoheaderView.isPay()) {
                    Intent intent = new Intent(CharteredOrderInfoNewActivity.this, PayActivity.class);
                    Bundle bundle = new Bundle();
                    // orderId and pricePayActual are parsed with Long.valueOf and Double.valueOf,
                    // so both must be numeric strings or a NumberFormatException is thrown; the
                    // pay screen gets type 3 and this screen closes.
                    bundle.putSerializable("params", new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.pricePayActual), 3));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    initAppraisePopopWindow();
                }
                break;
            case R.id.orderid_copy:
                // Copies the TextView's whole text, so the copied string includes the "订单号："
                // prefix as well as the number.
                CommonUtils.copyText(orderid.getText().toString().trim());
                break;
            case R.id.user_info_click:
                /*修改订单信息*/
                Intent changeOrderIntent = new Intent(this, ChangeOrderInfo.class);
                Bundle changeOrderBundle = new Bundle();
                // The edit screen gets the full OrderBean currently held in params.
                changeOrderBundle.putSerializable("params", params);
                changeOrderIntent.putExtras(changeOrderBundle);
                startActivity(changeOrderIntent);
                break;
            case R.id.webtext:
                WebActivity.starteWebActicity(activity, "https://html.tourapp.example/capp/clause.html");
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesAppraise) {
            if (((RequesBeanMessage) request.getData()).isSuccess()) {
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.GONE);
                sendRequest();
                EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH, 1));
            }
        }
    }

    /**
     * Shows the guide's avatar and name; when the user submits, the chosen items and level go out
     * as a RequesAppraise, whose result arrives in onDataRequestSucceed. The popup is anchored
     * below the back arrow.
     */
    private void initAppraisePopopWindow() {
        new PopopWindowAppraise(this, params.guideAvatar, params.guideName, new PopopWindowAppraise.appraisePopopWindow() {
            @Override
            public String clickStr(ArrayList<AppraiseBase> objects, int guideLevel) {

                RequesAppraise requesAppraise = new RequesAppraise(CharteredOrderInfoNewActivity.this, orderId, objects, guideLevel);
                requestData(requesAppraise);
                return null;
            }
        }).showAsDropDown(imageView);

    }

    @OnClick(R.id.orderphone)
    public void onViewClick() {
        new PopupWindowphone(activity).showAsDropDown();
    }

    /**
     * Type "1" does nothing, "2" opens the insurance screen priced with orderPrice, "3" shows the
     * policy-pending layout, and "4" opens orderPolicyUrl in the PDF viewer.
     */
    @OnClick(R.id.toubao_text)
    public void onClickView() {
        switch (params.showInsuranceType) {
            case "1"://不展示保单
                break;
            case "2":
                // Here the id comes from the intent's orderId string, not from params.orderId as
                // in the pay handlers.
                ProtectActivity.pickupThisActicity(activity, new OrderPayInfoBean(Long.parseLong(orderId), params.orderPrice, 3));
                break;
            case "3":
                showGetLayout3.setVisibility(View.VISIBLE);
                break;
            case "4"://查看保单
                PDFActivity.starteWebActicity(activity, params.orderPolicyUrl);
                break;
        }
    }

    @OnClick({R.id.button_ok_bottom, R.id.button_ok_bottom_two, R.id.button_ok_bottom_three})
    public void onViewPolicy(View view) {
        switch (view.getId()) {
            case R.id.button_ok_bottom:
                showGetLayout2.setVisibility(View.GONE);
                ProtectActivity.pickupThisActicity(activity, new OrderPayInfoBean(Long.parseLong(orderId), params.orderPrice, 3));
                break;
            case R.id.button_ok_bottom_two:
                showGetLayout3.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.bottom_add_pay, R.id.bottom_add_pay_info_text})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_add_pay://立即支付
                Intent intent = new Intent(activity, PayActivity.class);
                Bundle bundle = new Bundle();
                // The extra payment uses the additional-fee total parsed with Double.valueOf, with
                // codes 4 and 2 instead of the 3 used for the normal payment; this screen then
                // closes.
                bundle.putSerializable("params", new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.additionFeeTotalStr), 4, 2));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.bottom_add_pay_info_text://补款说明
                // The extra-payment info popup is built from the whole current order in params.
                new PopupWindowOrderAddPay(this, params).showAsDropDown();
                break;
        }
    }
}
