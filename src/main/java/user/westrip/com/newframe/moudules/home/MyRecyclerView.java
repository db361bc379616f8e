/*
 * Keeps nested scrolling from reporting a dispatch that moved nothing.
 */
package user.westrip.com.newframe.moudules.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    private int[] mOffsetInWindow;

    public MyRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        // A reused, zeroed array stands in for a null offset, so the window shift can still be
        // checked after the call.
        if (offsetInWindow == null) {
            if (mOffsetInWindow == null) {
                mOffsetInWindow = new int[2];
            }
            mOffsetInWindow[1] = 0;
            mOffsetInWindow[0] = 0;
            offsetInWindow = mOffsetInWindow;
        }
        // Example: if super returns true with zero consumed deltas and an offset of (0,0), false
        // is returned. Unconsumed deltas are ignored in this check.
        boolean result = super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
        // dispatchNestedScroll 可能返回 true 而 0, 0, 0, 0 的情况，过滤掉这个情况
        if (!result || (dxConsumed != 0 || offsetInWindow[0] != 0 || dyConsumed != 0 || offsetInWindow[1] != 0)) {
            return result;
        }
        return false;
    }
}
