/*
 * Throttles taps with one process-wide timestamp: a call counts as fast when it comes within 500
 * ms of the last accepted call.
 */
package user.westrip.com.utils;

import java.util.Calendar;

/**
 * 点击工具类
 */
public class FastClickUtils {

    private static long lastClickTime;

    /**
     * 是否快速点击
     */
    public static boolean isFastClick() {
        long time = Calendar.getInstance().getTimeInMillis();
        // With lastClickTime at 1000, a call at 1400 returns true and leaves the timestamp
        // unchanged, while a call at 1501 returns false and moves the timestamp to 1501.
        if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            return false;
        } else {
            return true;
        }

    }

    // 点击最快间隔时间限定
    public static final int MIN_CLICK_DELAY_TIME = 500;
}
