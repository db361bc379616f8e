package user.westrip.com.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

import user.westrip.com.newframe.app.MyApplication;
import user.westrip.com.widget.UpPicDialog;
import user.westrip.com.xyjframe.util.ToastUtils;

/**
 * Context-free helpers: toasts and strings go through the application context.
 */
public class CommonUtils {

    /**
     * Age groups in the order the picker lists them; the index is the ageGroup value sent to the
     * server and stored in UserEntity.
     */
    private static final String[] AGE_TYPES = {"00后", "90后", "80后", "70后", "60后", "其他"};

    public static void showToast(String str) {
        ToastUtils.showToast(MyApplication.getAppContext(), str);
    }

    public static void showToast(int resId) {
        ToastUtils.showToast(MyApplication.getAppContext(), resId);
    }

    public static String getString(int resId) {
        return MyApplication.getAppContext().getString(resId);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyText(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) MyApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast("已复制");
    }

    /**
     * 打开拨号界面, the number is filled in and the user confirms the call.
     */
    public static void sendPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * "+86" becomes "86"; a code without the sign is returned unchanged.
     */
    public static String removePhoneCodeSign(String areaCode) {
        if (areaCode != null && areaCode.startsWith("+")) {
            return areaCode.substring(1);
        }
        return areaCode;
    }

    /**
     * Logged out, text is shown as given. Logged in, text is "number:money" from the maximum
     * discount request, e.g. "2:50".
     */
    public static void showDiscontText(Context context, TextView textView, boolean isNotLogin, String text) {
        if (isNotLogin) {
            textView.setText(text);
        } else {
            String[] split = text.split(":");
            textView.setText("您有" + split[0] + "张优惠券，最高可减¥" + split[1]);
        }
    }

    public static int getInt(double value) {
        return (int) value;
    }

    /**
     * The digits of str read as a number, used as a notification id: "u1024" gives 1024, a
     * string without digits gives 0.
     */
    public static int getStrNumber(String str) {
        String number = getNum(str);
        if (TextUtils.isEmpty(number)) {
            return 0;
        }
        return (int) Long.parseLong(number.length() > 18 ? number.substring(number.length() - 18) : number);
    }

    /**
     * Keeps only the digits: "138 0013-8000" gives "13800138000".
     */
    public static String getNum(String str) {
        return str.replaceAll("[^0-9]", "");
    }

    /**
     * A random guide count between 50 and 199 for the destination list.
     */
    public static int getRadomUser() {
        return new Random().nextInt(150) + 50;
    }

    public static String getAgeType(int ageType) {
        if (ageType >= 0 && ageType < AGE_TYPES.length) {
            return AGE_TYPES[ageType];
        }
        return "";
    }

    public static int getAgeType(String ageTypeName) {
        for (int i = 0; i < AGE_TYPES.length; i++) {
            if (AGE_TYPES[i].equals(ageTypeName)) {
                return i;
            }
        }
        return -1;
    }

    public static String[] getAgeTypeLists() {
        return AGE_TYPES.clone();
    }

    /**
     * 头像选择弹窗 (camera or gallery), shown at once.
     */
    public static UpPicDialog uppicDialog(Activity activity) {
        UpPicDialog upPicDialog = new UpPicDialog(activity);
        upPicDialog.show();
        return upPicDialog;
    }

    /**
     * true when no process of this app is in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return true;
    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    public static boolean checkTextIsNull(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }
}
