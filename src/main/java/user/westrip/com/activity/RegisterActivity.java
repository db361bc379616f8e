/*
 * Drives the phone-number sign-in screen. The user picks an area code, requests a verification
 * code by SMS or by voice call, then submits the phone number and code to log in; there is also a
 * WeChat login shortcut and a link to the protocol page. Text watchers and the agreement checkbox
 * recompute isLogin and whether the code and submit buttons are enabled. A successful code request
 * starts a one-second Handler countdown whose branch follows currentCodeType, while request
 * replies arrive in onDataRequestSucceed or onDataRequestError and area-code and login events
 * arrive over EventBus. After a successful login the user is stored, the preference check runs,
 * and the screen posts the login event and closes.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.LoginParameter;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequestLogin;
import user.westrip.com.data.request.RequestSendSMS;
import user.westrip.com.newframe.moudules.my_preference.MyPreferenceMoudle;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.utils.WXUtlis;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.util.MLog;
import user.westrip.com.xyjframe.util.ToastUtils;

/**
 * 登录注册：统一
 */

public class RegisterActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {
    //验证码倒计时秒数
    private static final int TOTAL_TIME = 59;

    /**
     * These values serve both as Handler message codes and as the code-type argument of the SMS
     * and login requests, so they must stay distinct.
     */
    private static final int MESSAGE_TYPE = 1; // 短信类型
    private static final int VOICE_TYPE = 2; // 语音类型
    //返回
    @BindView(R.id.back)
    ImageView headerLeftBtn;

    //验证码
    @BindView(R.id.verify)
    TextView verify;
    //协议
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @BindView(R.id.login_password)
    EditText loginPassword;
    //手机号码
    @BindView(R.id.login_phone)
    EditText phoneEditText;
    //协议说明
    @BindView(R.id.miaoshu2)
    TextView miaoshu2;
    //提交按钮
    @BindView(R.id.login_submit)
    Button login_submit;
    //区号
    @BindView(R.id.change_mobile_areacode)
    TextView textView;
    //分割线
    @BindView(R.id.view2)
    View dividerView;
    @BindView(R.id.getVoiceContainer)
    LinearLayout getVoiceContainer;
    @BindView(R.id.getVoiceSms)
    TextView getVoiceSms;
    @BindView(R.id.reciprocalContainer)
    LinearLayout reciprocalContainer;
    @BindView(R.id.reciprocalSecond)
    TextView reciprocalSecond;

    @BindView(R.id.voice_layout)
    FrameLayout voiceLayout;

    @BindView(R.id.voice_left)
    TextView voiceLeft;

    /**
     * Records the channel of the last code request. It is set before each send and read by the
     * countdown and by the login request, so after a voice request a login sends 2.
     */
    private int currentCodeType = MESSAGE_TYPE;


    /**
     * Each tick redraws the countdown for msg.what and schedules the next tick one second later.
     * The next tick is tagged with currentCodeType rather than msg.what, so the branch can change
     * mid-count. Example: time starts at 59, so the label shows 59s, 58s, ... 1s over 59 ticks,
     * and the tick that finds 0 resets time to 59 and re-enables the code button.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            Message message = handler.obtainMessage();
            message.what = currentCodeType;
            switch (msg.what) {
                case MESSAGE_TYPE: //短信发送
                    if (time > 0) {
                        if (verify != null) {
                            verify.setText("   ("+String.valueOf(time--)+"s)");
                            verify.setEnabled(false);
                            verify.setTextColor(ContextCompat.getColor(activity, R.color.basic_gray_light));
                        }
                        handler.sendMessageDelayed(message, 1000);
                    } else { //超时
                        // Resetting here lets the next request start a full count. Outside the
                        // China code (+86 or 86), the voice-code tip is offered once the SMS
                        // countdown runs out.
                        time = TOTAL_TIME;
                        if (verify != null) {
                            verify.setText(R.string.setting_get_verity);
                            verify.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.common_red));
                            verify.setEnabled(true);
                            if (!isChinaMobile()) {
                                showVoiceTipView();
                            }
                        }
                    }
                    break;
                case VOICE_TYPE: //语音发送
                    if (time > 0) {
                        // The voice countdown shows its seconds in reciprocalSecond, and the code
                        // button stays disabled until the count ends.
                        reciprocalSecond.setText(time-- + "秒");
                        handler.sendMessageDelayed(message, 1000);
                    } else { //超时
                        time = TOTAL_TIME;
                        // When the count ends, the voice request link is shown again so the user
                        // can ask for another call.
                        verify.setEnabled(true);
                        reciprocalContainer.setVisibility(View.GONE);
                        getVoiceContainer.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };
    /**
     * Filled in by OnClick, with the phone number when a code is requested and with the entered
     * code on submit.
     */
    LoginParameter dataBase = new LoginParameter();
    /**
     * Holds the remaining countdown seconds. Each Handler tick decrements it, and it is reset to
     * TOTAL_TIME when it reaches 0.
     */
    int time = TOTAL_TIME;
    /**
     * True only while both phone and code are non-empty and the agreement box is checked;
     * initButtonClick recomputes it.
     */
    boolean isLogin = false;


