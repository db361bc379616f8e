/*
 * Draws the letters evenly down its height and maps the touch y to the same rows. singleHeight
 * divides the padded height by the letter count, and both onDraw and dispatchTouchEvent use it, so
 * the drawn rows and the touched rows match. choose links touch and drawing: it marks the
 * highlighted row until the finger lifts or setLetter resets it. Measuring either wraps to
 * letters.length rows of letterHeight or takes the height it is offered.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Column of index letters beside a grouped list. Touching or sliding over it reports the letter
 * under the finger each time it changes, highlights it, and shows it in the TextView given to
 * setTextView until the finger lifts.
 */
public class SideBar extends View {

    private String[] letters = new String[0];
    /** Index of the letter under the finger, -1 while not touched. */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView mTextDialog;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /** True: the bar is only as tall as its letters; false: they share the height it is given. */
    private boolean heightWrapContent;
    private final float letterHeight;
    private final float textSize;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        letterHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public void setLetter(String[] letters) {
        // Null becomes an empty array, so the loops and length checks elsewhere never see null.
        this.letters = letters == null ? new String[0] : letters;
        // The old index may not exist in the new array.
        choose = -1;
        requestLayout();
        invalidate();
    }

    public void setHeightWrapContent(boolean heightWrapContent) {
        this.heightWrapContent = heightWrapContent;
        requestLayout();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String letter : letters) {
            widest = Math.max(widest, paint.measureText(letter));
        }
        // The width is at least letterHeight. At density 3, 20 dp is 60 px, wider than most 12 sp
        // letters, so the bar is usually 60 px plus padding.
        int wantedWidth = (int) Math.max(letterHeight, widest) + getPaddingLeft() + getPaddingRight();
        int width = resolveSize(wantedWidth, widthMeasureSpec);
        int height;
        if (heightWrapContent) {
            // 26 letters at 60 px ask for 1560 px plus padding, and resolveSize then limits that
            // by the spec.
            int wantedHeight = (int) (letters.length * letterHeight) + getPaddingTop() + getPaddingBottom();
            height = resolveSize(wantedHeight, heightMeasureSpec);
        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    private float singleHeight() {
        // No letters gives 0, which dispatchTouchEvent treats as having no rows.
        if (letters.length == 0) {
            return 0;
        }
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = singleHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3F5EFB") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Centres each letter in its row. ascent is negative, so with an ascent of -30 and a
            // descent of 8 the baseline sits 11 px below the row's middle.
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    /**
     * Touches are handled here without calling super once rows exist, so no OnTouchListener and no
     * onTouchEvent runs for this view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float singleHeight = singleHeight();
        if (singleHeight <= 0) {
            return super.dispatchTouchEvent(event);
        }
        // With rows 50 px tall and no padding, y = 130 gives row 2. The cast truncates toward
        // zero, so a y just above the first row still gives 0, and a y below the last row gives an
        // index that the range check drops.
        int c = (int) ((event.getY() - getPaddingTop()) / singleHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // Only a change of row is reported, so sliding within one letter fires once;
                // outside the rows, the last choice stays highlighted.
                if (c != choose && c >= 0 && c < letters.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(letters[c]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    choose = c;
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture, including its move and up events,
        // coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
