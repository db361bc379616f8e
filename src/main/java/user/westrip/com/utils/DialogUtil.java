/*
 * Builds and shows the app's dialogs: a GIF loading indicator, a no-network prompt that leads to
 * system settings, and contact dialogs for calling, copying a second contact string or opening
 * chat. Instance methods run on one shared object whose mContext is swapped on every getInstance
 * call, so each dialog is built on the activity passed most recently. The dialog fields keep the
 * last dialog of each kind, so later calls can reuse it or dismissDialog can close it. The two
 * static contact methods take their context directly and keep no state.
 */
package user.westrip.com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import user.westrip.com.R;
import user.westrip.com.activity.IMChatActivity;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.bean.PhoneInfo;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.DialogUtilInterface;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;

public class DialogUtil implements DialogUtilInterface {

    /**
     * Each of these holds the last dialog of its kind, so later calls can check isShowing or
     * dismiss it.
     */
    private AlertDialog noRoomDialog;
    private AlertDialog settingDialog;
    private AlertDialog overtimeDialog;
    public Activity mContext;
    private AlertDialog mUpdateVersionDialog;
    private Dialog customDialog;
    private AlertDialog versionDialog;
    private Dialog mLoadingDialog;
    private static DialogUtil dialogUtil;
    /**
     * A static flag, so the lifecycle callback below is added once per process rather than once
     * per getInstance call.
     */
    private static boolean destroyCallbackRegistered;
    private float density;

    private DialogUtil(Activity context) {
        this.mContext = context;
        this.density = PhoneInfo.getDensity(mContext);
    }

