package user.westrip.com.newframe.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 当前时间 (ms)
     */
    public static long getCurTime() {
        return System.currentTimeMillis();
    }

    /**
     * Formats the ms time with a SimpleDateFormat pattern, e.g. "yyyy" gives "2024".
     */
    public static String getDateTimeCustomFormat(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }
}
