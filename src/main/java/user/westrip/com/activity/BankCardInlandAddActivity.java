/*
 * Pays an order with a card in two steps: first a request that starts SMS verification, then a
 * second request carrying the received code. onCreate reads the order ("params") and the card
 * details ("bankBean") from extras. Text watchers keep the OK button and getaBoolean in step with
 * the form. OK sends RequesBankAdd, and its success keeps the returned id in smId and opens or
 * refreshes the SMS popup. The popup's pay action sends RequesBankInlandPay with the code and
 * smId, and success posts an event and forwards the order to WXPayEntryActivity. A BANK_SMS event
 * closes the screen.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.BankBean;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesBankAdd;
import user.westrip.com.data.request.RequesBankInlandPay;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.widget.PopopWindowBankPay;
import user.westrip.com.wxapi.WXPayEntryActivity;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class BankCardInlandAddActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.text_identity_card)
    TextView textIdentityCard;
    @BindView(R.id.edit_identity_card_neme)
    EditText editIdentityCardNeme;
    @BindView(R.id.edit_identity_card_phone)
    EditText editIdentityCardPhone;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.okbutton)
    Button buttonOne;
    /**
     * Card details chosen on an earlier screen. Bank name, account type, account number and two
     * card values come from here.
     */
    private BankBean bankBean;
    private OrderPayInfoBean params;
    /**
     * Mirrors the OK button's enabled state, set only in initButtonOk. onViewClicked checks it
     * before sending.
     */
    private Boolean getaBoolean = false;
    /**
     * Created on the first successful RequesBankAdd and reused after that, so only one popup
     * exists per screen.
     */
    private PopopWindowBankPay popopWindowBankPay;
    /**
     * Sent as the id-card type in every RequesBankAdd. No code here changes it.
     */
    private String idCardType = "01";
    private Handler handler = new Handler();
    /**
     * Holds the data from the latest successful RequesBankAdd, which the pay request must send
     * back.
     */
    private String smId = "";

    /**
     * Focuses the name field and shows the keyboard. It is posted with a delay from initView.
     */
    private Runnable runnableTwo = new Runnable() {
        @Override
        public void run() {
            showSoftInputMethod(editIdentityCardNeme);
        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.activity_bankcard_inland_add;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        Bundle extras = getIntent().getExtras();
        params = (OrderPayInfoBean) extras.getSerializable("params");
        bankBean = (BankBean) extras.getSerializable("bankBean");
        initView();
    }

    /**
     * 入口 方法
     */
    private void initView() {
        initDefaultTitleBar();

        viewBottom.setVisibility(View.GONE);
        editIdentityCardNeme.addTextChangedListener(this);
        editIdentityCardPhone.addTextChangedListener(this);
        editPhone.addTextChangedListener(this);
        // Waits 200 ms, presumably so the keyboard request comes after the window is ready.
        handler.postDelayed(runnableTwo, 200);
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            // A BANK_SMS event from elsewhere ends this screen.
            case BANK_SMS:
                this.finish();
                break;
        }
    }

    /**
     * 点击 事件
     */
    @OnClick({R.id.okbutton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.okbutton:
                // Also reached through the popup's resend action, so a resend with an incomplete
                // form sends nothing.
                if (!getaBoolean) {
                    return;
                }
                // The text of editPhone is passed in two argument positions. The order id and
                // price come from params, and the card values from bankBean.
                RequesBankAdd requesBankAdd = new RequesBankAdd(activity, editIdentityCardPhone.getText().toString()
                        , idCardType, editIdentityCardNeme.getText().toString(),
                        editPhone.getText().toString(), bankBean.getBankName(),
                        bankBean.getAccountType(), bankBean.getAccountNo(), 1, bankBean.getCradThreee().toString()
                        , bankBean.getCradData().toString().trim(), editPhone.getText().toString(), String.valueOf(params.StorderId),
                        params.price, "");
                requestData(requesBankAdd);
                break;
        }
    }


    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesBankAdd) {
            RequesBeanMessage data = (RequesBeanMessage) request.getData();
            // The first request succeeds by its isSuccess flag, while the pay request below checks
            // the fixed description text.
            boolean success = data.isSuccess();
            if (success) {
                smId = data.getData();
                // The first success builds the popup. Later successes, such as a resend, only ask
                // the existing popup to send the SMS again with the current phone and price.
                if (popopWindowBankPay == null) {

                    popopWindowBankPay = new PopopWindowBankPay(this, OrderUtils.payDoubleTextStr(params.price),
                            editPhone.getText().toString(), new PopopWindowBankPay.popupInterface() {
                        @Override
                        public void onClick(int index) {
                            switch (index) {
                                case 0://重新发送
                                    // Resend clicks OK again, which repeats RequesBankAdd and so
                                    // reaches the sendSMS branch.
                                    buttonOne.performClick();
                                    break;
                                case 1://验证并支付
                                    String orderId = String.valueOf(params.StorderId);
                                    double price = params.price;
                                    String language_type = "C端Android";
                                    // The code typed in the popup is paired with smId. smId is
                                    // from the most recent RequesBankAdd reply, so a resend
                                    // replaces it.
                                    String verification_code = popopWindowBankPay.getSMSStr();
                                    RequesBankInlandPay requesBankAddPay = new RequesBankInlandPay(activity,
                                            orderId, price, language_type, verification_code, smId);
                                    requestData(requesBankAddPay);
                                    break;
                            }
                        }
                    });
                } else {
                    popopWindowBankPay.sendSMS(editPhone.getText().toString(), OrderUtils.payDoubleTextStr(params.price));
                }
            } else {
                CommonUtils.showToast(data.getDesc());
            }
        } else if (request instanceof RequesBankInlandPay) {
            RequesBeanMessage data = (RequesBeanMessage) request.getData();
            String desc = data.getDesc();
            if ("处理成功".equals(desc)) {
                // The event is posted before this screen starts the result screen and finishes.
                EventBus.getDefault().post(new EventAction(EventType.BANK_PICUP_PAYINDO));
                String orderId = data.getData();
                // The reply's data becomes the order's payment id, and the order is passed on
                // under the "data" extra.
                params.orderPaymentId = orderId;
                params.isPaySucceed = true;
                Intent intent = new Intent(activity, WXPayEntryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", params);
                intent.putExtras(bundle);
                startActivity(intent);
                this.finish();

            } else {
                CommonUtils.showToast(data.getDesc());
            }
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        // Only pay errors get the extra message from the request's data. Other errors are left to
        // the base class.
        if (request instanceof RequesBankInlandPay) {
            String data = request.getData().toString();
            HttpErrorUtils.RequestErrorToals(data);
        }
    }

    @Override
    public void onDataRequestOther(int type, String message, BaseRequest request) {
        super.onDataRequestOther(type, message, request);
    }


    /**
     * ok按钮
     */
    private void initButtonOk() {
        // textIdentityCard has no text watcher, so a change to it alone does not re-check the
        // button. It is only read when one of the three watched fields changes.
        if (!TextUtils.isEmpty(editIdentityCardNeme.getText().toString().trim())
                && !TextUtils.isEmpty(editPhone.getText().toString().trim())
                && !TextUtils.isEmpty(editIdentityCardPhone.getText().toString().trim())
                && !TextUtils.isEmpty(textIdentityCard.getText().toString().trim())) {
            buttonOne.setSelected(true);
            buttonOne.setEnabled(true);
            // Set together with the button state, so the guard in onViewClicked matches what the
            // user sees.
            getaBoolean = true;
        } else {
            getaBoolean = false;
            buttonOne.setSelected(false);
            buttonOne.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        initButtonOk();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
