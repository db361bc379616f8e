package user.westrip.com.newframe.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 当前日期, as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Formats a ms time given as text, e.g. ("1717200000000", "yyyy-MM-dd"). Text that is not a
     * number (an absent bound arrives as "null") gives "", which ChooseStartDatePop reads as no
     * bound.
     */
    public static String getDateFromM(String millis, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Local midnight of a date, in ms. Takes "yyyy-MM-dd" (also "2024-5-3") and the screens'
     * "yyyy年M月d日". Parsing is lenient, so a day past the month's end rolls over: "2024-05-32"
     * is 1 June 2024.
     */
    public static long dateToStamp(String date) {
        String pattern = date.contains("年") ? "yyyy年MM月dd日" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + date, e);
        }
    }

    /**
     * Whole calendar days from the day of time2 to the day of time1: positive when time1 falls on
     * a later day, 0 on the same day, negative when earlier. Times of day are ignored.
     */
    public static long getTimeDistance(long time1, long time2) {
        return Math.round((startOfDay(time1) - startOfDay(time2)) / (double) DAY_MILLIS);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
