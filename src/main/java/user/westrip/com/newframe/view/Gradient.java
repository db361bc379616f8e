package user.westrip.com.newframe.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that shows its images one at a time, stacked, and every few seconds fades the shown one
 * out while the next fades in, going round after the last. setTime sets the interval and starts
 * the cycle; it stops while the view is off the window.
 */
public class Gradient extends FrameLayout {

    private static final long FADE_DURATION = 800;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> imageViews = new ArrayList<>();
    private int current;
    /** Interval in ms between fades, 0 before setTime. */
    private int time;

    private final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 1) {
                ImageView out = imageViews.get(current);
                current = (current + 1) % imageViews.size();
                ImageView in = imageViews.get(current);
                out.animate().alpha(0f).setDuration(FADE_DURATION).start();
                in.animate().alpha(1f).setDuration(FADE_DURATION).start();
            }
            handler.postDelayed(this, time);
        }
    };

    public Gradient(Context context) {
        super(context);
    }

    public Gradient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the images; the first one is shown.
     */
    public void setImageViews(List<ImageView> imageViews) {
        removeAllViews();
        this.imageViews.clear();
        this.imageViews.addAll(imageViews);
        current = 0;
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            imageView.setAlpha(i == 0 ? 1f : 0f);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            addView(imageView, params != null ? new LayoutParams(params) : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Fades to the next image every time ms, starting time ms from now.
     */
    public void setTime(int time) {
        this.time = time;
        handler.removeCallbacks(nextRunnable);
        if (time > 0) {
            handler.postDelayed(nextRunnable, time);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (time > 0) {
            handler.removeCallbacks(nextRunnable);
            handler.postDelayed(nextRunnable, time);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextRunnable);
        super.onDetachedFromWindow();
    }
}
