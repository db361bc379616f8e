package user.westrip.com.newframe.util;

import android.widget.Toast;

import user.westrip.com.newframe.app.MyApplication;

/**
 * Toasts without a Context, on the application context and the app's toast view
 * (xyjframe.util.ToastUtils). Call from the main thread.
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        user.westrip.com.xyjframe.util.ToastUtils.showToast(MyApplication.getAppContext(), msg);
    }

    public static void showLongToast(String msg) {
        Toast toast = user.westrip.com.xyjframe.util.ToastUtils.makeToast(MyApplication.getAppContext(), msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
