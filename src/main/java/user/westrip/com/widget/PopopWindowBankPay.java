/*
 * Shows a full-screen bottom popup for confirming a bank payment with an SMS code. The constructor
 * inflates and binds the layout. sendSMS then shows the popup, masks the phone number, starts a
 * once-per-second resend countdown on the main-thread Handler and, 200 ms later, opens the soft
 * keyboard on the code field. The code field reports through inputComplete, which drives the pay
 * button, and the caller reads the typed code with getSMSStr. Taps on the resend label and pay
 * button go to the caller as ids 0 and 1, while a tap on the full-screen area dismisses the popup,
 * posts a BANK_SMS event and hides the keyboard.
 */
package user.westrip.com.widget;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.activity.BaseActivity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;

public class PopopWindowBankPay implements ItemPasswordLayout.InputCompleteListener {

    private PopupWindowCompat popup;

    private View menuLayout;
    @BindView(R.id.smstext)
    TextView smstext;
    @BindView(R.id.act_zhifubao_IPLayout)
    ItemPasswordLayout actZhifubaoIPLayout;
    @BindView(R.id.runstate)
    TextView runstate;
    @BindView(R.id.button)
    Button button;
    private popupInterface popupInterface;
    private BaseActivity context;
    /**
     * Seconds left on the resend countdown, shared by sendSMS, which resets it, and runnable,
     * which counts it down and resets it to 59 once it reaches zero.
     */
    private int time = 59;
    private Handler handler = new Handler();
    /**
     * Each run shows the current value, decrements it and re-posts itself one second later.
     * Starting at 59 the label reads 59, 58 and so on down to 1, and the 60th run, with time at 0,
     * shows the resend text with an arrow and re-enables the label.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (time > 0) {
                //防止时间过长 导致空指针异常
                if (runstate != null) {
                    runstate.setText(String.valueOf(time--) + "秒后重发");
                    runstate.setTextColor(ContextCompat.getColor(context, R.color.basic_gray_send));
                    runstate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    // The label stays disabled while counting, so it produces no click, and no
                    // resend request reaches the caller, until the countdown ends.
                    runstate.setEnabled(false);
                    // Ticks stop scheduling once runstate is gone.
                    handler.postDelayed(this, 1000);//每秒执行一次runnable.
                }
            } else {
                if (runstate != null) {
                    runstate.setText("重新发送");
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.currency_arrow_right);
                    runstate.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    runstate.setTextColor(ContextCompat.getColor(context, R.color.basic_black));
                    runstate.setEnabled(true);
                    time = 59;
                }
            }
        }
    };

    /**
     * Opens the keyboard on the code field; sendSMS posts it 200 ms after showing the popup
     * instead of running it at once.
     */
    private Runnable runnableTwo = new Runnable() {
        @Override
        public void run() {
            context.showSoftInputMethod(actZhifubaoIPLayout.getEditText());
        }
    };


    /**
     * Binding must come before initView and sendSMS because both use the bound views; the first
     * sendSMS both shows the popup and starts the countdown. phone needs at least 4 characters or
     * the masking substrings throw.
     */
    public PopopWindowBankPay(BaseActivity context, String allmoney, String phone, popupInterface popupInterface) {
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_bank_pay, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);       ;
        ButterKnife.bind(this, menuLayout);
        this.context = context;
        this.popupInterface = popupInterface;
        initView();
        sendSMS(phone, allmoney);

    }

    @SuppressLint("WrongConstant")
    private void initView() {

        popup.setFocusable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        actZhifubaoIPLayout.setEditNunber(true);
        // Makes the code field report completion to inputComplete, which controls the pay button.
        actZhifubaoIPLayout.setInputCompleteListener(this);
    }


    private void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // Anchored to the activity's decor view at the bottom, horizontally centred; with
        // MATCH_PARENT size the popup covers the window.
        popup.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Also serves as the resend path: it shows the popup only if hidden, clears any typed code and
     * cancels a pending tick before posting a new one, so two countdowns never run at once.
     */
    public void sendSMS( String phone, String allmoney) {
        if (!popup.isShowing()) {
            showAsDropDown();
        }
        time = 59;
        actZhifubaoIPLayout.clearContent();
        handler.removeCallbacks(runnable);
        // Example: phone 12345678901 is shown as 123 **** 8901.
        smstext.setText("验证码已发送至手机 " + phone.substring(0, 3) + " **** " + phone.substring(phone.length() - 4, phone.length()));
        // post runs the first tick at once, so 59 appears immediately.
        handler.post(runnable);
        button.setText("¥ " + allmoney);
        handler.postDelayed(runnableTwo, 200);
    }

    /**
     * Resend and pay are left to the caller, reported as 0 and 1; the caller can read the entered
     * code through getSMSStr.
     */
    @OnClick({R.id.runstate, R.id.button,R.id.full})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.runstate:
                popupInterface.onClick(0);
                break;
            case R.id.button:
                popupInterface.onClick(1);
                break;
            case R.id.full:
                popup.dismiss();
                EventBus.getDefault().post(new EventAction(EventType.BANK_SMS));
                context.hideSoftInput();
                break;
        }
    }

    /**
     * Also bound to the full-screen view but empty, so that tap is handled by the switch above.
     */
    @OnClick({R.id.full})
    public void onViewClicked() {

    }

    public interface popupInterface {
        void onClick(int id);

    }

    public String getSMSStr() {

        return actZhifubaoIPLayout.getStrDate();

    }

    /**
     * Selected and enabled change together, so the pay button's look and whether it can be tapped
     * both follow code completeness.
     */
    @Override
    public void inputComplete(boolean complete) {
        button.setSelected(complete);
        button.setEnabled(complete);
    }


}
