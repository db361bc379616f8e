/*
 * Shows the payment screen for an order passed in through the intent extras, and starts payment
 * through Alipay, WeChat or a bank-card screen. onCreate reads the order bean, car and city from
 * the extras, and initStatr fills either the chartered-trip summary or the transfer summary
 * according to params.type. Tapping a payment option sends a server request. onDataRequestSucceed
 * turns the reply into a WeChat pay call or an Alipay order string. Alipay runs on a worker
 * thread, and its result comes back through mAlipayHandler and ends in pickupPay. The shared
 * params object is changed along the way (price, paymentId, StorderId, isPaySucceed) and is what
 * the result, bank-card and order-detail screens receive.
 */
package user.westrip.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.RequesWXMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.bean.WXpayBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesSimCardWXPay;
import user.westrip.com.data.request.RequesWXPay;
import user.westrip.com.data.request.RequesZFBPay;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.utils.PayResult;
import user.westrip.com.utils.WXShareUtils;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.widget.pop.AbandonPayPop;
import user.westrip.com.wxapi.WXPay;
import user.westrip.com.wxapi.WXPayEntryActivity;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.util.LogHelper;
import user.westrip.com.xyjframe.util.MLog;

public class PayNewActivity extends BaseActivity {

    @BindView(R.id.choose_payment_price_tv)
    TextView choosePaymentPriceTv;
    @BindView(R.id.choose_yinlian_layout)
    RelativeLayout chooseYinlianLayout;
    /**
     * Read from the "params" extra in onCreate and used without a null check by every handler
     * after that. The popup and SIM-card paths overwrite its price, paymentId and StorderId before
     * it is forwarded.
     */
    OrderPayInfoBean params;//支付参数
    @BindView(R.id.header_left)
    ImageView header_left;
    @BindView(R.id.date_list_layout)
    LinearLayout dateListLayout;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.car_xingli_info)
    TextView car_xingli_info;
    @BindView(R.id.ll_transfer)
    LinearLayout ll_transfer;
    @BindView(R.id.ll_chartered)
    LinearLayout ll_chartered;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.doninfo)
    TextView doninfo;
    @BindView(R.id.get_to)
    TextView get_to;
    @BindView(R.id.count_transfer)
    TextView count_transfer;
    @BindView(R.id.car_transfer)
    TextView car_transfer;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.doninfo2)
    TextView doninfo2;

    //参数
    private Boolean aBoolean=false;
    private DialogUtil instance;
    private String cityName;
    /**
     * Only read in the type 3 branch of initStatr, so other order types never touch it.
     */
    private CarBean carBean;


    /**
     * Chooses how a RequesSimCardWXPay reply is handled in onDataRequestSucceed: 0, the default,
     * parses it as WeChat data and 1 parses it as Alipay data. The Alipay button sets it to 1
     * before sending the SIM-card request.
     */
    private int type;

    /**
     * Created with the activity on the main thread, so the Alipay result posted from payByAlipay's
     * worker thread is handled here on the UI thread, where params can be updated and a new
     * activity started.
     */
    @SuppressLint("HandlerLeak")
    private Handler mAlipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((String) msg.obj);
            // 获取交易状态码
            payResult.getResult();
            // Only "9000" marks success and copies the trade number into params. Every other code,
            // including "8000" (result still awaiting confirmation), sets isPaySucceed to false
            // and differs only in the message it logs.
            String resultStatus = payResult.getResultStatus();
            LogHelper.e(resultStatus);
            if (TextUtils.equals(resultStatus, "9000")) {
                params.isPaySucceed = true;
                params.outTradeNo=payResult.getOutTradeNo();
            } else {
                // 判断resultStatus 为非“9000”则代表可能支付失败
                // “8000”代表支付结果还在等待确认中
                if (TextUtils.equals(resultStatus, "8000")) {
                    params.isPaySucceed = false;
                    MLog.e("支付结果确认中");

                } else {
                    if (TextUtils.equals(resultStatus, "4000")) {
                        params.isPaySucceed = false;
                        MLog.e("订单支付失败");
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            params.isPaySucceed = false;
                            MLog.e("支付已取消");

                        } else {
                            if (TextUtils.equals(resultStatus, "6002")) {
                                MLog.e("网络连接出错");
                                params.isPaySucceed = false;
                            } else {
                                MLog.e("支付失败");
                                params.isPaySucceed = false;
                            }
                        }
                    }
                }
            }
            // Runs whatever the status, so the result screen opens after both success and failure,
            // with params.isPaySucceed set for that case.
            pickupPay();
        }
    };


    /**
     * 页面初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // The launching intent must carry extras with a serializable "params"; data is used
        // without a check.
        Bundle data = getIntent().getExtras();
        params = (OrderPayInfoBean) data.getSerializable("params");
        cityName = data.getString("cityName");
        carBean = (CarBean) data.getSerializable("carBean");
        // Must run after params, cityName and carBean are read, because it uses all three.
        initStatr();
        // Tells EventBus subscribers to refresh the charter list as soon as this page opens.
        EventAction ev = new EventAction(EventType.CHARTER_LIST_REFRESH, 0);
        EventBus.getDefault().post(ev);
    }

    /**
     * 初始化页面显示
     */
    private void initStatr() {

        //显示在支付按钮上的价格
        choosePaymentPriceTv.setText(OrderUtils.payDoubleTextStr(params.price));
        //修改订单状态
        EventBus.getDefault().post(new EventAction(EventType.
                ORDER_DETAIL_PAY, 1));
        //清楚上次订单信息
        UserEntity.getUser().clearPayOrderInfo(this);

        //根据订单类型判断显示支付方式
        switch (params.type) {
            // Types 4 and 5 hide the bank-card layout, leaving only Alipay and WeChat. All other
            // types keep it as the layout declares it.
            case 4:
                chooseYinlianLayout.setVisibility(View.GONE);
                break;
            case 5:
                chooseYinlianLayout.setVisibility(View.GONE);
                break;
        }

        // Type 3 fills the chartered layout with one inflated row per service item (date and route
        // text), then the city, passenger counts and car details from carBean.
        if (params.type == 3) {
            //添加日期
            for (int i = 0; i < params.requestBean.serviceItems.size(); i++) {
                View vv = LayoutInflater.from(this).inflate(R.layout.include_chartered_order_item, null);
                TextView view = (TextView) vv.findViewById(R.id.data);
                TextView weizhi = (TextView) vv.findViewById(R.id.text);
                view.setText(DataUtlis.orderChooseDateTransform(params.requestBean.serviceItems.get(i).detail.serviceDate));
                // 101, 201 and 301 give the city-tour, nearby one-day-tour and start-to-end-city
                // labels. Any other value leaves the row's text as inflated.
                int tourType = params.requestBean.serviceItems.get(i).detail.tourType;
                switch (tourType) {
                    case 101:
                        //市内游
                        weizhi.setText(params.requestBean.serviceItems.get(i).detail.startCityName + "市内游");
                        break;
                    case 201:
                        //周边游
                        weizhi.setText(params.requestBean.serviceItems.get(i).detail.startCityName + "周边一日游");
                        break;
                    case 301:
                        //起点城市-终点城市
                        weizhi.setText(params.requestBean.serviceItems.get(i).detail.startCityName + "-" + params.requestBean.serviceItems.get(i).detail.endCityName);
                        break;
                }
                // Rows are appended in serviceItems order, so the list shows the days in the order
                // the request holds them.
                dateListLayout.addView(vv);
            }

            //要显示布局 大家注意
            ll_chartered.setVisibility(View.VISIBLE);
            //城市
            car.setText(cityName);
            //人数
            count.setText("成人x" + params.requestBean.adultNumber
                    + (params.requestBean.childNumber == 0 ? "" : " + 儿童x" + params.requestBean.childNumber)
                    + (params.requestBean.childSeatNumber == 0 ? "" : " + 儿童座椅x" + params.requestBean.childSeatNumber));
            //车型
            car_xingli_info.setText("车型：" + carBean.carDesc + " 可携带行李数 " + carBean.maxCapOfLuggage + " 件");
        } else if (params.type == 1) {
            //要显示布局 大家注意
            ll_transfer.setVisibility(View.VISIBLE);
            // Types 1 and 2 fill the shared transfer layout the same way from transferBean. They
            // differ only in whether doninfo or doninfo2 shows the place address.
            car_transfer.setText("车型：" + params.transferBean.carDesc + " 可携带行李数 " + params.transferBean.maxCapOfLuggage + " 件");
            // With adult 2 and children 0 this reads "成人x2"; with children 1 it becomes "成人x2 +
            // 儿童x1".
            count_transfer.setText("成人x" + params.transferBean.adult
                    + (params.transferBean.children == 0 ? "" : " + 儿童x" + params.transferBean.children));
            //设置接客
            doninfo.setVisibility(View.VISIBLE);
            doninfo.setText(params.transferBean.placeAddress);
            time.setText(DataUtlis.getWeekStrFromDate2(params.transferBean.time));
            start.setText(params.transferBean.placeName);
            get_to.setText(params.transferBean.name);
        } else if (params.type == 2) {
            //要显示布局 大家注意
            ll_transfer.setVisibility(View.VISIBLE);
            car_transfer.setText("车型：" + params.transferBean.carDesc + " 可携带行李数 " + params.transferBean.maxCapOfLuggage + " 件");
            count_transfer.setText("成人x" + params.transferBean.adult
                    + (params.transferBean.children == 0 ? "" : " + 儿童x" + params.transferBean.children));
            //设置送机
            doninfo2.setVisibility(View.VISIBLE);
            doninfo2.setText(params.transferBean.placeAddress);
            time.setText(DataUtlis.getWeekStrFromDate2(params.transferBean.time));
            start.setText(params.transferBean.placeName);
            get_to.setText(params.transferBean.name);
        }
        MLog.e("啦啦啦的：" + params.StorderId);
    }

    @OnClick(R.id.kefu)
    public void onViewClick() {
        // The kefu button is bound separately from onViewClicked and opens the phone popup.
        new PopupWindowphone(activity).showAsDropDown();
    }

    @OnClick({R.id.header_left
            , R.id.jingwai_layout
            , R.id.choose_payment_alipay_layout
            , R.id.choose_payment_wechat_layout
            , R.id.choose_yinlian_layout})
    public void onViewClicked(View view) {
        // Each button's action depends on params.payType, so the same tap sends different requests
        // for normal, popup and SIM-card payments.
        switch (view.getId()) {
            case R.id.header_left:
                // The back arrow asks for confirmation instead of closing the screen.
                showQuery();
                break;
            case R.id.jingwai_layout:
                break;
            case R.id.choose_payment_alipay_layout:
                switch (params.payType) {
                    //支付宝支付()
                    case 1://正常流程
                        // payType - 1 sends 0 for the normal flow and 1 for the popup flow below.
                        requestData(new RequesZFBPay(this, params.StorderId,"", ""
                                , params.price, "", params.payType - 1));
                        break;
                    // When a push message is present, the popup flow replaces paymentId and price
                    // with the push message's values. The request then charges the additional fee
                    // rather than the original price.
                    case 2://弹窗支付
                        if(params.jPushMessageBean!=null){
                            WXpayBean wcPayBean = params.jPushMessageBean.getWcPayBean();
                            params.paymentId=wcPayBean.paymentId;
                            params.price=params.jPushMessageBean.getAdditionalFeeAmount();
                        }
                        requestData(new RequesZFBPay(this, params.StorderId, ""
                                , ""
                                , params.price, "", params.payType - 1));
                        break;
                    case 3://流量卡
                        requestData(new RequesSimCardWXPay(activity, params.simPayBean.getSetId(),
                                params.simPayBean.getCardId(),params.simPayBean.getSetPrice(),3000));
                        // Set here so that onDataRequestSucceed treats the SIM-card reply as an
                        // Alipay order.
                        type = 1;
                        break;
                }
                // Runs after every Alipay tap, once the request is queued. The WeChat paths store
                // pay-order info instead.
                UserEntity.getUser().clearPayOrderInfo(activity);

                break;

            case R.id.choose_payment_wechat_layout:

                //请求接口
                switch (params.payType) {
                    case 1://微信支付()
                        // Stops before any request, with a toast, when WeChat is not installed.
                        if(!WXShareUtils.getInstance(activity).isInstall(false)){
                            CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
                            return;
                        }
                        requestData(new RequesWXPay(activity, params.StorderId,
                                String.valueOf(params.price), params.payType - 1));
                        break;
                    case 2:
                        if(params.jPushMessageBean!=null){
                            WXpayBean wcPayBean = params.jPushMessageBean.getWcPayBean();
                            // Stores "orderId:type:paymentId", for example "123:3:abc", built from
                            // the push message before WeChat is opened.
                            UserEntity.getUser().setPayOrderInfo(activity, String.valueOf
                                    (params.jPushMessageBean.getOrderId() + ":" + params.type+":"+wcPayBean.paymentId));
                            WXPay.pay(this, wcPayBean);
                            // Returns without a server request, because the push message already
                            // carries the WeChat pay data.
                            return;
                        }
                        //微信支付()
                        requestData(new RequesWXPay(activity, params.StorderId,
                                String.valueOf(params.price), params.payType - 1));
                        break;
                    case 3:
                        break;
                }

                break;
            case R.id.choose_yinlian_layout:
                // Hands the order to the bank-card screen with PayType 1.
                puckBankCardActivity(1);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // aBoolean is set after a WeChat payment is launched. The first restart afterwards only
        // flips it back to false.
        if(aBoolean){
            aBoolean=!aBoolean;
            return;
        }
    }

    /**
     * 跳转到银行卡支付
     *
     * @param orderType
     */
    private void puckBankCardActivity(int orderType) {
        // Forwards the same params and finishes, so going back from the bank-card screen does not
        // return here.
        Intent intent = new Intent(this, BankCardActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("params", params);
        intent.putExtras(data);
        intent.putExtra("PayType", orderType);
        startActivity(intent);
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_new;
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if(request instanceof RequesWXPay){
            RequesWXMessage wxMessage = (RequesWXMessage) request.getData();
            // Saves "StorderId:type:paymentId" before launching WeChat, then sets aBoolean for the
            // next onRestart.
            UserEntity.getUser().setPayOrderInfo(activity,String.valueOf(params.StorderId+":"+params.type+":"+wxMessage.data.paymentId));
            WXPay.pay(activity,wxMessage.data);
            aBoolean=true;
        } else if (request instanceof RequesZFBPay) {
            // The Alipay request's data is the signed order string passed straight to payByAlipay.
            payByAlipay((String) request.getData());
        } else if (request instanceof RequesSimCardWXPay) { //流量卡支付回调
            String resultJson = (String) request.getData();
            switch (type) {
                case 0://微信
                    RequesWXMessage wxMessage=new RequesWXMessage();
                    // The SIM-card reply is parsed into a WXpayBean, and its own orderId, not
                    // params.StorderId, goes into the saved pay-order info.
                    wxMessage.data= (WXpayBean) JsonUtils.fromJson(resultJson,WXpayBean.class);
                    UserEntity.getUser().setPayOrderInfo(activity,String.valueOf(wxMessage.data.orderId+":"+params.type+":"+wxMessage.data.paymentId));
                    WXPay.pay(activity,wxMessage.data);
                    break;
                case 1://支付宝
                    String orderInfo = null;
                    try {
                        // Keys read before a failing one stay written to params. Any JSON error
                        // leaves orderInfo null, which payByAlipay ignores.
                        JSONObject response = new JSONObject(resultJson);
                        params.StorderId = response.getLong("orderId");
                        params.paymentId = response.getString("paymentId");
                        orderInfo = response.getString("paymentInfo");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        orderInfo = null;
                    }
                    payByAlipay(orderInfo);
                    break;
            }
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        // Only Alipay failures show a toast, with the desc parsed from the error body. If parsing
        // fails, the exception is swallowed and no toast appears.
        if (request instanceof RequesZFBPay) {
            try {
                RequesMessage requesMessage = (RequesMessage) JsonUtils.fromJson(request.getData().toString(), RequesMessage.class);
                CommonUtils.showToast(requesMessage.desc);
            } catch (Exception e) {
            }

        }

    }

    /**
     * 显示取消支付提示
     */
    private void showQuery() {
        AbandonPayPop abandonPayPop = new AbandonPayPop(this);
        abandonPayPop.showPopupWindow();
        // true means the user abandons payment: the order detail opens with StorderId as a string
        // and this screen finishes. false leaves the screen as it is.
        abandonPayPop.initView(new AbandonPayPop.OnClickListener() {
            @Override
            public void onClick(boolean s) {
                if (s) {
                    MLog.e("顶带你：" + params.StorderId);
                    //我要放弃支付
                    Intent intent = new Intent(activity, CharteredOrderInfoNewActivity.class);
                    intent.putExtra("OrderId", String.valueOf(params.StorderId));
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same confirmation as the header arrow.
        showQuery();
    }

    /**
     * 阿里支付
     *
     * @param payInfo
     */
    private void payByAlipay(final String payInfo) {
        // A null or empty order string returns without starting Alipay, so pickupPay is not
        // reached either.
        if (TextUtils.isEmpty(payInfo)) {
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the Alipay flow finishes, which is why it runs on a
                // separate thread and hands its result to the handler.
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.obj = result;
                mAlipayHandler.sendMessage(msg);
            }
        };
        // Each call starts a new thread; nothing limits how many run at once.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onEvent(EventAction event
    ) {
        super.onEvent(event);
        // Both events open the order detail for params.StorderId and close this screen.
        switch (event.getType()) {
            //取消支付或下单成功
            case PAY_CANCEL:
            case ORDER_DAY_SUCCEED:
                MLog.e("顶带你1："+params.StorderId);
                Intent intent = new Intent(activity, CharteredOrderInfoNewActivity.class);
                intent.putExtra("OrderId", String.valueOf(params.StorderId));
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * 跳转到支付结果页面
     */
    private void pickupPay() {
        // The result screen gets params under the key "data"; this screen stays open behind it.
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", params);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