    /**
     * One shared instance serves every activity. Each call points it at the given activity, but
     * density is read only from the activity passed in when the instance is created, and the
     * dialog fields are kept across activities. The instance is dropped once the activity it
     * points at is destroyed.
     */
    public static DialogUtil getInstance(Activity context) {
        // The callback is registered on the application of whichever activity arrives first, and
        // stays registered for the app's lifetime.
        if (!destroyCallbackRegistered) {
            context.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // The instance is dropped only when the destroyed activity is the current
                    // target; for example, if A then B called getInstance, destroying A keeps the
                    // instance pointed at B.
                    if (dialogUtil != null && dialogUtil.mContext == activity) {
                        dialogUtil = null;
                    }
                }
            });
            destroyCallbackRegistered = true;
        }
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(context);
        }
        // Runs even right after construction, so every call retargets the shared instance to the
        // caller.
        dialogUtil.mContext = context;
        return dialogUtil;
    }



    @Override
    public Dialog showLoadingDialog() {
        // Goes through the String overload, so the default loading dialog is not cancelable.
        return showLoadingDialog(mContext.getString(R.string.data_load));
    }

    @Override
    public void dismissLoadingDialog() {
        // The field is not cleared, so the next show call sees isShowing false and inflates a new
        // dialog.
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    @Override
    public void dismissSettingDialog() {

    }

    @Override
    public Dialog showSettingDialog() {
        // If the prompt is already on screen it is returned as is, so repeated network failures do
        // not stack prompts.
        if (settingDialog != null && settingDialog.isShowing()) return settingDialog;
        settingDialog = new AlertDialog.Builder(mContext)
                .setTitle(R.string.app_name)
                .setMessage(R.string.no_network)
                .setPositiveButton(R.string.dialog_btn_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The prompt is dismissed before the settings screen opens, so it is gone
                        // when the user returns.
                        settingDialog.dismiss();
                        openSetting();
                    }
                })
                .setNegativeButton(R.string.dialog_btn_cancel, null)
                .create();
        settingDialog.show();
        return settingDialog;
    }

    @Override
    public Dialog showOvertimeDialog(BaseRequest request, HttpRequestListener listener) {
        return null;
    }

    /**
     * 显示加载dialog
     */
    public Dialog showLoadingDialog(String mMessage) {
        return showLoadingDialog(mMessage, false);
    }

    /**
     * 显示加载dialog
     *
     * @param cancelable 是否允许点击外部和返回键取消
     */
    public Dialog showLoadingDialog(boolean cancelable) {
        return showLoadingDialog(mContext.getString(R.string.data_load), cancelable);
    }

    /**
     * 显示加载dialog
     *
     * @param cancelable 是否允许点击外部和返回键取消
     */
    public Dialog showLoadingDialog(String mMessage, boolean cancelable) {
        // Any exception is swallowed and whatever mLoadingDialog holds is returned, which may be
        // null or an earlier dialog.
        try{
            // A finishing activity gets no new dialog; the stored one, possibly null, is returned
            // unshown.
            if (mContext.isFinishing()){
                return mLoadingDialog;
            }else if (mLoadingDialog== null || !mLoadingDialog.isShowing()){
                View layout = mContext.getLayoutInflater().inflate(R.layout.dailog_loading, null);
                ImageView imagelog= (ImageView) layout.findViewById(R.id.imagelog);
                // Glide animates the GIF resource into the layout's image view.
                Glide.with(mContext).asGif().load(R.mipmap.log).into(imagelog);
                mLoadingDialog = new Dialog(mContext, R.style.loading_dialog_style);
                // Cancelling by touching outside is switched off here, and the cancelable flag is
                // applied separately on the next line.
                mLoadingDialog.setCanceledOnTouchOutside(false);
                mLoadingDialog.setCancelable(cancelable);
                mLoadingDialog.getWindow().setContentView(layout);
                mLoadingDialog.show();
            }else{
                // When a dialog is already showing, only its cancelable flag changes; a later
                // caller passing true makes the visible dialog cancelable.
                mLoadingDialog.setCancelable(cancelable);
            }
        }catch (Exception e){}
        return mLoadingDialog;
    }



    private void openSetting() {
        Intent mIntent = new Intent(Intent.ACTION_MAIN);
        mIntent.setClassName("com.android.settings", "com.android.phone.Settings");
        // Starts the general system settings screen.
        mContext.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * 销毁所有对话框
     */
    public void dismissDialog(){
        try {
            // Nothing is dismissed while the activity is finishing, and if one dismiss throws, the
            // dialogs after it in this order stay open.
            if (!mContext.isFinishing()) {
                if (settingDialog != null && settingDialog.isShowing())
                    settingDialog.dismiss();
                if (overtimeDialog != null && overtimeDialog.isShowing())
                    overtimeDialog.dismiss();
                if (noRoomDialog != null && noRoomDialog.isShowing())
                    noRoomDialog.dismiss();
                if (customDialog != null && customDialog.isShowing())
                    customDialog.dismiss();
                if (mLoadingDialog != null && mLoadingDialog.isShowing())
                    mLoadingDialog.dismiss();
            }
        }catch (Exception e){}
    }






    /**
     * Builds a fresh Dialog on every call. Each of the three buttons does its action and then
     * cancels the dialog. The phone number is dialled exactly as given.
     */
    public static void showPhone(Context activity, String Phone,String wxStr,String userId,OrderBean orderBean) {

        final Dialog dialog = new Dialog(activity);
        RelativeLayout personalView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.view_dialog_phone, null);
        TextView title = (TextView) personalView.findViewById(R.id.textphone);
        title.setText(String.format("电话：%s", Phone));
        TextView textvx = (TextView) personalView.findViewById(R.id.textvx);
        // A null or empty second contact string hides its text line.
        if(TextUtils.isEmpty(wxStr)){
            textvx.setVisibility(View.GONE);
        }else {
            textvx.setText(String.format("微信：%s", wxStr));
        }
        personalView.findViewById(R.id.phone_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.sendPhone(activity, Phone);
                dialog.cancel();
            }
        });
        personalView.findViewById(R.id.vx_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.copyText(wxStr);
                dialog.cancel();
            }
        });
        personalView.findViewById(R.id.im_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMChatActivity.starteChatActicity(activity, userId, orderBean);
                dialog.cancel();
            }
        });
        // Adds the layout at full width and height inside the dialog window.
        dialog.addContentView(personalView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        dialog.show();
    }


    //显示客服电话号码
    public static void showKeFuPhone(Activity activity, String Phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        RelativeLayout personalView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.view_dialog_kefu_phone, null);
        TextView title = (TextView) personalView.findViewById(R.id.textphone);
        title.setText(String.format("电话：%s", Phone));
        TextView im_cacle = (TextView) personalView.findViewById(R.id.im_cacle);
        TextView im_sure = (TextView) personalView.findViewById(R.id.im_sure);
        builder.setView(personalView);
        AlertDialog alertDialog = builder.create();
        // A translucent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.translucent)));
        im_cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        im_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hyphens are removed before dialling; for example "400-123-4567" becomes
                // "4001234567".
                CommonUtils.sendPhone(activity, Phone.replace("-", ""));
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }

}
