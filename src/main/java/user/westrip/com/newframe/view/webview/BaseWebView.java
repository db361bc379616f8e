package user.westrip.com.newframe.view.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import java.lang.reflect.Method;

import user.westrip.com.widget.ScrollListener;

/**
 * The app's WebView. It passes its vertical scroll offsets to a ScrollListener.
 */
public class BaseWebView extends WebView {

    private ScrollListener mScrollListener;

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    public void addScrollListener(ScrollListener listener) {
        this.mScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            mScrollListener.onScroll(t, oldt);
        }
    }

    /**
     * On Android 4.2 (API 17) a WebView can crash while accessibility services are on; there this
     * switches the accessibility manager's state off. Other versions are left alone.
     */
    public static void disableAccessibility(Context context) {
        if (Build.VERSION.SDK_INT != 17 || context == null) {
            return;
        }
        try {
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am == null || !am.isEnabled()) {
                return;
            }
            Method setState = am.getClass().getDeclaredMethod("setState", int.class);
            setState.setAccessible(true);
            setState.invoke(am, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
