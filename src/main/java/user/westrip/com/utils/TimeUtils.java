package user.westrip.com.utils;

import java.util.Date;

/**
 * Date/millis to text with a pattern; without one the server form "yyyy-MM-dd HH:mm:ss" is used.
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Shown like "2024年03月10日".
     */
    public static String getYear2DayFormat() {
        return "yyyy年MM月dd日";
    }

    /**
     * Shown like "03月12日".
     */
    public static String getMonth2DayFormat() {
        return "MM月dd日";
    }

    /**
     * Shown like "2024年03月10日 08:30".
     */
    public static String getYear2MinuteFormat() {
        return "yyyy年MM月dd日 HH:mm";
    }

    public static String date2String(Date date) {
        return date2String(date, DEFAULT_PATTERN);
    }

    public static String date2String(Date date, String pattern) {
        return DataUtlis.format(pattern).format(date);
    }

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return DataUtlis.format(pattern).format(new Date(millis));
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    /**
     * date moved on by timeSpan units of unit milliseconds: (start, 2, 86400000) is two days later.
     */
    public static Date getDate(Date date, int timeSpan, long unit) {
        return new Date(date.getTime() + timeSpan * unit);
    }
}
