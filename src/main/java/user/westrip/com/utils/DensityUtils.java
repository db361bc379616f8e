/*
 * Converts dp to pixels through DensityUtil, using the application context's display density.
 */
package user.westrip.com.utils;

import user.westrip.com.newframe.app.MyApplication;

public class DensityUtils {

    public static int dpToPx(float dp) {
        return DensityUtil.dip2px(MyApplication.getAppContext(), dp);
    }
}
