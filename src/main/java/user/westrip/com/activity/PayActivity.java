/*
 * Lets the user pay for an order that arrives as a serialized OrderPayInfoBean under "params", by
 * bank card, Alipay or WeChat. A click picks a server request by params.payType.
 * onDataRequestSucceed then either launches WeChat or runs an Alipay PayTask on a worker thread,
 * whose result returns to the main thread through mAlipayHandler. That handler sets
 * params.isPaySucceed and passes params to WXPayEntryActivity. All these steps read and write the
 * one params object, and WeChat launches also store an "orderId:type:paymentId" string through
 * UserEntity.setPayOrderInfo.
 */
package user.westrip.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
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
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.utils.PayResult;
import user.westrip.com.utils.SkipActivityUtlis;
import user.westrip.com.utils.WXShareUtils;
import user.westrip.com.wxapi.WXPay;
import user.westrip.com.wxapi.WXPayEntryActivity;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.util.LogHelper;
import user.westrip.com.xyjframe.util.MLog;

public class PayActivity extends BaseActivity {

    @BindView(R.id.choose_payment_price_tv)
    TextView choosePaymentPriceTv;
    @BindView(R.id.choose_payment_sign_tv)
    TextView choosePaymentSignTv;
    @BindView(R.id.header_right_order)
    TextView headerRightOrder;
    @BindView(R.id.choose_yinlian_layout)
    RelativeLayout chooseYinlianLayout;
    /**
     * Read once in onCreate and changed later: price, paymentId, StorderId, isPaySucceed and
     * outTradeNo may be rewritten before the bean is forwarded to BankCardActivity or
     * WXPayEntryActivity.
     */
    OrderPayInfoBean params;
    //等待微信支付结果
    private Boolean awaitingWxResult = false;
    private DialogUtil instance;

