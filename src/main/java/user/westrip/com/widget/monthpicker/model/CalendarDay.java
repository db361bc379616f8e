package user.westrip.com.widget.monthpicker.model;

import java.util.Locale;

/**
 * One day of the month picker; month is 1 to 12.
 */
public class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The day as "yyyy-MM-dd", e.g. "2024-03-09".
     */
    public String getDayString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
