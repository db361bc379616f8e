/*
 * Shows a full-screen popup where the user enters a phone number and SMS code, then swaps the
 * input panel for a result panel. Every click goes to onViewClicked, which checks the input and
 * sends either an SMS request or a combined discount-and-login request, with this object as
 * listener. On success, onDataRequestSucceed does one of two things. A sent SMS starts a
 * once-a-second countdown on the verify button, driven by handler, runnable and the shared time
 * counter. A login reply goes through initDiscontView, whose result decides between logging the
 * user in and posting DISCONT_OK. The close controls ask for SIM info first when the user is
 * already logged in.
 */
package user.westrip.com.widget;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.activity.AreaCodeActivity;
import user.westrip.com.activity.BaseActivity;
import user.westrip.com.activity.DiscontListActivity;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesDiscontPopupAndLogin;
import user.westrip.com.data.request.RequesSimGetSimInfo;
import user.westrip.com.data.request.RequestSendSMS;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

/**
 * Acts as its own HTTP listener, so each request sent from onViewClicked with this reports back to
 * the callbacks below.
 */
public class PopupWindowMainDiscont implements HttpRequestListener {
    private PopupWindowCompat popup;
    private BaseActivity context;

    private View menuLayout;
    @BindView(R.id.one_content_text_one)
    TextView oneContentTextOne;
    @BindView(R.id.one_content_text_two)
    TextView oneContentTextTwo;
    @BindView(R.id.one_content_text_three)
    TextView oneContentTextThree;
    @BindView(R.id.change_mobile_areacode)
    TextView changeMobileAreacode;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.verify)
    TextView verify;
    @BindView(R.id.one_button)
    TextView oneButton;
    @BindView(R.id.line_view)
    LinearLayout lineView;
    @BindView(R.id.clear_button)
    ImageView clearButton;
    @BindView(R.id.discont_layout_one)
    RelativeLayout discontLayoutOne;
    @BindView(R.id.two_content_text)
    TextView twoContentText;
    @BindView(R.id.three_content_text)
    TextView threeContentText;
    @BindView(R.id.two_button)
    TextView twoButton;
    @BindView(R.id.discont_layout_two)
    RelativeLayout discontLayoutTwo;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;

    /**
     * Views are bound before initView runs and before any click can arrive. The popup takes the
     * full width and height, so its layout covers the whole window.
     */
    public PopupWindowMainDiscont(BaseActivity context) {
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_main_discont, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        this.context = context;
        initView();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        popup.setFocusable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Despite its name, this places the popup at the bottom centre of the activity's decor view
     * rather than below an anchor. Making it focusable lets the phone and code fields take
     * keyboard input.
     */
    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Prefixes the code with '+', so setCoed("86") shows "+86". Each request later strips that
     * first character again with substring(1).
     */
    public void setCoed(String coed) {
        changeMobileAreacode.setText("+" + coed);
    }

    @OnClick({R.id.change_mobile_areacode, R.id.verify, R.id.clear_button, R.id.icon, R.id.one_button, R.id.two_button, R.id.discont_layout_one, R.id.clear_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the icon and the code label open the area-code picker, and the popup stays
            // open.
            case R.id.icon:
            case R.id.change_mobile_areacode:
                context.startActivity(new Intent(context, AreaCodeActivity.class));
                break;
            case R.id.verify:
                // An empty phone stops here with a hint toast, before the number check or any
                // request.
                if (TextUtils.isEmpty(loginPhone.getText().toString())) {
                    CommonUtils.showToast(context.getString(R.string.order_travelerinfo_phone_hint));
                    return;
                }
                // substring(1) drops the leading '+', so "+86" is checked as "86". The label must
                // therefore hold at least one character.
                if (!PhoneUtils.checkPhoneNumber(context, loginPhone.getText().toString(), changeMobileAreacode.getText().toString().substring(1))) {
                    CommonUtils.showToast(context.getString(R.string.edit_phone_error_text_two));
                    return;
                }
                RequestSendSMS requestSendSMS = new RequestSendSMS(context, changeMobileAreacode.getText().toString().substring(1), loginPhone.getText().toString(), 3, 0, 1);
                // The reply goes to onDataRequestSucceed or onDataRequestError on this object, and
                // only a successful reply starts the countdown.
                HttpRequestUtils.request(context, requestSendSMS, this, true);
                break;
            case R.id.one_button:
                if (TextUtils.isEmpty(loginPhone.getText().toString())) {
                    CommonUtils.showToast(context.getString(R.string.order_travelerinfo_phone_hint));
                    return;
                }
                // Both phone and code must be non-empty. Unlike the verify path, the phone format
                // is not checked again here.
                if (TextUtils.isEmpty(loginPassword.getText().toString())) {
                    CommonUtils.showToast(context.getString(R.string.login_check_verity));
                    return;
                }
                // The argument order differs from the SMS request: code first, then phone, then
                // the area code without '+'.
                RequesDiscontPopupAndLogin request = new RequesDiscontPopupAndLogin(context, loginPassword.getText().toString(), loginPhone.getText().toString(), changeMobileAreacode.getText().toString().substring(1));
                HttpRequestUtils.request(context, request, this, true);
                break;
            case R.id.two_button:
                context.startActivity(new Intent(context, DiscontListActivity.class));
                popup.dismiss();
                break;
            // For a logged-in user, the SIM info request is sent with the activity as listener
            // before the popup closes; a logged-out user just closes it. clear_image below does
            // the same.
            case R.id.clear_button:
                if (UserEntity.getUser().isLogin(context)){
                    RequesSimGetSimInfo request1 = new RequesSimGetSimInfo(context);
                    HttpRequestUtils.request(context, request1, context, false);
                }
                popup.dismiss();
                break;
            case R.id.clear_image:
                if (UserEntity.getUser().isLogin(context)){
                    RequesSimGetSimInfo request2 = new RequesSimGetSimInfo(context);
                    HttpRequestUtils.request(context, request2, context, false);
                }
                popup.dismiss();
                break;
            // Tapping the first panel's background hides the keyboard for whichever field holds
            // it.
            case R.id.discont_layout_one:
                context.collapseSoftInputMethod(loginPhone);
                context.collapseSoftInputMethod(loginPassword);
                break;
            default:
                break;
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the popup, so each countdown
     * tick runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds the seconds left before the code can be requested again. It is shared by runnable and
     * the SMS success path, and reset to 59 when the countdown ends.
     */
    private Integer time = 59;
    // Counts down the resend delay on the verify button, one tick per second
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Worked trace: the first run shows "(59s)" and leaves time at 58. After 59 ticks time
            // is 0, so the next run restores the label, re-enables the button and resets time. If
            // verify is null the chain stops without reposting, and time keeps its value.
            if (time > 0) {
                if (verify != null) {
                    verify.setText("   (" + (time--) + "s)");
                    verify.setTextColor(0xFFA8A8A8);
                    verify.setEnabled(false);
                    handler.postDelayed(this, 1000);
                }
            } else {
                if (verify != null) {
                    verify.setText(R.string.setting_get_verity);
                    verify.setTextColor(ContextCompat.getColor(context, R.color.zhucolor));
                    verify.setEnabled(true);
                    time = 59;
                }
            }

        }
    };

    @Override
    public void onDataRequestCancel(BaseRequest request) {

    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        if (request instanceof RequestSendSMS) {
            RequesMessage requesMessage = (RequesMessage) request.getData();
            if (requesMessage.success) {
                // Removing pending callbacks first keeps a single chain running. Without it, a
                // second success would post another chain and time would drop by two each second.
                handler.removeCallbacks(runnable);
                handler.post(runnable);
                CommonUtils.showToast("验证码发送成功");
            } else {
                CommonUtils.showToast(requesMessage.desc);
            }
        } else if (request instanceof RequesDiscontPopupAndLogin) {
            try {
                UserBean userBean = (UserBean) request.getData();
                // code becomes a string only so initDiscontView can compare it with "200".
                String isRespsone = String.valueOf(userBean.code);
                // initDiscontView reads the login state before loginSucceed runs, so true means
                // the user was not logged in when the reply arrived. A user who was already logged
                // in gets DISCONT_OK only when code is 200.
                if (initDiscontView(isRespsone)){
                    UserEntity.getUser().loginSucceed(context, userBean);
                    EventBus.getDefault().post(new EventAction(EventType.DISCONT_USER_LOGIN,userBean));
                }else {
                    if (userBean.code == 200) {
                        EventBus.getDefault().post(new EventAction(EventType.DISCONT_OK));
                    }
                }
            } catch (Exception e) {
                // A failed cast or a null reply is only printed, and the panels stay in whatever
                // state they had reached.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        // Login errors show the server's text; SMS request errors a short failure message.
        if (request instanceof RequesDiscontPopupAndLogin) {
            HttpErrorUtils.RequestErrorToals(request.getData().toString());
        } else if (request instanceof RequestSendSMS) {
            CommonUtils.showToast("验证码发送失败");
        }
    }


    @Override
    public void onDataRequestOther(int responseCode, String responseType, BaseRequest request) {

    }

    /**
     * Always switches from the input panel to the result panel and picks texts by code. "200"
     * gives discont_str_five and discont_str_six; any other value, such as "500", gives
     * discont_str_two and discont_str_three. Returns true when the user is not logged in.
     */
    private boolean initDiscontView(String isRespone) {
        boolean isi = false;
        discontLayoutTwo.setVisibility(View.VISIBLE);
        discontLayoutOne.setVisibility(View.GONE);
        threeContentText.setText(isRespone.equals("200")?context.getResources().getString(R.string.discont_str_six):context.getResources().getString(R.string.discont_str_three));
        twoContentText.setText(isRespone.equals("200")?context.getResources().getString(R.string.discont_str_five):context.getResources().getString(R.string.discont_str_two));
        isi = !UserEntity.getUser().isLogin(context)?true:false;
        return isi;
    }
}
