/*
 * Checkout screen for one order. It shows the product, names, time, people and amount passed in
 * the launching Intent, and lets the user pick a domestic bank card, WeChat Pay or Alipay, or open
 * a customer service popup. Each click first rebuilds the OrderPayInfoBean params from the same
 * Intent extras. The bank card choice opens BankCardActivity. WeChat and Alipay ask
 * PayCenterPresenter for payment data, which returns through weixinOrderDataHttp or
 * alipayOrderDataHttp. WeChat data is handed to WXPay and this screen closes. Alipay runs PayTask
 * on a worker thread and posts the result to mAlipayHandler, whose pickupPay forwards params to
 * WXPayEntryActivity.
 */
package user.westrip.com.newframe.moudules.paycenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;

import user.westrip.com.R;
import user.westrip.com.activity.BankCardActivity;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.bean.WXpayBean;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.AliPayBean;
import user.westrip.com.newframe.bean.WeiXInPayBean;
import user.westrip.com.newframe.util.RegexUtil;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.PayResult;
import user.westrip.com.utils.WXShareUtils;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.wxapi.WXPay;
import user.westrip.com.wxapi.WXPayEntryActivity;
import user.westrip.com.xyjframe.util.LogHelper;

public class PayCenterActivity extends NewBaseAcitvity<PayCenterView, PayCenterPresenter> implements PayCenterView {
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.name1)
    TextView mName1;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.people)
    TextView mPeople;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.ll_choose_zhifubao)
    LinearLayout mLlChooseZhifubao;
    @BindView(R.id.ll_choose_weixin)
    LinearLayout mLlChooseWeixin;
    @BindView(R.id.ll_choose_guonei)
    LinearLayout mLlChooseGuonei;
    /**
     * Built in onClick and read by the bank card, WeChat and Alipay paths; the Alipay handler
     * writes the outcome into it, so it must be set before any payment callback arrives.
     */
    OrderPayInfoBean params;

    @Override
    public PayCenterPresenter initPresenter() {
        return new PayCenterPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setCenterTitle("支付收银台");
        setRightTitle("客服", true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_center;
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void initData() {
        try {
            // If setting the product extra throws, mName shows the name extra instead, and mName
            // and mName1 then show the same text.
            mName.setText(getIntent().getStringExtra("product"));
        } catch (Exception e) {
            e.printStackTrace();
            mName.setText(getIntent().getStringExtra("name"));
        }
        mName1.setText(getIntent().getStringExtra("name"));
        mTime.setText(getIntent().getStringExtra("time"));
        mPeople.setText(getIntent().getStringExtra("people"));
        // The money extra must be a decimal number string; a missing or malformed value throws
        // here and ends initData. It is passed through RegexUtil.saveTwo before ￥ is prefixed.
        mMoney.setText("￥" + RegexUtil.saveTwo (Double.parseDouble(getIntent().getStringExtra("money"))));
    }

    @OnClick({R.id.ll_choose_guonei, R.id.ll_choose_weixin, R.id.ll_choose_zhifubao, R.id.tv_right_text})
    public void onClick(View view) {
        // Rebuilt on every click, the customer service one included, so the order extra must parse
        // as a long and money as a double or the click throws; isPaySucceed starts false for each
        // attempt.
        params = new OrderPayInfoBean(Long.parseLong("" + getIntent().getStringExtra("order")), "" + getIntent().getStringExtra("orderitemId"), Double.parseDouble(getIntent().getStringExtra("money")), 8);
        params.isPaySucceed = false;
        switch (view.getId()) {
            case R.id.ll_choose_guonei:
                puckBankCardActivity(1);
                break;
            case R.id.ll_choose_weixin:
                //微信支付
                presenter.payWeiXinOrderData("" + getIntent().getStringExtra("order"), "3", "" + getIntent().getStringExtra("money"));

                break;
            case R.id.ll_choose_zhifubao:
                //支付宝支付
                presenter.payAliOrderData("" + getIntent().getStringExtra("order"), "3", "" + getIntent().getStringExtra("money"));

                break;
            case R.id.tv_right_text:
                new PopupWindowphone(activity).showAsDropDown();
                break;
        }
    }

    /**
     * Hands the freshly built params and payType to BankCardActivity under the keys params and
     * PayType; this screen stays open.
     */
    private void puckBankCardActivity(int payType) {
        Intent intent = new Intent(this, BankCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        intent.putExtras(bundle);
        intent.putExtra("PayType", payType);
        bundle.putString("type", "0");
        startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    private Handler mAlipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            PayResult payResult = new PayResult((String) msg.obj);
            String resultStatus = payResult.getResultStatus();
            LogHelper.e(resultStatus);
            // 只有resultStatus 为9000时记为支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Only status 9000 marks success and records the trade number from the result;
                // every other branch leaves isPaySucceed false.
                params.isPaySucceed = true;
                params.outTradeNo = payResult.getOutTradeNo();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                params.isPaySucceed = false;
            } else if (TextUtils.equals(resultStatus, "4000")) {
                params.isPaySucceed = false;
            } else if (TextUtils.equals(resultStatus, "6001")) {
                params.isPaySucceed = false;
            } else if (TextUtils.equals(resultStatus, "6002")) {
                params.isPaySucceed = false;
            } else {
                params.isPaySucceed = false;
            }
            // Reached for every status, so WXPayEntryActivity opens after success, cancellation or
            // failure alike and must decide from isPaySucceed.
            pickupPay();
        }
    };

    @Override
    public void alipayOrderDataHttp(AliPayBean.DataBean data) {
        // An empty payment info string makes payByAlipay return without paying, leaving this
        // screen open with no message.
        payByAlipay(data.getPaymentInfo());
    }

    @Override
    public void weixinOrderDataHttp(WeiXInPayBean.DataBean data) {
        // Without WeChat installed the user gets a toast, and nothing is stored or launched.
        if (!WXShareUtils.getInstance(activity).isInstall(false)) {
            CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
            return;
        }
        WXpayBean wXpayBean = new WXpayBean();
        wXpayBean.setAppid(data.getAppid());
        wXpayBean.setNoncestr(data.getNoncestr());
        wXpayBean.setOrderId(data.getOrderId());
        wXpayBean.setPartnerid(data.getPartnerid());
        wXpayBean.setPaytype(data.getPaytype());
        wXpayBean.setPrepayid(data.getPrepayid());
        wXpayBean.setSign(data.getSign());
        wXpayBean.setTimestamp(data.getTimestamp());
        // Stores orderId:type:paymentId:orderItemId on the user; for example, order 1001, type 2,
        // payment 55 and item 7 give "1001:2:55:7".
        UserEntity.getUser().setPayOrderInfo(activity, String.valueOf(data.getOrderId() + ":" + params.type + ":" + data.getPaymentId() + ":" + params.orderItemId));
        WXPay.pay(activity, wXpayBean);
        // Finishing right after launching WeChat means this activity does not receive the payment
        // result.
        finish();
    }

    private void payByAlipay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayCenterActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                // The raw result string is parsed by PayResult inside mAlipayHandler.
                msg.obj = result;
                mAlipayHandler.sendMessage(msg);
            }
        };

        //在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Passes params with type "0" to WXPayEntryActivity and closes this screen, so going back does
     * not return to the cashier.
     */
    private void pickupPay(){
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", params);
        bundle.putString("type", "0");
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
