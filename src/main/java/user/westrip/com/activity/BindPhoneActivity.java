/*
 * Lets the user bind a phone number. The area code is picked in AreaCodeActivity and comes back
 * over EventBus as a CITY_AREA_CODE event; the user then types a number, asks for an SMS code and
 * submits the number with that code. Both input fields share one TextWatcher, which keeps isButton
 * and the submit button's selected state in step, and the submit click does nothing until both
 * fields hold text. A successful SMS request starts a 59-second countdown, driven by a Handler and
 * a Runnable that reposts itself and shares the time counter with the success handler. A
 * successful bind stores the number in UserEntity, posts CHANGE_MOBILE and closes the screen.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequestBindPhone;
import user.westrip.com.data.request.RequestSendSMS;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.Tools;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class BindPhoneActivity extends BaseActivity implements TextWatcher{

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_phone;
    }
    @BindView(R.id.change_mobile_submit)
    Button changMobileSubnit;
    @BindView(R.id.change_mobile_areacode)
    TextView areaCodeTextView;
    @BindView(R.id.change_mobile_mobile)
    EditText mobileEditText;
    @BindView(R.id.change_mobile_verity)
    EditText verityEditText;
    @BindView(R.id.change_mobile_getcode)
    TextView getCodeBtn;
    /**
     * True only while both the number field and the code field are non-empty. initButton
     * recomputes it on every text change, and the submit click checks it first.
     */
    boolean isButton=false;
    /**
     * Number captured at submit time, so the success handler saves what was actually sent rather
     * than whatever the field holds when the reply arrives.
     */
    private String phone;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        initView();
        requestData();
    }
    @Override
    protected void onPause() {
        super.onPause();
        hideSoftInput();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown before teardown so the Runnable no longer touches this activity's
        // views, then unsubscribes from EventBus.
        destroyHandler();
        EventBus.getDefault().unregister(this);
    }
    private void initView() {
        initDefaultTitleBar();
    // Greets with "Hi" when the stored nickname is empty, otherwise with "Hi," followed by the
    // nickname.
    headView.setText("".equals(UserEntity.getUser().getNickname(this)) ? "Hi" :"Hi,"+UserEntity.getUser().getNickname(this));
        Tools.roundnessImgUrl(this, UserEntity.getUser().getAvatar(this), headImagehead);
        // Both fields use this activity as their watcher, so editing either one reruns initButton.
        mobileEditText.addTextChangedListener(this);
        verityEditText.addTextChangedListener(this);
    }
    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequestBindPhone){
            RequesMessage mes= (RequesMessage) request.getData();
            // Bind succeeded: the number and the bound flag are saved, other subscribers are told
            // through CHANGE_MOBILE, and the screen closes. On failure the server's desc is shown
            // instead.
            if (mes.success){
                UserEntity.getUser().setPhone(this,phone);
                UserEntity.getUser().setPhoneBind(this,true);
                EventBus.getDefault().post(new EventAction(EventType.CHANGE_MOBILE));
                finish();
            }else {
                showTip(mes.desc);
            }
        }else if (request instanceof RequestSendSMS){
            RequesMessage mes= (RequesMessage) request.getData();
            if (mes.success){
                showTip(CommonUtils.getString(R.string.login_change_mobile_toast2));
                // Resetting time and removing any pending tick before posting with no delay
                // restarts the countdown at 59 even if one is already running, so two tickers
                // never run side by side.
                time = 59;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 0);
            }else {
                showTip(mes.desc);
            }
        }
    }
    private void setBtnVisible(boolean b){
        // Only the true case does anything: it restores the get-code label and its normal colour.
        // Every caller passes true.
        if (b){
            getCodeBtn.setText(R.string.login_get_verity);
            getCodeBtn.setTextColor(ContextCompat.getColor(this, R.color.zhucolor));
        }
    }
    private void initButton(){
        // The button counts as ready only when neither field is empty; setSelected shows that
        // state, and the submit click reads the same flag.
        if ( !"".equals(mobileEditText.getText().toString()) && !"".equals(verityEditText.getText().toString())){
            isButton=true;
        }else{
            isButton=false;
        }
        changMobileSubnit.setSelected(isButton);
    }
    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);

    }
    @OnClick({R.id.change_mobile_areacode,R.id.change_mobile_getcode,R.id.change_mobile_submit,R.id.header_close,R.id.icon})
    public void onClick(View v){
        switch (v.getId()){
            // The icon and the area-code text both open the area-code picker, whose choice returns
            // through onEventMainThread.
            case R.id.icon:
            case R.id.change_mobile_areacode:
                startActivity(new Intent(this, AreaCodeActivity.class));
                break;
            case R.id.change_mobile_getcode:
                collapseSoftInputMethod(mobileEditText);
                collapseSoftInputMethod(verityEditText);
                String areaCode= areaCodeTextView.getText().toString();
                if (TextUtils.isEmpty(areaCode)){
                    showTip(CommonUtils.getString(R.string.login_change_mobile_check1));
                    setBtnVisible(true);
                    return;
                }
                // The area-code text is expected to carry the leading "+" added by
                // onEventMainThread, so the first character is dropped: "+86" becomes "86".
                areaCode=areaCode.substring(1);
                String mobile=mobileEditText.getText().toString();
                if (TextUtils.isEmpty(mobile)){
                    showTip(CommonUtils.getString(R.string.login_change_mobile_check2));
                    setBtnVisible(true);
                    return;
                }
                // Refuses to send a code when both the number and the area code match what is
                // already stored. Both area codes pass through removePhoneCodeSign so they are
                // compared in the same form.
                if (TextUtils.equals(mobile, UserEntity.getUser().getPhone(this))
                        && TextUtils.equals(CommonUtils.removePhoneCodeSign(areaCode),CommonUtils.removePhoneCodeSign(UserEntity.getUser().getAreaCode(this)))){
                    showTip(CommonUtils.getString(R.string.login_change_mobile_check4));
                    setBtnVisible(true);
                    return;
                }
                // getThirdSource must return an integer string, because Integer.valueOf throws
                // NumberFormatException otherwise.
                requestData(new RequestSendSMS(this,areaCodeTextView.getText().toString().substring(1),
                        mobile,4, Integer.valueOf(UserEntity.getUser().getThirdSource(this)),1));
                break;
            case R.id.change_mobile_submit:
                // A tap is ignored until both fields are non-empty; the checks below still guard
                // each field on their own.
                if (!isButton)return;
                collapseSoftInputMethod(mobileEditText);
                collapseSoftInputMethod(verityEditText);
                String areaCode1= areaCodeTextView.getText().toString();
                if (TextUtils.isEmpty(areaCode1)){
                    showTip(CommonUtils.getString(R.string.login_change_mobile_check1));
                    return;
                }
                areaCode1=areaCode1.substring(1);
                String mobile1=mobileEditText.getText().toString();
                if (TextUtils.isEmpty(mobile1)){
                    showTip(CommonUtils.getString(R.string.login_change_mobile_check2));
                    return;
                }
                String verity=verityEditText.getText().toString();
                if (TextUtils.isEmpty(verity)){
                    showTip(CommonUtils.getString(R.string.login_change_mobile_check3));
                    return;
                }
                // Same check as for sending a code: binding the number that is already stored is
                // refused.
                if (TextUtils.equals(mobile1, UserEntity.getUser().getPhone(this))
                        && TextUtils.equals(CommonUtils.removePhoneCodeSign(areaCode1),CommonUtils.removePhoneCodeSign(UserEntity.getUser().getAreaCode(this)))){
                    showTip(CommonUtils.getString(R.string.login_change_mobile_check4));
                    return;
                }
                phone=mobile1;
                requestData(new RequestBindPhone(this,areaCode1,mobile1,verity));
                break;
            case R.id.header_close:
                // Closing from the header posts CLICK_USER_LOOUT for other subscribers before
                // finishing.
                EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOOUT));
                finish();
                break;
        }
    }
    @Subscribe
    public void onEventMainThread(EventAction event) {
        switch (event.getType()) {
        case CITY_AREA_CODE:
            AreaCodeBase base=(AreaCodeBase) event.getData();
            // Stores the picked code with a "+" prefix, which both click handlers strip again with
            // substring(1).
            areaCodeTextView.setText("+"+base.areaCode);
            break;
        }
    }
    Handler handler = new Handler();
    /**
     * Seconds left on the resend countdown. It is shared between the Runnable and the SMS success
     * handler, which resets it to 59.
     */
    int time = 59;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each run shows the current value, decrements it and reposts itself one second later.
            // It shows 59s at once and 1s after 58 seconds; at 59 seconds time is 0, so the button
            // is re-enabled and time goes back to 59.
            if (time>0){
                // The view fields can be null once the bindings are cleared, so each update checks
                // first.
                if (getCodeBtn!=null){
                    getCodeBtn.setText("   ("+String.valueOf(time--)+"s)");
                    getCodeBtn.setTextColor(0xFFA8A8A8);
                    getCodeBtn.setEnabled(false);
                }
                handler.postDelayed(this, 1000);
            }else{
                if (getCodeBtn!=null){
                    getCodeBtn.setText(R.string.setting_get_verity);
                    getCodeBtn.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.zhucolor));
                    getCodeBtn.setEnabled(true);
                    time = 59;
                }
            }
        }
    };
    private void destroyHandler() {

        // Returns early when teardown has already happened, so a second call does nothing.
        if (handler == null || runnable == null)
            return;
        handler.removeCallbacks(runnable);
        handler = null;
        runnable = null;
    }
    private void requestData() {
        StringBuilder sb=new StringBuilder();
        String areaCode=UserEntity.getUser().getAreaCode(this);
        if (!TextUtils.isEmpty(areaCode)){
            sb.append("+"+areaCode);
        }
        String phone=UserEntity.getUser().getPhone(this);
        if (!TextUtils.isEmpty(phone)){
            sb.append(phone);
        }
    }

    @BindView(R.id.headtext)
    TextView headView;
    @BindView(R.id.imagehead)
    ImageView headImagehead;
    private void showTip(String tip) {
        CommonUtils.showToast(tip);
    }
    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Any edit in either field decides again whether submit is ready.
        initButton();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
