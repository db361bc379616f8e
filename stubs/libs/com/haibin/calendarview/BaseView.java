// Stand-in for haibin CalendarView (com.haibin.calendarview), not served here: what the month and
// week views share. It holds the days to draw (mItems, seven a row), the cell size, the paints the
// draw hooks use, and turns a tap into a click on the day under it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    /** Set by the CalendarView that shows this view. */
    CalendarView mCalendarView;

    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    /** Baseline of the day text, measured from the top of a cell. */
    protected float mTextBaseLine;
    /** Index in mItems of the selected day (single selection), -1 if none is shown. */
    protected int mCurrentItem = -1;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();

    private float mX;
    private float mY;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        initTextPaint(mCurMonthTextPaint, 0xFF111111, textSize);
        initTextPaint(mOtherMonthTextPaint, 0xFFE1E1E1, textSize);
        initTextPaint(mCurDayTextPaint, 0xFFFF0000, textSize);
        initTextPaint(mSchemeTextPaint, 0xFF111111, textSize);
        initTextPaint(mSelectTextPaint, 0xFF111111, textSize);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    private static void initTextPaint(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    /** Rows of days: six for a month, one for a week. */
    abstract int getRowCount();

    /** Draws the day at index i of mItems into the cell whose top left is (x, y). */
    abstract void drawItem(Canvas canvas, int i, Calendar calendar, int x, int y);

    /** Runs before each draw, once mItemWidth and mItemHeight are known. */
    protected void onPreviewHook() {
    }

    /** Runs for each cell before its hooks. */
    protected void onLoopStart(int x, int y) {
    }

    /** False for days outside the CalendarView's range. */
    protected boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    /** True for days the CalendarView's OnCalendarInterceptListener blocks. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isIntercepted(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getRowCount() * mItemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    /** The cells' width is known once laid out, so a tap finds its day before any draw. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        mCurrentItem = mCalendarView == null || mCalendarView.selected == null ? -1 : mItems.indexOf(mCalendarView.selected);
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            int x = (i % 7) * mItemWidth + getPaddingLeft();
            int y = (i / 7) * mItemHeight + getPaddingTop();
            onLoopStart(x, y);
            drawItem(canvas, i, mItems.get(i), x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                mX = event.getX();
                mY = event.getY();
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Clicks the day under the last touch. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (mItemWidth == 0 || mCalendarView == null) {
            return true;
        }
        int column = Math.min(6, Math.max(0, (int) ((mX - getPaddingLeft()) / mItemWidth)));
        int row = Math.max(0, (int) ((mY - getPaddingTop()) / mItemHeight));
        int index = row * 7 + column;
        if (index < mItems.size()) {
            mCalendarView.onCalendarClick(mItems.get(index));
        }
        return true;
    }
}
