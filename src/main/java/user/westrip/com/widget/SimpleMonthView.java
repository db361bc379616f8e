/*
 * Draws each day cell of a com.haibin.calendarview month page for single selection. onPreviewHook
 * sizes the selection circle before the cells are drawn. Each cell then gets its background from
 * onDrawSelected or onDrawScheme, and onDrawText picks one paint for the number by a fixed order
 * of checks.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import user.westrip.com.R;

/**
 * Month grid with single selection: the chosen day sits in a filled circle, a day with a scheme
 * gets a dot below its number, and days that cannot be picked (outside the calendar's range or
 * blocked by its intercept listener) are greyed.
 */
public class SimpleMonthView extends MonthView {

    private int mRadius;
    /**
     * Copies the other-month text paint's settings as they are when the view is built, then only
     * recolours it grey.
     */
    private final Paint mDisablePaint = new Paint();

    public SimpleMonthView(Context context) {
        super(context);
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.zhucolor));
        mSelectTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mSchemePaint.setColor(ContextCompat.getColor(context, R.color.zhucolor));
        mDisablePaint.set(mOtherMonthTextPaint);
        mDisablePaint.setColor(ContextCompat.getColor(context, R.color.basic_gray_light));
    }

    @Override
    protected void onPreviewHook() {
        // Integer steps: for 100 by 80 px cells, 80 / 5 = 16, times 2 gives a 32 px radius.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returning false tells the base class not to add the scheme dot on the selected day as
        // well.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // For a 60 px tall cell the dot sits at y + 50 with radius 60 / 20 + 2 = 5.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - mItemHeight / 6, mItemHeight / 20f + 2, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        String day = String.valueOf(calendar.getDay());
        Paint paint;
        // Selection outranks the grey disabled look, which in turn outranks today's colour and the
        // month colours.
        if (isSelected) {
            paint = mSelectTextPaint;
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
}
