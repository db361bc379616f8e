package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesSimBinding;
import user.westrip.com.data.request.RequesSimSendSMS;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

/**
 * 绑定电话卡: the user types the card's ICCID and a phone number, gets an SMS code for that card
 * and number, then binds the card to the number with the code. On success the SIM hub
 * (SimCardMianActivity, which is for users without a card) is closed and SimBindingOkActivity
 * shows the result.
 */
public class SimBindingActivity extends BaseActivity {

    @BindView(R.id.sim_binding_iccid)
    EditText iccidEditText;
    @BindView(R.id.sim_binding_areacode)
    TextView areaCodeTextView;
    @BindView(R.id.sim_binding_mobile)
    EditText mobileEditText;
    @BindView(R.id.sim_binding_verity)
    EditText verityEditText;
    @BindView(R.id.sim_binding_getcode)
    TextView getCodeBtn;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sim_binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        initDefaultTitleBar();
        // Starts from the account's own number; the user may bind the card to another one.
        String areaCode = UserEntity.getUser().getAreaCode(this);
        if (!TextUtils.isEmpty(areaCode)) {
            areaCodeTextView.setText("+" + CommonUtils.removePhoneCodeSign(areaCode));
        }
        mobileEditText.setText(UserEntity.getUser().getPhone(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideSoftInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    /**
     * The ICCID as typed, without the spaces a user may copy from the card.
     */
    private String getIccid() {
        return iccidEditText.getText().toString().replace(" ", "");
    }

    /**
     * The area code without its "+", e.g. "86".
     */
    private String getAreaCode() {
        return areaCodeTextView.getText().toString().substring(1);
    }

    @OnClick({R.id.sim_binding_areacode, R.id.sim_binding_getcode, R.id.sim_binding_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sim_binding_areacode:
                // The choice comes back as CITY_AREA_CODE.
                startActivity(new Intent(this, AreaCodeActivity.class));
                break;
            case R.id.sim_binding_getcode:
                if (!checkCardAndPhone()) {
                    return;
                }
                collapseSoftInputMethod(mobileEditText);
                requestData(new RequesSimSendSMS(this, getIccid(), getAreaCode(), mobileEditText.getText().toString()));
                break;
            case R.id.sim_binding_submit:
                if (!checkCardAndPhone()) {
                    return;
                }
                String verity = verityEditText.getText().toString();
                if (TextUtils.isEmpty(verity)) {
                    CommonUtils.showToast(R.string.login_change_mobile_check3);
                    return;
                }
                collapseSoftInputMethod(verityEditText);
                // The code field takes digits only; the request sends it as a number.
                requestData(new RequesSimBinding(this, getIccid(), getAreaCode(),
                        mobileEditText.getText().toString(), Integer.parseInt(verity)));
                break;
        }
    }

    private boolean checkCardAndPhone() {
        if (TextUtils.isEmpty(getIccid())) {
            CommonUtils.showToast("请输入电话卡ICCID号");
            return false;
        }
        if (TextUtils.isEmpty(areaCodeTextView.getText().toString())) {
            CommonUtils.showToast(R.string.login_change_mobile_check1);
            return false;
        }
        if (TextUtils.isEmpty(mobileEditText.getText().toString())) {
            CommonUtils.showToast(R.string.login_change_mobile_check2);
            return false;
        }
        return true;
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesSimSendSMS) {
            RequesBeanMessage message = (RequesBeanMessage) request.getData();
            if (message.getCode() == 200) {
                CommonUtils.showToast(R.string.login_change_mobile_toast2);
                time = 59;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 0);
            } else {
                CommonUtils.showToast(message.getDesc());
            }
        } else if (request instanceof RequesSimBinding) {
            // The user now has a card: the hub for users without one closes.
            EventBus.getDefault().post(new EventAction(EventType.SIMCRED_MIANCANCEL));
            Intent intent = new Intent(activity, SimBindingOkActivity.class);
            intent.putExtra("aa", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo errorInfo, BaseRequest request) {
        super.onDataRequestError(errorInfo, request);
        // A refused binding (wrong code, unknown card ...) comes back as a reply that is not code
        // 200: its desc is shown.
        if (request instanceof RequesSimBinding && errorInfo.state != ExceptionInfo.STATE_NO_REPLY
                && request.getData() != null) {
            HttpErrorUtils.RequestErrorToals(request.getData().toString());
        }
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case CITY_AREA_CODE:
                AreaCodeBase base = (AreaCodeBase) event.getData();
                areaCodeTextView.setText("+" + base.areaCode);
                break;
        }
    }

    /**
     * Get-code countdown: 59s down to 1s, one tick a second, then the button is back.
     */
    Handler handler = new Handler();
    int time = 59;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                getCodeBtn.setText("   (" + String.valueOf(time--) + "s)");
                getCodeBtn.setTextColor(0xFFA8A8A8);
                getCodeBtn.setEnabled(false);
                handler.postDelayed(this, 1000);
            } else {
                getCodeBtn.setText(R.string.login_get_verity);
                getCodeBtn.setTextColor(ContextCompat.getColor(SimBindingActivity.this, R.color.zhucolor));
                getCodeBtn.setEnabled(true);
                time = 59;
            }
        }
    };
}
