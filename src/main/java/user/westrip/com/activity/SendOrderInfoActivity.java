/*
 * Loads one order by the id passed under the "OrderId" extra and shows its drop-off details: the
 * service address, the airport, the passengers, the car, the prices and the insurance state.
 * sendRequest fetches the order as JSON with the user's bearer token, parses its data into the
 * params field and calls initView to fill the views. The header view's isPay, isAppraise,
 * isShowAddPay and isClearOrder checks decide which bottom bars and buttons appear. Click handlers
 * open the payment, cancel, contact-change and insurance screens, or send appraisal and
 * insurance-prompt requests. Most of them read params, so they depend on a fetch having succeeded.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import user.westrip.com.xyjframe.util.MLog;

public class SendOrderInfoActivity extends BaseActivity {
    /**
     * Read once from the intent, then used to build the detail URL and passed to the cancel,
     * insurance and appraisal requests; the insurance paths parse it with Long.parseLong.
     */
    private String orderId;
    @BindView(R.id.header_left)
    ImageView imageView;

    @BindView(R.id.infoheaderView)
    OrderInfoHeaderView infoheaderView;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.doninfo)
    TextView doninfo;

    @BindView(R.id.get_to)
    TextView getTo;

    @BindView(R.id.count)
    TextView count;

    @BindView(R.id.car_xingli_info)
    TextView carXingliInfo;

    @BindView(R.id.doninfo2)
    TextView doninfo2;


    @BindView(R.id.text_m_one)
    TextView textMOne;
    @BindView(R.id.show_get_layout3)
    RelativeLayout showGetLayout3;
    @BindView(R.id.text_m_three)
    TextView textMThree;
    @BindView(R.id.createTimeText)
    TextView createTimeText;
    @BindView(R.id.orderid)
    TextView orderid;
    @BindView(R.id.clearHasContact)
    TextView clearPopupView;

    @BindView(R.id.toubao_text)
    TextView toubaotext;
    @BindView(R.id.xiugaitext)
    TextView xiugaitext;
    @BindView(R.id.quxiaotext)
    TextView quxiaotext;
    @BindView(R.id.user_info_name)
    TextView userInfoName;
    @BindView(R.id.orderid_copy)
    TextView orderidCopy;
    @BindView(R.id.button_height)
    View buttonHeight;

    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;

    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;

    @BindView(R.id.bottom_add_pay)
    RelativeLayout bottomAddPay;
    /**
     * Null until the first fetch that returns code 200; each later successful fetch replaces it,
     * and initView and the click handlers read whatever is current.
     */
    private OrderBean params;
    @BindView(R.id.ll_chair)
    LinearLayout ll_chair;
    @BindView(R.id.show_get_layout2)
    RelativeLayout showGetLayout2;
    @BindView(R.id.text_m_two)
    TextView textMTwo;

    @BindView(R.id.user_info_click)
    RelativeLayout userInfoClick;

    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.ll_payment_protocol)
    LinearLayout llPaymentProtocol;
    /**
     * Set to true only when showInsuranceType is "4", meaning the order has a policy URL.
     */
    private Boolean isHaveUrl = false;
    /**
     * Must run before sendRequest, because the request URL is built from orderId.
     */
    private void getIntentParam(){
        isConstraintExit(true);
        getIntent().getExtras();
        orderId = getIntent().getStringExtra("OrderId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getIntentParam();

        // The first load happens here; onRestart and certain events repeat it, so the screen can
        // be fetched many times in its lifetime.
        sendRequest();
    }

    /**
     * Detail-update and day-success events trigger a refetch, so changes made elsewhere show up;
     * CHARTER_ORDERINFO_CLEAR closes this screen.
     */
    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case ORDER_DETAIL_UPDATE_INFO:
            case ORDER_DAY_SUCCEED:
                sendRequest();
                break;
            case CHARTER_ORDERINFO_CLEAR:
                  finish();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_send_info;
    }
    /**
     * Shows a loading dialog, then issues a GET with an "Authorization: Bearer <token>" header;
     * the success path and the error path both dismiss the dialog.
     */
    private void sendRequest(){

        DialogUtil.getInstance(activity).showLoadingDialog();

        // Anonymous TypeToken subclass that captures the OrderBean type for JsonUtils.fromJson.
        final Type type = new TypeToken<OrderBean>() {
        }.getType();

        OkGo.<String>get(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + UrlLibs.getOrdersDetaLils(orderId))
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MLog.e("详情信息");
                        String ss = response.body();

                        // log the body in chunks of 3000 characters
                        if (ss.length() > 3000) {
                            // For example, a 7000-character body is logged as the ranges 0–3000,
                            // 3000–6000 and 6000–7000, and the last slice is cut at the body's
                            // length.
                            for (int i = 0; i < ss.length(); i += 3000) {
                                if (i + 3000 < ss.length())
                                    MLog.e(ss.substring(i, i + 3000));
                                else
                                    MLog.e(ss.substring(i, ss.length()));
                            }
                        } else
                            MLog.e(ss);
                        MLog.e("详情完成");
                        DialogUtil.getInstance(activity).dismissDialog();
                        String da = response.body();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(da);
                            // Only code 200 replaces params and redraws; any other code leaves the
                            // previous view with no message, while a malformed body or a missing
                            // field goes to the catch and shows a toast.
                            if (jsonObject.getInt("code") == 200){
                                params = (OrderBean) JsonUtils.fromJson(jsonObject.getString("data"), type);
                                initView();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "订单详情加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        DialogUtil.getInstance(activity).dismissDialog();
                    }
                });
    }


    /**
     * Refetches whenever the user returns from another screen, such as cancel or contact change,
     * so the status and the bottom bars reflect that screen's result.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        sendRequest();
    }

    /**
     * Fills every field from params, then decides which bars show; it is called again after each
     * successful fetch.
     */
    private void initView() {
        infoheaderView.setOrderInfo(params,"");
        time.setText(DateUtils.getWeekStrFromDate2(params.dropoffServiceTime));
        start.setText(params.dropoffServiceAddress);
        doninfo.setText(params.dropoffServiceAddressDetails);
        getTo.setText(params.dropoffAirportAddress);
        count.setText("成人x" + params.adultNumber + (params.childNumber!=0 ?" 儿童x"+params.childNumber:""));
        carXingliInfo.setText("车型：" +
                params.carLicenseNumber +
                " 最多可携带行李数 "+
                params.luggageNum+"件");
        doninfo2.setText(params.dropoffAirportAddressDetails);
        // A fee of 0 means no child seat, so the seat-fee row keeps its layout-default visibility
        // and the base price is not reduced.
        int childSeatsFee = 0;
        if (params.childSeatsFee != 0){
            childSeatsFee = params.childSeatsFee;
        }

        textMThree.setText("¥ " + params.pricePayActual );

        if (childSeatsFee != 0) {
            textMTwo.setText("¥ " + childSeatsFee);

            ll_chair.setVisibility(View.VISIBLE);
        }

        // The base price shown excludes the seat fee; e.g. orderPrice 300 and childSeatsFee 50
        // give "¥ " + payDoubleTextStr(250), a seat row of "¥ 50", and pricePayActual as the
        // total.
        textMOne.setText("¥ " + OrderUtils.payDoubleTextStr(params.orderPrice - childSeatsFee));
        orderid.setText("订单号："+params.orderId);
        createTimeText.setText("下单时间："+params.createTime);
        // A nonzero orderForSomeoneElse shows the passenger's name; otherwise the service
        // contact's name is shown.
        userInfoName.setText(params.orderForSomeoneElse != 0 ? params.passengerName : params.serviceContactName);
        moneyText.setText("¥ " + params.pricePayActual);
        // Every bottom bar is hidden first, so a reload after a status change does not leave a bar
        // from the old state; the checks below then show only what applies now.
        buttonHeight.setVisibility(View.GONE);

        bottomAddPay.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        llPaymentProtocol.setVisibility(View.GONE);

        if (infoheaderView.isPay()){
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);

            // In the pay state, the discount label is filled by OrderUtils from the order.
            OrderUtils.discontTextStr(discontTextMoney,params);
        }

        // Runs after the pay block, so if both checks are true the bar ends in the appraise
        // layout: money and discount are hidden and the label reads "去评价".
        if (infoheaderView.isAppraise()){
            bottomView.setVisibility(View.VISIBLE);
            llPaymentProtocol.setVisibility(View.VISIBLE);

            buttonHeight.setVisibility(View.VISIBLE);
            moneyText.setVisibility(View.GONE);
            nextText.setText("去评价");
            discontTextMoney.setVisibility(View.GONE);

        }

        // The extra-payment bar is independent of the pay and appraise bars and also turns on the
        // bottom spacer.
        if (infoheaderView.isShowAddPay()){
            bottomAddPay.setVisibility(View.VISIBLE);
            buttonHeight.setVisibility(View.VISIBLE);

        }

        // Contact editing is offered only while the order is still in the CREATED state.
        xiugaitext.setVisibility(
                OrderStatus.getStateBythis(params.orderStatus) != OrderStatus.CREATED
                        ? View.GONE : View.VISIBLE);
        // The cancel link is shown only when the header reports the order is cancellable.
        quxiaotext.setVisibility(infoheaderView.isClearOrder() ? View.VISIBLE : View.GONE);

        // When isCtrip is true the insurance link is hidden and initPolicy is skipped.
        if (infoheaderView.isCtrip()){
            toubaotext.setVisibility(View.GONE);
        }else {
            initPolicy();
        }
    }

    /**
     * Uses showInsuranceType: "1" hides the insurance link, "2" shows the purchase prompt unless
     * insuranceDelayFlag is set, "3" labels the link as an e-policy (unselected), and "4" does the
     * same but selected and records that a URL exists. Any other value leaves these views
     * untouched.
     */
    private void initPolicy(){
        switch (params.showInsuranceType){
            case "1":
                toubaotext.setVisibility(View.GONE);
                break;
            case "2":
                if (params.insuranceDelayFlag) {
                    showGetLayout2.setVisibility(View.GONE);
                }else {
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

    @OnClick({R.id.clearHasContact,R.id.user_info_click, R.id.webtext,R.id.next_text,R.id.orderid_copy,R.id.quxiaotext})
    public void onViewClicked(View view) {
        Bundle bundle ;
        Intent intent;
        switch (view.getId()) {
            case R.id.next_text:
                // The bottom bar is shown only in the pay or appraise state, so when isPay is
                // false this button opens the appraisal popup.
                if (infoheaderView.isPay()){
                    intent = new Intent(this, PayActivity.class);
                    bundle = new Bundle();
                    // Pays pricePayActual with type 2 and closes this screen, so the detail is not
                    // left behind the payment flow.
                    OrderPayInfoBean temp = new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.pricePayActual), 2);
                    bundle.putSerializable("params", temp);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }else {
                    initAppraisePopopWindow();
                }
                break;
            case R.id.orderid_copy:
                // Copies the label text, which includes the "订单号：" prefix added in initView, not
                // just the bare id.
                CommonUtils.copyText(orderid.getText().toString().trim());
                break;
            case R.id.clearHasContact:
                // The insurance prompt is hidden at once, without waiting for the clear request's
                // result.
                requestData(new RequesInsuranceClearPopup(activity,orderId));
                showGetLayout2.setVisibility(View.GONE);
                break;
            case R.id.webtext:
                //跳转h5页面
                WebActivity.starteWebActicity(activity,"https://html.travel-app.example/capp/clause.html");
                break;
            case R.id.quxiaotext:
                // The bars are hidden before leaving; onRestart refetches and initView redraws
                // them to match the order's new status.
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.GONE);
                intent = new Intent(this, CancelOrderActivity.class);
                intent.putExtra(ConstantStr.TRANS_STR, orderId);
                startActivity(intent);
                break;
            case R.id.user_info_click:
                intent = new Intent(this, ChangeOrderInfo.class);
                bundle = new Bundle();
                // The whole current OrderBean is passed, so the change screen sees the data from
                // the last successful fetch.
                bundle.putSerializable("params", params);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
    }

    /**
     * Shows the guide's avatar and name in a popup anchored under the back button; the callback
     * sends the chosen items and index as an appraisal request, and results arrive in
     * onDataRequestSucceed.
     */
    private void initAppraisePopopWindow(){
        new PopopWindowAppraise(this, params.guideAvatar, params.guideName, new PopopWindowAppraise.appraisePopopWindow() {
            @Override
            public String clickStr(ArrayList<AppraiseBase> appraise,int index) {
                requestData(new RequesAppraise(SendOrderInfoActivity.this,orderId,appraise,index));
                return null;
            }
        }).showAsDropDown(imageView);
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Only a successful appraisal reacts: it hides the bars, refetches so the header leaves
        // the appraise state, and posts a list-refresh event so order lists update too.
        if (request instanceof RequesAppraise){
            RequesBeanMessage data = (RequesBeanMessage) request.getData();
            if (data.isSuccess()) {
                bottomView.setVisibility(View.GONE);
                llPaymentProtocol.setVisibility(View.GONE);
                sendRequest();
                EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH,1));
            }
        }
    }

    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.kefu)
    public void onViewClick() {
        new PopupWindowphone(activity).showAsDropDown();
    }


    /**
     * "2" starts insurance purchase priced on orderPrice, not pricePayActual; "3" opens the
     * e-policy notice layout; "4" opens the policy PDF at orderPolicyUrl.
     */
    @OnClick(R.id.toubao_text)
    public void onClickView() {
        switch (params.showInsuranceType){
            case "1":

                break;
            case "2":
                //去投保
                ProtectActivity.pickupThisActicity(activity
                        ,new OrderPayInfoBean(
                        Long.valueOf(Long.parseLong(orderId))
                        , params.orderPrice
                        ,2));
                break;
            case "3":
                showGetLayout3.setVisibility(View.VISIBLE);
                break;
            case "4":
                PDFActivity.starteWebActicity(activity,params.orderPolicyUrl);

                break;
        }
    }


    /**
     * The first button closes the purchase prompt and goes on to buy insurance on the same terms
     * as case "2" above; the second button only closes the e-policy notice.
     */
    @OnClick({R.id.button_ok_bottom,R.id.button_ok_bottom_two, R.id.button_ok_bottom_three})
    public void onViewPolicy(View view) {
        switch (view.getId()){
            case R.id.button_ok_bottom:
                showGetLayout2.setVisibility(View.GONE);
                ProtectActivity.pickupThisActicity(activity
                        ,new OrderPayInfoBean(
                        Long.valueOf(Long.parseLong(orderId))
                        , params.orderPrice
                        ,2));
                break;
            case R.id.button_ok_bottom_two:
                showGetLayout3.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The add-pay bar pays the extra fees and closes this screen; the info text opens a popup
     * built from the current params.
     */
    @OnClick({R.id.bottom_add_pay,R.id.bottom_add_pay_info_text})
    public void onViewClick(View view) {
        Bundle bundle;
        Intent intent ;
        switch (view.getId()) {
            case R.id.bottom_add_pay:
                intent = new Intent(activity, PayActivity.class);
                bundle = new Bundle();
                // additionFeeTotalStr is parsed with Double.valueOf, so a non-numeric string
                // throws NumberFormatException; 4 and 2 are passed unchanged to OrderPayInfoBean.
                OrderPayInfoBean tempBean = new OrderPayInfoBean(Long.valueOf(params.orderId), Double.valueOf(params.additionFeeTotalStr), 4,2);
                bundle.putSerializable("params", tempBean);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.bottom_add_pay_info_text:
                new PopupWindowOrderAddPay(this,params).showAsDropDown();
                break;
        }
    }
}
