/*
 * Runs the home page's reward dialog. It inflates the phone and code form, sends the SMS-code and
 * login requests through HttpRequestUtils with itself as listener, and claims the login reward
 * over HttpUtils. The dialog and view fields are filled only by showHomeYuanBaoGet, so that method
 * has to run before show, setAreaCodeTv, onUserGetYuanBao or any request callback, since all of
 * them use those fields. A successful login stores the user, closes the dialog and posts
 * CLICK_USER_LOGIN. The reward claim is a separate call: on a "200" reply it closes the dialog and
 * notifies the GetYuanBaoLoading passed in.
 */
package user.westrip.com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import user.westrip.com.R;
import user.westrip.com.activity.AreaCodeActivity;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequestLogin;
import user.westrip.com.data.request.RequestSendSMS;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

/**
 * 登录领元宝: the home page's login-reward dialog (layout dialog_home_yuanbao_get). A logged-out
 * user logs in with phone and SMS code; the login posts CLICK_USER_LOGIN, on which the home page
 * calls onUserGetYuanBao, and that claims the reward for the login.
 */
public class YuanBaoDialogUitils implements HttpRequestListener {

    /**
     * Endpoint that onUserGetYuanBao posts to, with an empty parameter map, to claim the login
     * reward.
     */
    private static final String REWARD_LOGIN_URL = "https://api.tourco.example/transaction/rewardPoint/v2.0/c/reward/login";

    /**
     * These six fields are set only in showHomeYuanBaoGet; until it runs they are null and every
     * other method here would throw on them.
     */
    private Activity activity;
    private GetYuanBaoLoading getYuanBaoLoading;
    private Dialog dialog;
    private TextView areaCodeTv;
    private EditText phoneEt;
    private EditText codeEt;

