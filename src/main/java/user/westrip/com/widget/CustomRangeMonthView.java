/*
 * Draws each day cell of the range calendar. onPreviewHook sets the circle radius before drawing.
 * onDrawSelected then draws a band or a circle depending on whether the neighbouring days are
 * selected too, and onDrawText picks the text paint from the same neighbour test. shift builds the
 * neighbouring days by moving through java.util.Calendar and copying year, month and day back into
 * the library's Calendar.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

import user.westrip.com.R;

/**
 * Month grid for picking a range of days: the first and last day of the range sit in filled
 * circles and the days between them on a band that joins them. Days with a scheme get a dot;
 * days that cannot be picked are greyed.
 */
public class CustomRangeMonthView extends RangeMonthView {

    /**
     * Radius of the end circles and half the height of the band, so the band lines up with the
     * circles.
     */
    private int mRadius;
    private final Paint mDisablePaint = new Paint();
    private final Paint mBandPaint = new Paint();

    public CustomRangeMonthView(Context context) {
        super(context);
        int themeColor = ContextCompat.getColor(context, R.color.zhucolor);
        mSelectedPaint.setColor(themeColor);
        mSelectTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mSchemePaint.setColor(themeColor);
        mBandPaint.setAntiAlias(true);
        mBandPaint.setStyle(Paint.Style.FILL);
        mBandPaint.setColor(themeColor);
        // An alpha of 0x40 is 64 of 255, about a quarter, so the band is a lighter tint of the
        // circle colour.
        mBandPaint.setAlpha(0x40);
        // Copies the other-month text settings such as size and alignment, then only the colour is
        // changed to grey.
        mDisablePaint.set(mOtherMonthTextPaint);
        mDisablePaint.setColor(ContextCompat.getColor(context, R.color.basic_gray_light));
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs first: a 100 by 80 cell gives 80 / 5 = 16, times 2 = 32 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // A day with selected days on both sides gets a full-width band and no circle. An end day
        // gets a half band toward its selected neighbour plus the filled circle. A lone selected
        // day gets only the circle.
        if (isSelectedPre && isSelectedNext) {
            canvas.drawRect(new RectF(x, cy - mRadius, x + mItemWidth, cy + mRadius), mBandPaint);
        } else {
            if (isSelectedPre) {
                canvas.drawRect(new RectF(x, cy - mRadius, cx, cy + mRadius), mBandPaint);
            }
            if (isSelectedNext) {
                canvas.drawRect(new RectF(cx, cy - mRadius, x + mItemWidth, cy + mRadius), mBandPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // The dot sits five sixths down the cell with radius height/20 + 2; for a cell 120 px
        // high, that is 100 px down with a radius of 8.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - mItemHeight / 6, mItemHeight / 20f + 2, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        String day = String.valueOf(calendar.getDay());
        Paint paint;
        if (isSelected) {
            // Days inside the range lie on the light band, so they keep the normal month colour;
            // only the two ends, drawn on a filled circle, use the white selected text.
            boolean inside = isCalendarSelected(shift(calendar, -1)) && isCalendarSelected(shift(calendar, 1));
            paint = inside ? mCurMonthTextPaint : mSelectTextPaint;
        } else if (!isInRange(calendar) || onCalendarIntercept(calendar)) {
            paint = mDisablePaint;
        } else if (calendar.isCurrentDay()) {
            paint = mCurDayTextPaint;
        } else if (calendar.isCurrentMonth()) {
            paint = mCurMonthTextPaint;
        } else {
            paint = mOtherMonthTextPaint;
        }
        canvas.drawText(day, cx, baselineY, paint);
    }

    /** The day `days` days after calendar (before, when negative); the week view uses it too. */
    static Calendar shift(Calendar calendar, int days) {
        // clear() drops the current time fields, so only the date set on the next line is used.
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        // java.util.Calendar counts months from 0 and the library counts them from 1, hence the -1
        // here and the +1 below; day 1 of month 3 shifted by -1 comes out as the last day of month
        // 2.
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        date.add(java.util.Calendar.DAY_OF_MONTH, days);
        Calendar shifted = new Calendar();
        shifted.setYear(date.get(java.util.Calendar.YEAR));
        shifted.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        shifted.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        return shifted;
    }
}
