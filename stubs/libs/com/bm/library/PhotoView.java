// Stand-in for bm PhotoView (com.bm.library.PhotoView), not served here. An ImageView that, once enable() is
// called, zooms its picture: pinch to scale (1x to 3x), double tap to switch between 1x and 2x, drag to move a
// zoomed picture within the view; a single tap still reaches the OnClickListener. Only the members the app
// calls.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private boolean isEnable;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                zoom(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target = scale > 1f ? 1f : DOUBLE_TAP_SCALE;
                // The scale changes in one step in this stub. The library animates the double-tap
                // zoom.
                zoom(target / scale, e.getX(), e.getY());
                return true;
            }

            // A drag moves the picture only while the finger is down, and there is no fling. The
            // library keeps a zoomed picture moving after a fling.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    /**
     * Turns the zoom gestures on.
     */
    public void enable() {
        isEnable = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoom(float factor, float focusX, float focusY) {
        if (getDrawable() == null) {
            return;
        }
        mSuppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Draws the picture fitted to the view (as FIT_CENTER) and then zoomed and moved by the gestures, kept
     * so that it covers the view where it is larger and is centred where it is smaller.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        mBaseMatrix.setRectToRect(
                new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        mSuppMatrix.postTranslate(dx, dy);
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(mDrawMatrix);
    }
}