    /**
     * Trims the area-code label and matches exactly '+86' or '86'. Empty or any other text gives
     * false, e.g. '+852' is false.
     */
    private boolean isChinaMobile() {
        String code = textView.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            if ("+86".equals(code) || "86".equals(code)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the queued ticks stops the countdown from touching views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick({R.id.icon, R.id.back, R.id.verify, R.id.miaoshu2, R.id.login_submit, R.id.change_mobile_areacode, R.id.tv_jump_login, R.id.wx_layout, R.id.getVoiceSms})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.wx_layout:
                // Marks a WeChat login in the shared MainActivity flag before handing off to
                // WXUtlis.
                MainActivity.isWXLogin = true;
                WXUtlis.createWXAPI(this);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.change_mobile_areacode:
            case R.id.icon:
                //选择地区编号
                startActivity(new Intent(this, AreaCodeActivity.class));
                break;
            case R.id.verify:
                currentCodeType = MESSAGE_TYPE;
                //获取验证码
                if (!TextUtils.isEmpty(phoneEditText.getText().toString())) {
                    // substring(1) strips the leading '+' that onEventMainThread puts on the
                    // label, e.g. '+86' becomes '86'. An empty label would make substring throw.
                    if (!PhoneUtils.checkPhoneNumber(activity, phoneEditText.getText().toString(), textView.getText().toString().substring(1))) {
                        CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                        return;
                    }
                    // Disabling the button before sending blocks a second request. It is enabled
                    // again when the countdown ends or when the reply is a failure.
                    verify.setEnabled(false);
                    hideVoiceTipView();
                    requestData(new RequestSendSMS(activity, textView.getText().toString().substring(1), phoneEditText.getText().toString(), 3, 0, MESSAGE_TYPE));
                    dataBase.mobile = phoneEditText.getText().toString();
                } else {
                    CommonUtils.showToast("手机号码不能为空");
                }
                break;
            case R.id.getVoiceSms:
                //语音
                if (TextUtils.isEmpty(phoneEditText.getText().toString())) {
                    CommonUtils.showToast("手机号码不能为空");
                    return;
                }
                if (!PhoneUtils.checkPhoneNumber(activity, phoneEditText.getText().toString(), textView.getText().toString().substring(1))) {
                    CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                    return;
                }
                // Unlike the SMS path, the UI switches to the voice countdown before the reply
                // arrives. A failed reply restores the voice link.
                verify.setEnabled(false);
                currentCodeType = VOICE_TYPE;
                getVoiceContainer.setVisibility(View.GONE);
                reciprocalContainer.setVisibility(View.VISIBLE);
                requestData(new RequestSendSMS(activity, textView.getText().toString().substring(1), phoneEditText.getText().toString(), 3, 0, VOICE_TYPE));
                dataBase.mobile = phoneEditText.getText().toString();
                break;
            case R.id.login_submit:
                // Submission does nothing unless initButtonClick has found both fields filled and
                // the agreement checked.
                if (isLogin) {//验证码登录
                    if ("".equals(loginPassword.getText().toString()) && "".equals(loginPassword.getText().toString())) {
                        return;
                    }
                    // The login request carries currentCodeType, which is the channel of the last
                    // code request.
                    requestData(new RequestLogin(this, textView.getText().toString().substring(1), phoneEditText.getText().toString(),
                            loginPassword.getText().toString(), currentCodeType));
                    dataBase.password = loginPassword.getText().toString();

                }
                break;
            case R.id.miaoshu2:
                // Opens the user protocol page in the in-app WebActivity.
                WebActivity.starteWebActicity(activity, "https://html.tripapp.example/capp/protocol.html");
                break;
            case R.id.tv_jump_login:
                finish();
                break;
        }
    }

