/*
 * Shows short, centred toasts built from the view_toast layout. One static Toast is shared across
 * the showToast methods, so a later call changes its text instead of creating another toast.
 */
package user.westrip.com.xyjframe.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import user.westrip.com.R;

/**
 * Toast工具类
 */
public final class ToastUtils {

    /**
     * Created lazily on the first showToast call and reused after that.
     */
    private static Toast toast;

    private ToastUtils() {
    }

    public static Toast makeToast(Context context, String charSequence) {
        // The layout root is cast to TextView, so view_toast must have a TextView as its root.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        textView.setText(charSequence);
        Toast _toast = new Toast(context);
        _toast.setView(textView);
        _toast.setGravity(Gravity.CENTER, 0, 0);
        _toast.setDuration(Toast.LENGTH_SHORT);
        return _toast;
    }

    public static Toast makeToast(Context context, int resId) {
        return makeToast(context, context.getString(resId));
    }

    public static void showToast(Context context, int resId) {
        try {
            // Later calls look the text view up by view_toast_tv and only change its text, which
            // relies on the root carrying that id.
            if (null == toast) {
                // The static toast is built from the application context rather than the caller's
                // context, which may be an activity.
                toast = makeToast(context.getApplicationContext(), resId);
            } else {
                ((TextView) toast.getView().findViewById(R.id.view_toast_tv)).setText(resId);
            }
            toast.show();
        } catch (Exception e) {
            // Any failure, such as a wrong view type or missing id, is only printed, so callers
            // never see an exception.
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String charSequence) {
        try {
            if (null == toast) {
                toast = makeToast(context.getApplicationContext(), charSequence);
            } else {
                ((TextView) toast.getView().findViewById(R.id.view_toast_tv)).setText(charSequence);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
