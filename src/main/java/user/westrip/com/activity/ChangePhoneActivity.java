/*
 * Walks the user through the change with two requests that share the form and checkPhone:
 * RequestSendSMS starts a one-second countdown on getCodeBtn, and RequestChangePhone saves the
 * submitted number. The area code comes from AreaCodeActivity through the EventBus subscription
 * that BaseActivity holds for this screen's lifetime. It is kept in areaCodeTextView with a
 * leading "+" that getAreaCode strips. The countdown's handler, runnable and time are shared by
 * the success handler and onDestroy, which stops any pending tick.
 */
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
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequestChangePhone;
import user.westrip.com.data.request.RequestSendSMS;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;

/**
 * 更换手机号: for a user who already has a phone on the account (AmendInfoActivity sends the
 * others to BindPhoneActivity). The user gets an SMS code for the new number, then submits the
 * number with the code. On success the stored phone changes and CHANGE_MOBILE is posted.
 */
public class ChangePhoneActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in BaseActivity.onCreate, so these fields are usable only after
     * super.onCreate returns.
     */
    @BindView(R.id.change_mobile_current)
    TextView currentTextView;
    @BindView(R.id.change_mobile_areacode)
    TextView areaCodeTextView;
    @BindView(R.id.change_mobile_mobile)
    EditText mobileEditText;
    @BindView(R.id.change_mobile_verity)
    EditText verityEditText;
    @BindView(R.id.change_mobile_getcode)
    TextView getCodeBtn;

    /**
     * The number sent with the change, stored once the server accepts it.
     */
    private String phone;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An account signed out from another device closes this screen instead of leaving a
        // half-done change open.
        isConstraintExit(true);
        // Must follow super.onCreate, which sets the layout and binds the views initView writes
        // to.
        initView();
    }

    private void initView() {
        initDefaultTitleBar();
        StringBuilder sb = new StringBuilder("当前手机号：");
        String areaCode = UserEntity.getUser().getAreaCode(this);
        // With no stored area code, the field keeps the layout's text; checkPhone then stops both
        // buttons until one is picked.
        if (!TextUtils.isEmpty(areaCode)) {
            areaCode = "+" + CommonUtils.removePhoneCodeSign(areaCode);
            sb.append(areaCode).append(" ");
            // The new number starts in the same country as the old one.
            areaCodeTextView.setText(areaCode);
        }
        String current = UserEntity.getUser().getPhone(this);
        if (!TextUtils.isEmpty(current)) {
            sb.append(current);
        }
        // Shows the prefix, then "+code " if known, then the number if known, so missing parts are
        // simply left out.
        currentTextView.setText(sb.toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the keyboard from staying up over whatever screen comes next, such as
        // AreaCodeActivity.
        hideSoftInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown tick so it does not run against this screen's views after it
        // is gone.
        handler.removeCallbacks(runnable);
    }

    @OnClick({R.id.change_mobile_areacode, R.id.change_mobile_getcode, R.id.change_mobile_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_mobile_areacode:
                // The choice comes back as CITY_AREA_CODE.
                startActivity(new Intent(this, AreaCodeActivity.class));
                break;
            case R.id.change_mobile_getcode:
                // The same check guards both requests, so no code is sent for a number that could
                // not then be submitted.
                if (!checkPhone()) {
                    return;
                }
                collapseSoftInputMethod(mobileEditText);
                // captchaType 4: a code for putting a number on the account; no third source.
                requestData(new RequestSendSMS(this, getAreaCode(), mobileEditText.getText().toString(), 4, 0, 1));
                break;
            case R.id.change_mobile_submit:
                if (!checkPhone()) {
                    return;
                }
                // An empty code stops the submit; its content is left to the server to judge.
                String verity = verityEditText.getText().toString();
                if (TextUtils.isEmpty(verity)) {
                    CommonUtils.showToast(R.string.login_change_mobile_check3);
                    return;
                }
                collapseSoftInputMethod(verityEditText);
                // Saved at send time so the success handler stores the number actually submitted,
                // even if the field is edited while the request is pending.
                phone = mobileEditText.getText().toString();
                requestData(new RequestChangePhone(this, getAreaCode(), phone, verity));
                break;
        }
    }

    /**
     * The area code without its "+", e.g. "86".
     */
    private String getAreaCode() {
        // Drops the first character, which initView and onEvent always set to "+": "+86" gives
        // "86". On empty text this throws, so checkPhone tests for empty first.
        return areaCodeTextView.getText().toString().substring(1);
    }

    /**
     * An area code and a number are given, and they are not the account's current ones.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(areaCodeTextView.getText().toString())) {
            CommonUtils.showToast(R.string.login_change_mobile_check1);
            return false;
        }
        String mobile = mobileEditText.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            CommonUtils.showToast(R.string.login_change_mobile_check2);
            return false;
        }
        // Rejects only when both the number and the area code match the account. The same number
        // under another area code passes, because the stored code is compared after
        // removePhoneCodeSign, just as initView shows it.
        if (TextUtils.equals(mobile, UserEntity.getUser().getPhone(this))
                && TextUtils.equals(getAreaCode(), CommonUtils.removePhoneCodeSign(UserEntity.getUser().getAreaCode(this)))) {
            CommonUtils.showToast(R.string.login_change_mobile_check4);
            return false;
        }
        return true;
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // The two requests share this callback, so the request's class decides which reply is
        // being handled; errors and other codes fall to BaseActivity.
        if (request instanceof RequestChangePhone) {
            RequesMessage mes = (RequesMessage) request.getData();
            if (mes.success) {
                // Stores the number before posting, so screens handling CHANGE_MOBILE already read
                // the new phone.
                UserEntity.getUser().setPhone(this, phone);
                EventBus.getDefault().post(new EventAction(EventType.CHANGE_MOBILE));
                finish();
            } else {
                CommonUtils.showToast(mes.desc);
            }
        } else if (request instanceof RequestSendSMS) {
            RequesMessage mes = (RequesMessage) request.getData();
            if (mes.success) {
                CommonUtils.showToast(R.string.login_change_mobile_toast2);
                // Resets and removes a pending tick first, so a second successful send restarts at
                // 59 instead of running two chains that tick twice a second.
                time = 59;
                handler.removeCallbacks(runnable);
                // A delay of 0 shows "(59s)" right away rather than a second later.
                handler.postDelayed(runnable, 0);
            } else {
                CommonUtils.showToast(mes.desc);
            }
        }
    }

    @Override
    public void onEvent(EventAction event) {
        // Calling super keeps BaseActivity's IM_USER_EXIT handling in force.
        super.onEvent(event);
        switch (event.getType()) {
            case CITY_AREA_CODE:
                AreaCodeBase base = (AreaCodeBase) event.getData();
                // The "+" added here is what getAreaCode's substring(1) removes again.
                areaCodeTextView.setText("+" + base.areaCode);
                break;
        }
    }

    /**
     * Get-code countdown: 59s down to 1s, one tick a second, then the button is back.
     */
    Handler handler = new Handler();
    /**
     * Shared by the runnable and onDataRequestSucceed; it holds the number the next tick shows.
     */
    int time = 59;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                // Post-decrement shows the value and then lowers it: ticks show 59 down to 1, and
                // the tick after "1s" finds 0 and takes the else branch.
                getCodeBtn.setText("   (" + String.valueOf(time--) + "s)");
                getCodeBtn.setTextColor(0xFFA8A8A8);
                // Disabled during the countdown, so no new code can be requested until it ends.
                getCodeBtn.setEnabled(false);
                handler.postDelayed(this, 1000);
            } else {
                getCodeBtn.setText(R.string.login_get_verity);
                getCodeBtn.setTextColor(ContextCompat.getColor(ChangePhoneActivity.this, R.color.zhucolor));
                getCodeBtn.setEnabled(true);
                // Restored so the next countdown starts full even if no reset happens elsewhere.
                time = 59;
            }
        }
    };
}
