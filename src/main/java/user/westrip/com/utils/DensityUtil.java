package user.westrip.com.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 导航栏高度: the height of the on-screen navigation bar, 0 when the screen has none. It is the
     * part of the real display height that the activity's window cannot use.
     */
    public static int getDaoHangHeight(Activity activity) {
        DisplayMetrics realMetrics = new DisplayMetrics();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return Math.max(0, realMetrics.heightPixels - metrics.heightPixels);
    }
}
