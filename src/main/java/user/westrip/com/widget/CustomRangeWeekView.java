/*
 * Paints each day cell of a week row for a range picker. onPreviewHook sizes the circle from the
 * cell size, and onDrawSelected, onDrawScheme and onDrawText each paint one cell given its left
 * edge x, all using the paints set up in the constructor.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

import user.westrip.com.R;

/**
 * One-week row drawn like {@link CustomRangeMonthView}: range ends in filled circles, the days
 * between on a joining band, scheme days with a dot, days that cannot be picked greyed.
 */
public class CustomRangeWeekView extends RangeWeekView {

    private int mRadius;
    private final Paint mDisablePaint = new Paint();
    private final Paint mBandPaint = new Paint();

    public CustomRangeWeekView(Context context) {
        super(context);
        int themeColor = ContextCompat.getColor(context, R.color.zhucolor);
        mSelectedPaint.setColor(themeColor);
        mSelectTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mSchemePaint.setColor(themeColor);
        mBandPaint.setAntiAlias(true);
        mBandPaint.setStyle(Paint.Style.FILL);
        mBandPaint.setColor(themeColor);
        mBandPaint.setAlpha(0x40);
        // Copies the other-month paint first and only then sets the grey; the reverse order would
        // lose the colour.
        mDisablePaint.set(mOtherMonthTextPaint);
        mDisablePaint.setColor(ContextCompat.getColor(context, R.color.basic_gray_light));
    }

    @Override
    protected void onPreviewHook() {
        // Integer division comes first: a 103 by 120 px cell gives 103 / 5 = 20, times 2 = 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        if (isSelectedPre && isSelectedNext) {
            // A middle day gets a full-width band and no circle, so consecutive middle days join
            // into one strip as tall as the circle.
            canvas.drawRect(new RectF(x, cy - mRadius, x + mItemWidth, cy + mRadius), mBandPaint);
        } else {
            if (isSelectedPre) {
                canvas.drawRect(new RectF(x, cy - mRadius, cx, cy + mRadius), mBandPaint);
            }
            if (isSelectedNext) {
                canvas.drawRect(new RectF(cx, cy - mRadius, x + mItemWidth, cy + mRadius), mBandPaint);
            }
            // Drawn after the half band so it covers the band's inner half, leaving the pale band
            // visible only towards the selected neighbour.
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        // For a 120 px tall cell the dot's centre is at 120 - 20 = 100 px and its radius is 120 /
        // 20f + 2 = 8 px.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mItemHeight / 6, mItemHeight / 20f + 2, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        String day = String.valueOf(calendar.getDay());
        Paint paint;
        if (isSelected) {
            // A day that is selected on both shifted sides lies on the pale band, so it keeps the
            // normal text colour instead of the white end text.
            boolean inside = isCalendarSelected(CustomRangeMonthView.shift(calendar, -1))
                    && isCalendarSelected(CustomRangeMonthView.shift(calendar, 1));
            paint = inside ? mCurMonthTextPaint : mSelectTextPaint;
        } else if (!isInRange(calendar) || onCalendarIntercept(calendar)) {
            paint = mDisablePaint;
        } else if (calendar.isCurrentDay()) {
            paint = mCurDayTextPaint;
        } else {
            paint = mCurMonthTextPaint;
        }
        canvas.drawText(day, cx, mTextBaseLine, paint);
    }
}