    /**
     * Starts with the voice tip hidden and wires the watchers. Edits to the phone or code field
     * and changes to the checkbox all call initButtonClick.
     */
    protected void initView() {
        hideVoiceTipView();
        loginPassword.addTextChangedListener(this);
        phoneEditText.addTextChangedListener(this);
        //中国区号时隐藏语音验证提示
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = s.toString().trim();
                // Switching to a China code hides the voice tip. Any other code leaves the tip as
                // it is until an SMS countdown runs out.
                if ("+86".equalsIgnoreCase(code) || "86".equalsIgnoreCase(code)) {
                    hideVoiceTipView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        checkbox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDataRequestCancel(BaseRequest request) {
        super.onDataRequestCancel(request);
        MLog.e("是否取消奥");
    }

    @Subscribe
    public void onEventMainThread(EventAction event) {
        switch (event.getType()) {
            // The login success path below posts this same event type.
            case CLICK_USER_LOGIN://登录成功了,需要关闭登录页面，
                finish();
                break;
            case CITY_AREA_CODE:// 地区编号码
                AreaCodeBase base = (AreaCodeBase) event.getData();
                // Adds the '+' prefix that the substring(1) calls strip before sending. Setting
                // the text also fires the area-code watcher.
                textView.setText("+" + base.areaCode);
                break;
            case WECHAT_LOGIN_CODE:
                finish();
                break;
            case WECHAT_LOGIN_OVER://微信登录失败
                MLog.e("微信登录失败");
                break;
        }
    }

    // 展示语音
    private void showVoiceTipView() {
        dividerView.setVisibility(View.GONE);
        voiceLayout.setVisibility(View.VISIBLE);
    }

    private void hideVoiceTipView() {
        dividerView.setVisibility(View.VISIBLE);
        voiceLayout.setVisibility(View.GONE);
    }


    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        Map map = request.getDataMap();
        if (map != null) {
            String codeTypeStr = map.get("codeType").toString();
            if ("1".equalsIgnoreCase(codeTypeStr)) {
                //短信验证发送
            } else {
                //语音发送
            }
        }
        // Only a reply with success set and code 200 starts the countdown. The first tick is sent
        // at once, and each tick then schedules the next one every second.
        if (request instanceof RequestSendSMS) {//如果是 验证码请求！！！
            RequesMessage requesMessage = (RequesMessage) request.getData();
            if (requesMessage.success && requesMessage.getCode() == 200) { //发送成功！开始计时
                Message message = handler.obtainMessage();
                message.what = currentCodeType;
                handler.sendMessage(message);
                CommonUtils.showToast("验证码发送成功");
            } else {
                // Both failure paths re-enable the code button and reset its label. After an SMS
                // failure the voice link and countdown stay hidden; after a voice failure the
                // voice link returns so the user can retry.
                if (currentCodeType != VOICE_TYPE) { //短信发送失败
                    verify.setEnabled(true);
                    CommonUtils.showToast(requesMessage.desc);
                    //回复初始化样式
                    getVoiceContainer.setVisibility(View.GONE);
                    reciprocalContainer.setVisibility(View.GONE);
                    verify.setText("获取验证码");
                } else {
                    //语音发送失败
                    verify.setEnabled(true);
                    CommonUtils.showToast(requesMessage.desc);
                    //回复初始化样式
                    getVoiceContainer.setVisibility(View.VISIBLE);
                    reciprocalContainer.setVisibility(View.GONE);
                    verify.setText("获取验证码");
                }
            }
        } else {
            if (request instanceof RequestLogin) {
                final UserBean userBean = (UserBean) request.getData();
                CommonUtils.showToast("登录成功");
                // 用户信息记录
                UserEntity.getUser().loginSucceed(this, userBean);
                //检查该用户是否已设置偏好
                    MyPreferenceMoudle.checkMyPreferenceIsSet(this, "LOGIN_UPDATA_TYPR", new MyPreferenceMoudle.CheckMyPreferenceIsSetListener() {
                        @Override
                        public void onIsSetted(String requestId) {//已经设置兴趣
                            EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOGIN, userBean));
                            finish();
                        }

                        @Override
                        public void onNotSet() { //没有设置兴趣
                            EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOGIN, userBean));
                            finish();
                        }
                    });
            }
        }

    }


    /**
     * 控制登录按钮是否可以点击
     */
    private void initButtonClick() {
        // Example: a phone '13800000000', a code '1234' and a checked box give isLogin true.
        // Clearing the code gives false and disables submit.
        if (!"".equals(phoneEditText.getText().toString()) && !"".equals(loginPassword.getText().toString()) && checkbox.isChecked()) {
            isLogin = true;
        } else {
            isLogin = false;
        }

        // The code button becomes usable from six characters of phone input, whether or not the
        // agreement box is checked.
        if (phoneEditText.getText().toString().length() >= 6) {
            verify.setTextColor(ContextCompat.getColor(this, R.color.common_red));
            verify.setEnabled(true);
        } else {
            verify.setTextColor(ContextCompat.getColor(this, R.color.basic_gray_light));
            verify.setEnabled(false);
        }
        login_submit.setEnabled(isLogin);

    }

    @Override
    public void onDataRequestError(ExceptionInfo errorInfo, BaseRequest request) {
        super.onDataRequestError(errorInfo, request);
        if (request instanceof RequestLogin) {
            // For a failed login, state -3 skips the error toast. Any other state shows the text
            // of the request data.
            if (errorInfo.state != -3) {
                HttpErrorUtils.RequestErrorToals(request.getData().toString());
            }
        }
        if (request instanceof RequestSendSMS) {
            // Re-enabling the code button lets the user retry the request.
            ToastUtils.makeToast(RegisterActivity.this, "发送验证码失败，点击重试");
            verify.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit in the phone or code field re-evaluates the button states.
        initButtonClick();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking or unticking the agreement box re-evaluates the button states.
        initButtonClick();
    }
}
