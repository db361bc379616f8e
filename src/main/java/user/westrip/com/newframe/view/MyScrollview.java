/*
 * Extends ScrollView so that outside code can follow scrolling. onScrollChanged first runs the
 * ScrollView handling, then hands the new and old offsets, along with the view itself, to one
 * optional listener. Setting a new listener replaces the previous one, and passing null stops the
 * reports.
 */
package user.westrip.com.newframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that passes each scroll change to its ScrollViewListener.
 */
public class MyScrollview extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass call comes first, so the view's own state is updated before the listener
        // sees the offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        /**
         * New scroll offsets x and y, then the previous ones.
         */
        void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy);
    }
}
