package user.westrip.com.newframe.util;

import android.app.Activity;

public class DisplayUtils {

    /**
     * dp to px at the activity's screen density, rounded to the nearest pixel.
     */
    public static int dp2px(Activity activity, int dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