    /**
     * Builds the dialog without showing it; show() shows it. getYuanBaoLoading hears of every
     * successful reward claim.
     */
    public void showHomeYuanBaoGet(Activity activity, GetYuanBaoLoading getYuanBaoLoading) {
        this.activity = activity;
        this.getYuanBaoLoading = getYuanBaoLoading;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_home_yuanbao_get, null);
        areaCodeTv = view.findViewById(R.id.yuanbao_area_code);
        phoneEt = view.findViewById(R.id.yuanbao_phone);
        codeEt = view.findViewById(R.id.yuanbao_code);
        // One listener serves all four buttons; onViewClicked tells them apart by view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        view.findViewById(R.id.yuanbao_close).setOnClickListener(onClickListener);
        areaCodeTv.setOnClickListener(onClickListener);
        view.findViewById(R.id.yuanbao_verify).setOnClickListener(onClickListener);
        view.findViewById(R.id.yuanbao_get).setOnClickListener(onClickListener);
        dialog = new Dialog(activity, R.style.CustomDialogTheme);
        dialog.setContentView(view);
    }

    public void show() {
        dialog.show();
    }

    /**
     * The area code picked in AreaCodeActivity, with its "+" sign, e.g. "+86".
     */
    public void setAreaCodeTv(String areaCode) {
        areaCodeTv.setText(areaCode);
    }

    private void onViewClicked(View view) {
        // The area code and phone are read on every click, close included, so both request
        // branches use the same values; the area code passes through
        // CommonUtils.removePhoneCodeSign before it is sent.
        String areaCode = CommonUtils.removePhoneCodeSign(areaCodeTv.getText().toString());
        String phone = phoneEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.yuanbao_close:
                dialog.dismiss();
                break;
            case R.id.yuanbao_area_code:
                // Started with startActivity, not for a result, so the picked code reaches this
                // dialog only if the caller passes it to setAreaCodeTv.
                activity.startActivity(new Intent(activity, AreaCodeActivity.class));
                break;
            case R.id.yuanbao_verify:
                // Only the phone is checked before asking for a code; the code field matters only
                // for the login branch below.
                if (TextUtils.isEmpty(phone)) {
                    CommonUtils.showToast("手机号码不能为空");
                    return;
                }
                // The reply comes back to onDataRequestSucceed or onDataRequestError on this
                // object, which tell it apart from the login by request class.
                HttpRequestUtils.request(activity, new RequestSendSMS(activity, areaCode, phone, 3, 0, 1), this, true);
                break;
            case R.id.yuanbao_get:
                String code = codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    CommonUtils.showToast("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    CommonUtils.showToast("请输入验证码");
                    return;
                }
                // Both fields were checked above, so the login is sent only with a non-empty phone
                // and code.
                HttpRequestUtils.request(activity, new RequestLogin(activity, areaCode, phone, code, 1), this, true);
                break;
        }
    }

    /**
     * After a login (from this dialog or the login page): a user not yet rewarded claims the login
     * reward. The amount is shown, the dialog closes and getYuanBaoLoading is told.
     */
    public void onUserGetYuanBao(final Activity activity) {
        // A user already marked as rewarded gets no claim request; the dialog just closes.
        if (UserEntity.getUser().getRewardStatus(activity)) {
            dialog.dismiss();
            return;
        }
        HttpUtils.postRequest(REWARD_LOGIN_URL, "login_http", new HashMap<String, String>(),
                new JsonCallback<ResponseBean<Integer>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<Integer>> response) {
                        // The reply code is compared as the string "200"; any other code shows the
                        // server's desc as a toast and leaves the dialog open.
                        if ("200".equals(response.body().code)) {
                            dialog.dismiss();
                            int amount = response.body().data.intValue();
                            // With an amount of 0 the reward status is not stored and no popup
                            // appears, yet the dialog still closes and the listener is still told.
                            // With 50, the status is stored and the popup reads "恭喜您获得50元宝".
                            if (amount > 0) {
                                UserEntity.getUser().setRewardStatus(activity, true);
                                showHomeYuanBaoGetSuccess(activity, amount);
                            }
                            getYuanBaoLoading.onGetSuccess();
                        } else {
                            CommonUtils.showToast(response.body().desc);
                        }
                    }
                });
    }

    /**
     * Tells the user how many reward points the login brought.
     */
    public void showHomeYuanBaoGetSuccess(Activity activity, int amount) {
        new AlertDialogNoTitleSingleBtnUtil(activity)
                .seContent("恭喜您获得" + amount + "元宝")
                .setConfirmBtnText("我知道了")
                .show();
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        // Both the SMS and the login request report to this listener, so the request class picks
        // the branch.
        if (request instanceof RequestSendSMS) {
            RequesMessage requesMessage = (RequesMessage) request.getData();
            if (requesMessage.success) {
                CommonUtils.showToast("验证码发送成功");
            } else {
                CommonUtils.showToast(requesMessage.desc);
            }
        } else if (request instanceof RequestLogin) {
            UserBean userBean = (UserBean) request.getData();
            // The user is stored before the event is posted, so handlers of CLICK_USER_LOGIN
            // already find the logged-in user.
            UserEntity.getUser().loginSucceed(activity, userBean);
            dialog.dismiss();
            EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOGIN, userBean));
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo errorInfo, BaseRequest request) {
        if (request instanceof RequestLogin) {
            // For a failed login, the request's data as text is passed to HttpErrorUtils; a failed
            // SMS only gets a fixed toast.
            HttpErrorUtils.RequestErrorToals(request.getData().toString());
        } else if (request instanceof RequestSendSMS) {
            CommonUtils.showToast("验证码发送失败");
        }
    }

    /**
     * Cancelled requests and other result codes leave the dialog as it is.
     */
    @Override
    public void onDataRequestCancel(BaseRequest request) {
    }

    @Override
    public void onDataRequestOther(int code, String message, BaseRequest request) {
    }

    /**
     * onGetSuccess is called after every "200" reward reply, whether or not the amount was above
     * 0.
     */
    public interface GetYuanBaoLoading {
        void onGetSuccess();
    }
}
