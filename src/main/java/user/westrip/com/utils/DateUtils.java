package user.westrip.com.utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Dates of orders (milliseconds from the server) and of the calendar pickers. The string helpers
 * it shares with DataUtlis are handed on to it.
 */
public class DateUtils {

    /**
     * millis gives "2024-03-10 周日 08:30".
     */
    public static String getDateWeek(long millis) {
        Date date = new Date(millis);
        return DataUtlis.format(DataUtlis.DAY).format(date) + " " + DataUtlis.getWeek(date) + " "
                + DataUtlis.format("HH:mm").format(date);
    }

    /**
     * millis gives "2024-03-10".
     */
    public static String getDate(long millis) {
        return DataUtlis.format(DataUtlis.DAY).format(new Date(millis));
    }

    /**
     * "HH:mm" of date, e.g. "08:30".
     */
    public static String getTime(Date date) {
        return DataUtlis.format("HH:mm").format(date);
    }

    /**
     * date ("yyyy-M-d", zero padding optional) moved on by days, as "yyyy-MM-dd":
     * ("2024-3-9", 0) gives "2024-03-09" and ("2024-03-31", 1) gives "2024-04-01".
     */
    public static String getDay(String date, int days) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DataUtlis.format("yyyy-M-d").parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return DataUtlis.format(DataUtlis.DAY).format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * month is 0-based as in java.util.Calendar: (2024, 2, 15) gives "2024-03-15".
     */
    public static String formatTheDay(int year, int month, int day) {
        return DataUtlis.format(DataUtlis.DAY).format(new GregorianCalendar(year, month, day).getTime());
    }

    public static String getWeekStrFromDate2(String dateTime) {
        return DataUtlis.getWeekStrFromDate2(dateTime);
    }

    public static String getDateFromSimpleStr2(String dateTime) {
        return DataUtlis.getDateFromSimpleStr2(dateTime);
    }

    public static String getNowDatetime() {
        return DataUtlis.getNowDatetime();
    }
}
