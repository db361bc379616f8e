/*
 * Resets a forgotten password from a phone number, an SMS code and a new password. Tapping verify
 * checks the phone against the area code and requests an SMS; a successful send starts a
 * one-second countdown on the verify label, run by runnable on handler. The three edit fields
 * share one TextWatcher that enables submit only when all are non-empty, and submit sends the
 * reset request. Choosing an area code opens AreaCodeActivity, whose choice returns as a
 * CITY_AREA_CODE event. A successful reset clears the user's need-init-password flag and closes
 * the screen.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesForgetPwd;
import user.westrip.com.data.request.RequestSendSMS;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

//忘记密码
public class ForgetPwdActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.title_neme)
    TextView titleView;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.change_mobile_areacode)
    TextView changeMobileAreacode;
    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.verify)
    TextView verify;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.eyeimage)
    ImageView eyeimage;
    @BindView(R.id.pwd_layout)
    RelativeLayout pwdLayout;
    @BindView(R.id.login_submit)
    Button login_submit;
    /**
     * Submit goes ahead only while this is true; isButtonTrue recomputes it from the three field
     * flags on every text change.
     */
    boolean isbutton;
    boolean isphon;
    boolean ispwd;
    boolean issmspwd;
    /**
     * True while pwdedit shows plain text; the eye icon toggles it.
     */
    boolean canSee = false;
    /**
     * Seconds left in the SMS countdown. Each tick shows the value and then decrements it, and the
     * value returns to 59 when the countdown ends.
     */
    int time = 59;
    /**
     * Created with the activity on the main thread, so the countdown ticks run on that thread and
     * may touch views.
     */
    Handler handler = new Handler();
    /**
     * Starting from 59, ticks one second apart show 59, 58, ... down to 1 and keep verify
     * disabled. The tick that finds time at 0 restores the label, colour and clickability and does
     * not repost, which ends the chain.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                // The view may already be unbound when a tick fires. Ticks stop scheduling
                // once it is.
                if (verify != null) {
                    verify.setText("   (" + String.valueOf(time--) + "s)");
                    verify.setTextColor(0xffa8a8a8);
                    verify.setEnabled(false);
                    handler.postDelayed(this, 1000);
                }
            } else {
                if (verify != null) {
                    verify.setText(R.string.setting_get_verity);
                    verify.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.zhucolor));
                    verify.setEnabled(true);
                    time=59;
                }
            }
        }
    };
    @BindView(R.id.pwdedit)
    EditText pwdedit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        Intent intent = getIntent();
        titleView.setText(intent.getStringExtra("name"));
        initDefaultTitleBar();
        viewBottom.setVisibility(View.GONE);
        // All three fields report to this activity, so a change in any of them re-evaluates the
        // submit state.
        loginPhone.addTextChangedListener(this);
        pwdedit.addTextChangedListener(this);
        loginPassword.addTextChangedListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_forget_pwd;
    }


    @OnClick({R.id.verify, R.id.eyeimage, R.id.login_submit, R.id.change_mobile_areacode, R.id.icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify:
                // An empty phone stops here with a toast; otherwise the number is checked against
                // the area code before any request is sent.
                String trim = loginPhone.getText().toString();
                if ("".equals(trim)) {
                    CommonUtils.showToast("手机号不能为空");
                } else {
                    // substring(1) drops the first character of the area-code label, which onEvent
                    // writes as "+" followed by the code; for example, "+86" becomes "86". The
                    // label must hold at least one character or substring throws.
                    if (PhoneUtils.checkPhoneNumber(activity ,loginPhone.getText().toString(),
                            changeMobileAreacode.getText().toString().substring(1))) {
                        RequestSendSMS mRequestData = new RequestSendSMS(
                                activity,
                                changeMobileAreacode.getText().toString().substring(1),
                                loginPhone.getText().toString(),
                                1, 0, 1);
                        requestData(mRequestData);
                    } else {
                        CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                    }
                }
                break;
            case R.id.eyeimage:
                // Only pwdedit is toggled, and loginPassword is left unchanged. canSee true means
                // the text is shown, so this branch masks it again.
                if (canSee) {
                    pwdedit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pwdedit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                canSee = !canSee;
                eyeimage.setSelected(canSee);
                break;
            case R.id.login_submit:
                // Taps while any field is empty do nothing, and no message is shown.
                if (isbutton) {
                    // Arguments go in this order: area code without its leading character, phone,
                    // loginPassword text, then pwdedit text.
                    requestData(new RequesForgetPwd(this, changeMobileAreacode.getText().toString().substring(1)
                            , loginPhone.getText().toString()
                            , loginPassword.getText().toString()
                            , pwdedit.getText().toString()));
                }
                break;
            case R.id.change_mobile_areacode:
            // Both the area-code label and its icon open the picker; the chosen code comes back
            // through onEvent, not through a result intent.
            case R.id.icon:
                Intent intent = new Intent(this, AreaCodeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            // A login event closes this screen.
            case CLICK_USER_LOGIN:
                finish();
                break;
            case CITY_AREA_CODE://地区编号修改
                AreaCodeBase data = (AreaCodeBase) eventAction.getData();
                String areaCode = data.areaCode;
                // The "+" is restored here because every reader strips the first character with
                // substring(1).
                changeMobileAreacode.setText("+" + areaCode);
                break;
        }
    }

    private void isButtonTrue() {
        // Each flag only checks for non-empty text, so whitespace counts as content. The button's
        // selected state mirrors isbutton for styling.
        issmspwd = !"".equals(loginPassword.getText().toString());
        ispwd = !"".equals(pwdedit.getText().toString());
        isphon = !"".equals(loginPhone.getText().toString());
        if (isphon && ispwd && issmspwd) {
            isbutton = true;
        } else {
            isbutton = false;
        }
        login_submit.setSelected(isbutton);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.isButtonTrue();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDataRequestError(ExceptionInfo exceptionInfo, BaseRequest request) {
        super.onDataRequestError(exceptionInfo, request);
        // A reset failure shows the request's data text as a toast, except when the state is -3,
        // where nothing extra is shown here.
        if (request instanceof RequesForgetPwd && exceptionInfo.state != -3) {
            HttpErrorUtils.RequestErrorToals(request.getData().toString());
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequestSendSMS) {
            RequesMessage data = (RequesMessage) request.getData();
            if (data.success) {
                // Removing any pending tick before posting keeps a single chain running, so time
                // drops once per second rather than twice.
                handler.removeCallbacks(runnable);
                // The first tick runs right away and disables verify immediately.
                handler.post(runnable);
                CommonUtils.showToast("验证码发送成功");
            } else {
                CommonUtils.showToast(data.desc);
            }
        } else if (request instanceof RequesForgetPwd) {
            UserBean  data = (UserBean) request.getData();
            // After a successful reset the user is marked as no longer needing an initial
            // password, then the screen closes.
            UserEntity.getUser().setNeedInitPwd(activity,false);
            CommonUtils.showToast("重置成功");
            finish();
        }
    }
}
