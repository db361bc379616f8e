/*
 * Converts dp to px and reads the screen width in px, both through the application context.
 */
package user.westrip.com.utils;

import user.westrip.com.newframe.app.MyApplication;

public class UIUtils {

    public static int dip2px(float dp) {
        return DensityUtil.dip2px(MyApplication.getAppContext(), dp);
    }

    /**
     * 屏幕宽度 in px.
     */
    public static int getScreenWidth() {
        return MyApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }
}
