/*
 * Draws one month by hand and turns taps back into days. setMonth stores the month and the allowed
 * range and redraws; until it is called, month is 0 and onDraw and onTouchEvent skip it. Drawing
 * and hit-testing share one grid: seven equal columns starting on Sunday, a row of weekday names,
 * then day rows of rowHeight each, with firstColumn placing the 1st. The view only reports taps;
 * the caller chooses the selection and passes it back through setMonth.
 */
package user.westrip.com.widget.monthpicker.monthswitchpager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import user.westrip.com.R;
import user.westrip.com.widget.monthpicker.model.CalendarDay;
import user.westrip.com.widget.monthpicker.util.DisplayUtil;

/**
 * One month of the picker: a row of weekday names (Sunday first) and the days below it. Days
 * outside the allowed range are greyed and ignore taps; a tap on any other day reports it to the
 * OnDayClickListener. The selected day is drawn in a filled circle.
 */
public class MonthView extends View {

    /**
     * Index i is the name drawn in column i, Sunday first, matching firstColumn.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private int year;
    private int month;
    private CalendarDay start;
    private CalendarDay end;
    private CalendarDay selectDay;
    private OnDayClickListener onDayClickListener;

    /**
     * 44 dp in pixels. The weekday row and each day row use it, and hit-testing divides by it.
     */
    private final int rowHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor;
    private final int disableColor;
    private final int weekColor;
    private final int selectTextColor;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = DisplayUtil.dip2px(context, 44);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DisplayUtil.dip2px(context, 14));
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.zhucolor));
        normalColor = ContextCompat.getColor(context, R.color.basic_black);
        disableColor = ContextCompat.getColor(context, R.color.basic_gray_light);
        weekColor = ContextCompat.getColor(context, R.color.basic_gray);
        selectTextColor = ContextCompat.getColor(context, R.color.white);
    }

    /**
     * Shows month (1 to 12) of year; days before start or after end cannot be picked.
     */
    public void setMonth(int year, int month, CalendarDay start, CalendarDay end, CalendarDay selectDay) {
        this.year = year;
        this.month = month;
        this.start = start;
        this.end = end;
        this.selectDay = selectDay;
        invalidate();
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    /**
     * Packs a date into one number: month 3, day 9 of year Y gives Y * 10000 + 309. Since month
     * and day stay below 100, the order of these numbers is the order of the dates.
     */
    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static int key(CalendarDay day) {
        return key(day.getYear(), day.getMonth(), day.getDay());
    }

    private boolean isEnabled(int day) {
        int k = key(year, month, day);
        return (start == null || k >= key(start)) && (end == null || k <= key(end));
    }

    private boolean isSelected(int day) {
        return selectDay != null && key(selectDay) == key(year, month, day);
    }

    /** Column (0 = Sunday) of the 1st of the month. */
    private int firstColumn() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting gives 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The height spec is ignored. A 31-day month whose 1st is a Saturday ends at index 36, which
     * is in the sixth day row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The weekday row plus six rows of days, enough for any month.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rowHeight * 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (month == 0) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Shifts the baseline so text is centred vertically on a given y, halfway between ascent
        // and descent.
        float textOffset = -(metrics.ascent + metrics.descent) / 2;
        textPaint.setColor(weekColor);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2, rowHeight / 2f + textOffset, textPaint);
        }
        int firstColumn = firstColumn();
        int days = daysInMonth();
        float radius = Math.min(cellWidth, rowHeight) * 0.4f;
        for (int day = 1; day <= days; day++) {
            // Example: with the 1st in column 3, day 10 has index 12, column 12 % 7 = 5 and row 12
            // / 7 + 1 = 2. The +1 steps past the weekday row.
            int index = firstColumn + day - 1;
            float cx = cellWidth * (index % 7) + cellWidth / 2;
            float cy = rowHeight * (index / 7 + 1) + rowHeight / 2f;
            if (isSelected(day)) {
                canvas.drawCircle(cx, cy, radius, circlePaint);
                textPaint.setColor(selectTextColor);
            } else {
                textPaint.setColor(isEnabled(day) ? normalColor : disableColor);
            }
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming ACTION_DOWN makes the later events of the gesture, including ACTION_UP, come to
        // this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && month != 0) {
            // Minus 1 for the weekday row, so a tap there gives row -1 and is dropped.
            int row = (int) (event.getY() / rowHeight) - 1;
            int column = (int) (event.getX() / (getWidth() / 7f));
            // Reverses the drawing layout: row 1, column 5 with the 1st in column 3 gives 7 + 5 -
            // 3 + 1 = 10.
            int day = row * 7 + column - firstColumn() + 1;
            // Blank cells before the 1st or after the last day, and greyed days, fall through
            // without a report; the up event is still consumed.
            if (row >= 0 && column >= 0 && column < 7 && day >= 1 && day <= daysInMonth() && isEnabled(day)) {
                CalendarDay calendarDay = new CalendarDay(year, month, day);
                if (onDayClickListener != null) {
                    onDayClickListener.onDayClick(calendarDay);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnDayClickListener {
        void onDayClick(CalendarDay calendarDay);
    }
}
