/*
 * Converts density-independent pixels to screen pixels for the month picker by passing the call to
 * DensityUtil.
 */
package user.westrip.com.widget.monthpicker.util;

import android.content.Context;

import user.westrip.com.utils.DensityUtil;

public class DisplayUtil {

    public static int dip2px(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
