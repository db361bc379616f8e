/*
 * A WebView that sends its vertical scroll position to one listener registered from outside after
 * every scroll change.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewWithScrollListener extends WebView {
    private ScrollListener mScrollListener;

    public WebViewWithScrollListener(Context context) {
        this(context, null);
    }

    public WebViewWithScrollListener(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewWithScrollListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept, so a new one replaces the old, and passing null turns forwarding
     * off.
     */
    public void addScrollListener(ScrollListener listener) {
        this.mScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            // Only the vertical offsets are passed, new first, then old, so a listener can tell
            // which way the page moved from their difference.
            mScrollListener.onScroll(t, oldt);
        }
    }
}
