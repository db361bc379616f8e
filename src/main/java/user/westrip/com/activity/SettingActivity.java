/*
 * Shows the settings screen and handles its menu rows: password change, feedback, logout, version
 * page and cache clearing. onCreate fills the header and reads the stored cache size through
 * initHeader. setState then shows a red dot when the user still has to set a password, and
 * onRestart repeats that check. Logout and feedback each send a request whose outcome arrives in
 * onDataRequestSucceed or onDataRequestError, which branch on the request's class. Both back paths
 * post a SETTING_BACK event on the EventBus before finishing.
 */
package user.westrip.com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesOpinipn;
import user.westrip.com.data.request.RequesPushEndInfo;
import user.westrip.com.utils.AlertDialogUtils;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.SharedPre;
import user.westrip.com.utils.Tools;
import user.westrip.com.widget.OpinipnPopup;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class SettingActivity extends BaseActivity {
    public static int REQUEST_CODE = 256;
    Intent intent;
    boolean needInitPwd;
    boolean isMobileBinded=true;
    SharedPre sharedPre;
    /**
     * Last known cache size, read from SharedPre in initHeader and set to zero when the cache is
     * cleared; it stays null only if nothing has been read.
     */
    Long cacheSize;

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        initHeader();
        setState();
        // Signed-out users see neither the password row nor the logout row, so neither action can
        // start without a session.
        if (!UserEntity.getUser().isLogin(this)) {
            settingMenuLayout2.setVisibility(View.GONE);
            settingExit.setVisibility(View.GONE);
        }
        /**没有绑定手机号就隐藏*/
        if (!isMobileBinded) {
            settingMenuLayout2.setVisibility(View.GONE);
        }

    }


    /**
     * Reads the stored needInitPwd flag on each call. Because onRestart calls it too, coming back
     * from the password screen updates the red dot without recreating the activity.
     */
    private void setState() {
        needInitPwd = UserEntity.getUser().getNeedInitPwd(this);
        if (needInitPwd) {
            redPoint.setVisibility(View.VISIBLE);
        } else {
            redPoint.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @BindView(R.id.header_left_btn)
    ImageView headerLeftBtn;
    @BindView(R.id.header_right_txt)
    TextView headerRightTxt;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right_btn)
    ImageView headerRightBtn;
    @BindView(R.id.header_title_center)
    TextView header_title_center;//标题

    @BindView(R.id.setting_menu_clear_cache_flag)
    TextView cacheSizeTextView;//总缓存大小
    @BindView(R.id.setting_menu_version_content_flag)
    TextView newVersionTextView;

    @BindView(R.id.setting_exit)
    RelativeLayout settingExit;

    @BindView(R.id.red_point1)
    ImageView redPoint;
    @BindView(R.id.setting_about_arrow)
    ImageView settingAboutArrow;
    @BindView(R.id.setting_clear_cache_arrow)
    ImageView settingClearCacheArrow;
    @BindView(R.id.setting_menu_layout2)
    RelativeLayout settingMenuLayout2;
    @BindView(R.id.setting_menu_layout3)
    RelativeLayout settingMenuLayout3;
    @BindView(R.id.setting_menu_layout5)
    RelativeLayout settingMenuLayout5;//当前版本
    @BindView(R.id.setting_menu_layout7)
    RelativeLayout settingMenuLayout7;//清除缓存
    @BindView(R.id.setOrChangPwd)
    TextView setOrChangPwd;//修改密码
    @BindView(R.id.view_bottom)
    View viewBottom;

    /**
     * One handler serves five rows and branches on the clicked view's id.
     */
    @OnClick({R.id.setting_exit, R.id.setting_menu_layout2, R.id.setting_menu_layout3, R.id.setting_menu_layout7,R.id.setting_menu_layout5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_menu_layout2://修改密码
                Intent intent = new Intent(this, ForgetPwdActivity.class);
                // The label "修改密码" is passed to ForgetPwdActivity under the key "name".
                intent.putExtra("name", "修改密码");
                startActivity(intent);
                break;
            case R.id.setting_menu_layout3://意见反馈

                // A new popup is made on every tap and kept in the field, so onDataRequestSucceed
                // can dismiss it when the feedback request returns.
                opinipnPopup = new OpinipnPopup(this);
                opinipnPopup.showPopupWindow();

                break;
            case R.id.setting_exit://退出登录
                AlertDialogUtils.showAlertDialog(activity, getString(R.string.setting_logout), getString(R.string.setting_logout_hint), getString(R.string.dialog_btn_sure), getString(R.string.dialog_btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Logout proceeds only after confirmation. The session itself is cleared
                        // later, in onDataRequestSucceed, and only if the server answers with code
                        // 200.
                        dialogInterface.dismiss();
                        RequesPushEndInfo requesPushEndInfo = new RequesPushEndInfo(activity);
                        requestData(requesPushEndInfo, false);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                break;
            case R.id.setting_menu_layout5://当前版本
                startActivity(new Intent(activity, WeActivity.class));
                break;
            case R.id.setting_menu_layout7://清除缓存


                AlertDialogUtils.showAlertDialog(activity, getString(R.string.setting_clear_cache), getString(R.string.setting_clear_cache_hint), getString(R.string.dialog_btn_sure), getString(R.string.dialog_btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletes the cache, then zeroes both the in-memory size and the stored
                        // CACHE_SIZE so the next visit also reads 0. sharedPre is created in
                        // initHeader, so this step depends on onCreate having run.
                        Tools.deleteCache();
                        cacheSize = 0l;
                        sharedPre.saveLongValue(SharedPre.CACHE_SIZE, 0);

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });


                break;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        setState();
    }

    //头部
    protected void initHeader() {
        header_title_center.setVisibility(View.VISIBLE);
        header_title_center.setText("设置");//标题
        newVersionTextView.setText("版本:  2.0.1");
        viewBottom.setVisibility(View.GONE);
        // sharedPre is created here, so every later read or save through it relies on initHeader
        // having run first in onCreate.
        sharedPre = new SharedPre(activity);
        cacheSize = sharedPre.getLongValue(SharedPre.CACHE_SIZE);
        headerLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts SETTING_BACK before finishing, as onBackPressed does, so subscribers get
                // the same event whichever way the user leaves.
                EventBus.getDefault().post(new EventAction(EventType.SETTING_BACK));
                finish();

            }
        });

    }

    private OpinipnPopup opinipnPopup;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new EventAction(EventType.SETTING_BACK));
        finish();
    }

    /**
     * Shows the loading dialog before sending RequesOpinipn with the feedback text; both result
     * callbacks dismiss it.
     */
    public void opinipn(String str) {
        DialogUtil.getInstance(this).showLoadingDialog();
        requestData(new RequesOpinipn(this, str));
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Requests are told apart by class because this one callback receives every request the
        // activity sends.
        if (request instanceof RequesPushEndInfo) {//用户退出登录
            if (((RequesPushEndInfo) request).getData().getCode() == 200) {
                UserEntity.getUser().clean(activity);
                EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOOUT));
                finish();
            } else {
                CommonUtils.showToast("网络异常");
            }
        } else if (request instanceof RequesOpinipn) {
            // The popup closes whatever the result code, and a code other than 200 is reported as
            // a network problem.
            opinipnPopup.dismiss();
            DialogUtil.getInstance(this).dismissDialog();
            if (((RequesMessage) request.getData()).code == 200) {
                CommonUtils.showToast("反馈成功");
            } else {
                CommonUtils.showToast("网络异常，请检查");
            }
        }

    }

    @Override
    public void onDataRequestError(ExceptionInfo tr, BaseRequest request) {
        super.onDataRequestError(tr, request);
        // On failure the logout request leaves the user signed in and the screen open, and the
        // feedback request only hides the loading dialog, leaving the popup shown.
        if (request instanceof RequesPushEndInfo) {//用户退出登录
            CommonUtils.showToast("网络异常");
        } else if (request instanceof RequesOpinipn) {
            DialogUtil.getInstance(this).dismissDialog();
        }

    }

    /**
     * 获取缓存文件大小
     */
    private String getCacheSize() {
        // Turns the byte count into a label using integer division, which rounds down. For
        // example, 5000 gives 5000 / 1024 = 4, so "4K", and 3,000,000 gives 3000000 / 1048576 = 2,
        // so "2M". Any size from 1 to 1023 shows as "1K", so a non-empty cache never reads "0K".
        if (cacheSize == null) {
            return "";
        } else if (cacheSize == 0l) {
            return "0K";
        } else if (cacheSize > 0l && cacheSize < 1024l) {
            return "1K";
        } else if (cacheSize > 1024l && cacheSize < 1024l * 1024) {
            return cacheSize / 1024 + "K";
        } else if (cacheSize > 1024l * 1024 && cacheSize < 1024l * 1024 * 1024) {
            return cacheSize / (1024 * 1024) + "M";
        } else if (cacheSize > 1024l * 1024 * 1024) {
            return cacheSize / (1024 * 1024 * 1024) + "G";
        }
        return "";
    }
}
