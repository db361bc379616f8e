/*
 * Applies one fixed configuration to a BaseWebView's WebSettings as soon as an instance is built,
 * so constructing the object is its whole use. The constructor stores the view, the context and
 * two flags, then calls initWebSettings once. isCache chooses between default-mode caching with an
 * 8 MB app cache in the app's cache directory and no caching at all. ownPage, together with the
 * user's login state, decides whether the user's id and bearer token are appended to the user
 * agent.
 */
package user.westrip.com.newframe.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import user.westrip.com.data.bean.UserEntity;

@SuppressLint("NewApi")
public class BaseWebSetting {
    BaseWebView mBaseWebView;
    Context mContext;
    /**
     * The default true never survives, because the only constructor assigns this field.
     */
    boolean isCache = true;
    /**
     * Whether the page is the app's own; only such a page gets the user's token in the user agent.
     */
    boolean ownPage;

    public BaseWebSetting(BaseWebView webView, Context context, boolean isCache, boolean ownPage) {
        this.mBaseWebView = webView;
        this.mContext = context;
        this.isCache = isCache;
        this.ownPage = ownPage;
        initWebSettings();
    }

    private void initWebSettings() {
        WebSettings webSettings = mBaseWebView.getSettings();
        // With no settings object the view is left unconfigured and nothing below runs.
        if (webSettings == null) return;
        // Fixed at 100 percent so the system font-size setting does not rescale page text.
        webSettings.setTextZoom(100);
        // The existing agent string is kept and the app marker is appended after it, so the
        // engine's own identification stays in front.
        String userAgent = webSettings.getUserAgentString();
        if (ownPage && UserEntity.getUser().isLogin(mContext)) {
            // Example: user id 42 with token abc gives "<default agent>weTrip&&42&&Bearer abc".
            webSettings.setUserAgentString(userAgent + "weTrip&&" + UserEntity.getUser().getUserId(mContext) + "&&Bearer " + UserEntity.getUser().getUserToken(mContext));
        } else {
            // Same shape with the literal null in the id slot and nothing after the last
            // separator, so pages can split both forms the same way.
            webSettings.setUserAgentString(userAgent + "weTrip&&null&&");
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // On versions below KitKat, images are not loaded automatically.
        webSettings.setLoadsImagesAutomatically(hasKitkat());
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        if (isCache) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setAppCacheEnabled(true);
            // 8 * 1024 * 1024 = 8,388,608 bytes.
            webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
            webSettings.setAppCachePath(mContext.getCacheDir().getAbsolutePath());
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setAppCacheEnabled(false);
        }
        if (!hasKitkat()) {
            // Below KitKat the web database is placed at the app's database path for the name
            // html.
            webSettings.setDatabasePath(mContext.getDatabasePath("html").getPath());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTPS pages may not load HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        } else {
            // Below Jelly Bean the setter is reached by reflection; any reflection failure is only
            // printed, and configuration continues.
            try {
                Method m = webSettings.getClass().getMethod("setAllowUniversalAccessFromFileURLs", Boolean.TYPE);
                if (m != null) {
                    m.invoke(webSettings, true);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
    }

    private static boolean hasKitkat() {
        // True on API 19 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