    // SIM卡支付请求的方式：0 微信，1 支付宝
    private int type;

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // The intent must carry extras holding "params"; without extras getExtras() returns null
        // and this line throws, and a missing entry makes initStatr throw on params.price.
        params = (OrderPayInfoBean) getIntent().getExtras().getSerializable("params");
        initStatr();
    }

    /**
     * 初始化起始状态
     */
    private void initStatr() {
        choosePaymentPriceTv.setText(OrderUtils.payDoubleTextStr(params.price));
        EventBus.getDefault().post(new EventAction(EventType.ORDER_DETAIL_PAY, 1));
        // Clears any stored pay order info before a new attempt; the WeChat paths write it again
        // just before launching WeChat.
        UserEntity.getUser().clearPayOrderInfo(this);
        // A params.type of 5 hides both the order header link and the bank-card row, 4 hides only
        // the bank-card row, and any other value keeps both.
        switch (params.type) {
            case 5:
                headerRightOrder.setVisibility(View.GONE);
                chooseYinlianLayout.setVisibility(View.GONE);
                break;
            case 4:
                chooseYinlianLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.jingwai_layout, R.id.choose_payment_alipay_layout, R.id.choose_payment_wechat_layout, R.id.choose_yinlian_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_yinlian_layout:
                puckBankCardActivity(1);
                break;
            case R.id.jingwai_layout:
                // This row is bound but does nothing when clicked.
                break;
            case R.id.choose_payment_alipay_layout:
                // For payType 1 and 2, RequesZFBPay gets payType - 1 (0 or 1) as its last
                // argument. For 3 the SIM-card request is used and type becomes 1, so the success
                // handler parses Alipay fields. Any other payType sends no request.
                switch (params.payType) {
                    case 1:
                        requestData(new RequesZFBPay(this, params.StorderId, "", "", params.price, "", params.payType - 1));
                        break;
                    case 2:
                        // When a push message carries this payment, its payment id and additional
                        // fee replace the stored values, so the request is made for that fee.
                        if (params.jPushMessageBean != null) {
                            params.paymentId = params.jPushMessageBean.getWcPayBean().paymentId;
                            params.price = params.jPushMessageBean.getAdditionalFeeAmount();
                        }
                        requestData(new RequesZFBPay(this, params.StorderId, "", "", params.price, "", params.payType - 1));
                        break;
                    case 3:
                        requestData(new RequesSimCardWXPay(activity, params.simPayBean.getSetId(), params.simPayBean.getCardId(), params.simPayBean.getSetPrice(), 3000));
                        type = 1;
                        break;
                }
                // Runs for every Alipay click, even when no request was sent because payType
                // matched no case.
                UserEntity.getUser().clearPayOrderInfo(activity);
                break;
            case R.id.choose_payment_wechat_layout:
                switch (params.payType) {
                    case 1:
                        // Without WeChat installed, only a toast is shown and no order is
                        // requested.
                        if (WXShareUtils.getInstance(activity).isInstall(false)) {
                            requestData(new RequesWXPay(activity, params.StorderId, String.valueOf(params.price), 0));
                        } else {
                            CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
                        }
                        break;
                    case 2:
                        // With a push message, its ready WeChat payload is paid directly and the
                        // return skips the server request. The stored key uses the push order id:
                        // order 123, type 4 and payment abc give "123:4:abc".
                        if (params.jPushMessageBean != null) {
                            WXpayBean wcPayBean = params.jPushMessageBean.getWcPayBean();
                            UserEntity.getUser().setPayOrderInfo(this, params.jPushMessageBean.getOrderId() + ":" + params.type + ":" + wcPayBean.paymentId);
                            WXPay.pay(this, wcPayBean);
                            return;
                        }
                        requestData(new RequesWXPay(activity, params.StorderId, String.valueOf(params.price), 1));
                        break;
                    case 3:
                        // type 0 tells onDataRequestSucceed to treat the SIM-card response as a
                        // WeChat payload.
                        requestData(new RequesSimCardWXPay(activity, params.simPayBean.getSetId(), params.simPayBean.getCardId(), params.simPayBean.getSetPrice(), 2000));
                        type = 0;
                        break;
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The first restart after a RequesWXPay launch only resets the flag from true to false.
        // Later restarts re-apply the type-5 header hiding.
        if (awaitingWxResult) {
            awaitingWxResult = !awaitingWxResult;
            return;
        }
        if (params.type == 5) {
            headerRightOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the whole params bean plus the PayType extra, then finishes so this screen is no
     * longer on the back stack.
     */
    private void puckBankCardActivity(int payType) {
        Intent intent = new Intent(this, BankCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        intent.putExtras(bundle);
        intent.putExtra("PayType", payType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesWXPay) {
            //微信参数
            RequesWXMessage data = (RequesWXMessage) request.getData();
            // Stores "StorderId:type:paymentId" before launching WeChat, and sets awaitingWxResult
            // so the next onRestart skips its header reset.
            UserEntity.getUser().setPayOrderInfo(activity, params.StorderId + ":" + params.type + ":" + data.data.paymentId);
            WXPay.pay(activity, data.data);
            awaitingWxResult = true;
        } else if (request instanceof RequesZFBPay) {
            //支付宝参数
            payByAlipay((String) request.getData());
        } else if (request instanceof RequesSimCardWXPay) {
            // The SIM-card response is a raw JSON string; type, set at click time, decides which
            // payment it holds.
            String data = (String) request.getData();
            switch (type) {
                case 0:
                    //微信参数
                    RequesWXMessage requesWXMesage = new RequesWXMessage();
                    requesWXMesage.data = (WXpayBean) JsonUtils.fromJson(data, WXpayBean.class);
                    // The key uses the orderId from the response, not params.StorderId, because
                    // the SIM-card order is created by this request.
                    UserEntity.getUser().setPayOrderInfo(activity, requesWXMesage.data.orderId + ":" + params.type + ":" + requesWXMesage.data.paymentId);
                    WXPay.pay(activity, requesWXMesage.data);
                    break;
                case 1:
                    //支付宝参数
                    String info = null;
                    try {
                        // orderId and paymentId overwrite params so WXPayEntryActivity later sees
                        // the SIM-card order. If any key is missing, info stays null, a toast is
                        // shown and payByAlipay returns without paying.
                        JSONObject jsonObject = new JSONObject(data);
                        long orderId = jsonObject.getLong("orderId");
                        String paymentId = jsonObject.getString("paymentId");
                        String paymentInfo = jsonObject.getString("paymentInfo");
                        params.StorderId = orderId;
                        params.paymentId = paymentId;
                        info = paymentInfo;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CommonUtils.showToast("支付失败");
                    }
                    payByAlipay(info);
                    break;
            }
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);

        // Only Alipay request errors are shown: the request data is parsed as RequesMessage and
        // its desc is toasted. Any parse or cast failure is ignored.
        if (request instanceof RequesZFBPay) {
            try {
                RequesMessage requesMessage = (RequesMessage) JsonUtils.fromJson(request.getData().toString(), RequesMessage.class);
                CommonUtils.showToast(requesMessage.desc);
            } catch (Exception e) {
            }
        }
    }


    /**
     * 调用支付宝支付
     */
    private void payByAlipay(final String inf) {
        // A null or empty order string starts nothing, so pickupPay is never reached for it.
        if (!TextUtils.isEmpty(inf)) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(PayActivity.this);
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(inf, true);
                    Message msg = new Message();
                    msg.obj = result;
                    // The result goes through mAlipayHandler, which is bound to the thread that
                    // built the activity, so pickupPay runs on the main thread.
                    mAlipayHandler.sendMessage(msg);
                }
            };

            // 在子线程中调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mAlipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only "9000" records success and outTradeNo. Every other status, including the
            // pending "8000", sets isPaySucceed to false and differs only in the log line.
            // WXPayEntryActivity is started for every status.
            PayResult payResult = new PayResult((String) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            LogHelper.e(resultStatus);
            if (TextUtils.equals(resultStatus, "9000")) {
                params.isPaySucceed = true;
                params.outTradeNo = payResult.getOutTradeNo();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                params.isPaySucceed = false;
                MLog.e("支付结果确认中");
            } else if (TextUtils.equals(resultStatus, "4000")) {
                params.isPaySucceed = false;
                MLog.e("订单支付失败");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                params.isPaySucceed = false;
                MLog.e("支付已取消");
            } else if (TextUtils.equals(resultStatus, "6002")) {
                MLog.e("网络连接出错");
                params.isPaySucceed = false;
            } else {
                MLog.e("支付失败");
                params.isPaySucceed = false;
            }
            pickupPay();
        }
    };

    /**
     * EventBus
     */
    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // Closes this screen when a payment is cancelled or ORDER_DAY_SUCCEED arrives; other
        // events get only BaseActivity handling.
        switch (action.getType()) {
            case PAY_CANCEL:
            case ORDER_DAY_SUCCEED:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the changed params as "data" and does not finish this activity.
     */
    private void pickupPay() {
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", params);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.header_right_order)
    public void onViewClicked() {
        // The order id is sent as text, so 123 becomes "123", and this screen then finishes.
        SkipActivityUtlis.skipOrderInfoActivity(activity, String.valueOf(params.StorderId), true);
        finish();
    }
}
