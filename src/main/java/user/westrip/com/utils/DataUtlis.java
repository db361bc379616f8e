package user.westrip.com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings between the server's forms and the forms the screens show.
 * Server dates are "yyyy-MM-dd" and times "yyyy-MM-dd HH:mm:ss" (a time given only to the minute,
 * "yyyy-MM-dd HH:mm", reads the same: the seconds are never needed here).
 */
public class DataUtlis {

    static final String DAY = "yyyy-MM-dd";
    static final String MINUTE = "yyyy-MM-dd HH:mm";
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * "周一" ... "周日" for date.
     */
    static String getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Reformats a date string; text that does not parse is returned unchanged.
     */
    private static String reformat(String text, String fromPattern, String toPattern) {
        try {
            return format(toPattern).format(format(fromPattern).parse(text));
        } catch (ParseException e) {
            return text;
        }
    }

    /**
     * "2024-03-10" gives "03月10日".
     */
    public static String orderChooseDateTransform(String date) {
        return reformat(date, DAY, "MM月dd日");
    }

    /**
     * "2024-03-12 00:00:00" gives "03月12日".
     */
    public static String orderChooseDateTransform2(String dateTime) {
        return reformat(dateTime, DAY, "MM月dd日");
    }

    /**
     * "2024-03-10 08:30:00" gives "2024年03月10日".
     */
    public static String getDateFromSimpleStr2(String dateTime) {
        return reformat(dateTime, DAY, "yyyy年MM月dd日");
    }

    /**
     * "2024-03-10" gives "03月10日 周日".
     */
    public static String getDateFromSimpleStr(String date) throws ParseException {
        Date parsed = format(DAY).parse(date);
        return format("MM月dd日").format(parsed) + " " + getWeek(parsed);
    }

    /**
     * "2024-03-10" gives "2024.03.10".
     */
    public static String getPointStrFromDate2(String date) {
        return reformat(date, DAY, "yyyy.MM.dd");
    }

    /**
     * "2024-03-10 08:30:00" (or "2024-03-10 08:30") gives "03月10日 周日 08:30".
     */
    public static String getWeekStrFromDate2(String dateTime) {
        try {
            Date parsed = format(MINUTE).parse(dateTime);
            return format("MM月dd日").format(parsed) + " " + getWeek(parsed) + " " + format("HH:mm").format(parsed);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /**
     * A landing time "08:30:00" gives "08:30".
     */
    public static String getDifferenceTimeTwo(String time) {
        return reformat(time, "HH:mm", "HH:mm");
    }

    /**
     * "2024-03-10 08:30[:00]" gives "2024-03-10".
     */
    public static String getDateFromStr(String dateTime) throws ParseException {
        return format(DAY).format(format(DAY).parse(dateTime));
    }

    /**
     * "2024-03-10 08:30" gives "03月10日 08:30".
     */
    public static String getDate3FromStr(String dateTime) {
        return reformat(dateTime, MINUTE, "MM月dd日 HH:mm");
    }

    /**
     * true while the quoted price is still valid, i.e. the deadline "yyyy-MM-dd HH:mm:ss" is
     * later than now. A missing or unreadable deadline counts as expired.
     */
    public static boolean getToTime(String deadTime) {
        if (deadTime == null) {
            return false;
        }
        try {
            return format(MINUTE).parse(deadTime).getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * date "yyyy-MM-dd" moved on by days, in the same form: ("2024-03-30", 2) gives "2024-04-01".
     */
    public static String addTayDataAddFormat(String date, int days) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format(DAY).parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format(DAY).format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Now, as "yyyy-MM-dd HH:mm".
     */
    public static String getNowDatetime() {
        return format(MINUTE).format(new Date());
    }

    /**
     * Today, as "yyyy-MM-dd".
     */
    public static String getNowDateFormattime() {
        return format(DAY).format(new Date());
    }

    /**
     * Six months from now, as "yyyy-MM-dd HH:mm".
     */
    public static String getNowHalfYearDatetime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 6);
        return format(MINUTE).format(calendar.getTime());
    }

    /**
     * Now in milliseconds, the time of a message written on this device.
     */
    public static long getTimeNode() {
        return System.currentTimeMillis();
    }

    /**
     * millis gives "2024年03月10日 08:30".
     */
    public static String transForDateInChinese(long millis) {
        return format("yyyy年MM月dd日 HH:mm").format(new Date(millis));
    }

    public static String transForDateInChineseToStrig(long millis) {
        return transForDateInChinese(millis);
    }
}
