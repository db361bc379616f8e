/*
 * Shows one travel line's detail page in an embedded WebView, with a native header, a price label
 * and buy, share and support buttons around it. onCreate reads the line object from the launching
 * intent and then runs initView, which sets up the WebView and loads the detail page for that line
 * id. That object is later reused for the order screen and the share card. Scrolling the WebView
 * fades the header in over the first 800 pixels, and links leave the app unless they are on the
 * page's own HTTPS host. finish releases the WebView before the activity closes.
 */
package user.westrip.com.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

import user.westrip.com.R;
import user.westrip.com.data.bean.DestinationBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.newframe.app.MyApplication;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.WXShareUtils;
import user.westrip.com.utils.WebAgent;
import user.westrip.com.widget.PopupWinddowShare;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.widget.ScrollListener;
import user.westrip.com.widget.WebViewWithScrollListener;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.util.MLog;

public class WebInfoActivity extends BaseActivity implements View.OnKeyListener, ScrollListener {

    /**
     * Tag string for logging; nothing in this class reads it.
     */
    private static final String TAG = WebInfoActivity.class.getSimpleName().toString();
    @BindView(R.id.webview)
    WebViewWithScrollListener webView;
    @BindView(R.id.pice)
    TextView pice;
    @BindView(R.id.buy_now)
    TextView buyNow;
    @BindView(R.id.day_layout)
    LinearLayout dayLayout;
    @BindView(R.id.head_layout_bg)
    FrameLayout headLayoutBg;
    @BindView(R.id.hreand)
    RelativeLayout hreand;
    @BindView(R.id.sharelayout)
    LinearLayout sharelayout;
    @BindView(R.id.header_left_btn)
    ImageView headerLeftBtn;
    @BindView(R.id.kefu)
    ImageView kefu;
    @BindView(R.id.header_right_btn)
    ImageView headerRightBtn;
    @BindView(R.id.drawable_shadow)
    ImageView drawableShadow;
    /**
     * The line being shown, read from the "data" extra in onCreate; the load URL, the price label,
     * the order intent and the share content all read it.
     */
    private DestinationBean.DataBean.ListBean destinationItemBase;
    /**
     * Scroll distance in pixels over which the header goes from transparent to opaque; onScroll
     * divides by it.
     */
    public static final float TOTAL_HEIGHT = 800;
    /**
     * Bridge object exposed to page scripts under the name "javaObj".
     */
    WebAgent webAgent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs a Serializable "data" extra; if the intent has no extras, getExtras() is null
        // and onCreate throws.
        destinationItemBase = (DestinationBean.DataBean.ListBean) getIntent().getExtras().getSerializable("data");
        initView();
    }

    /**
     * Fades the header in as the page scrolls. At scrollY 400, alpha is 400 / 800 = 0.5 and the
     * light icons stay. Past 800 the header is fully opaque, the icons switch to their dark
     * versions and the shadow shows. Both branches set every icon each time, so scrolling back up
     * restores the light state.
     */
    @Override
    public void onScroll(int scrollY, int oldScrollY) {
        if (scrollY <= TOTAL_HEIGHT) {
            float alpha = scrollY / TOTAL_HEIGHT;
            headLayoutBg.setAlpha(alpha);
            headerLeftBtn.setImageResource(R.mipmap.currency_arrow_left_two);
            kefu.setImageResource(R.mipmap.kefu_white);
            headerRightBtn.setImageResource(R.mipmap.share_white);
            drawableShadow.setVisibility(View.GONE);

        } else {
            headLayoutBg.setAlpha(1f);
            headerLeftBtn.setImageResource(R.mipmap.currency_arrow_left);
            kefu.setImageResource(R.mipmap.kefu_black);
            headerRightBtn.setImageResource(R.mipmap.share_black);
            drawableShadow.setVisibility(View.VISIBLE);
        }
    }

    /*******监听返回键 返回上一级页面*********/
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only consumes a back key-down while the WebView has history. Returning false lets the
        // activity handle back, which then closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // finish() has already destroyed the WebView and nulled this field by now; the catch also
        // absorbs an exception from that case.
        try {
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /********************* 初始化控件、网页 *************************/

    public void initView() {
        // The page needs JavaScript to run and must be allowed to load images.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置默认的编码方式，否则可能出现乱码
        webView.getSettings().setJavaScriptEnabled(true);// 设置可以运行JavaScript
        webView.getSettings().setBlockNetworkImage(false);

        webAgent = new WebAgent(this, webView, "");
        // Page scripts can call methods on webAgent through the global "javaObj".
        webView.addJavascriptInterface(webAgent, "javaObj");
        webView.setOnKeyListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets the HTTPS page load some insecure subresources on API 21 and
            // up.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new ExampleWebViewClient());
        webView.getSettings().getUserAgentString();
        // Remote WebView inspection is turned on only when the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.addScrollListener(this);
        setUrlUserId();
        // getLineId() is turned into a String before the empty check. The URL is built from the
        // same id and points at the detail page on the host that isAppPage accepts.
        if (!TextUtils.isEmpty(String.valueOf(destinationItemBase.getLineId()))) {
            webView.loadUrl("https://web.tripsite.example/capp/lineDetail.html?lineId=" + destinationItemBase.getLineId());
        }
        // The price label shows the line's minimum price exactly as String.valueOf renders it.
        pice.setText(String.valueOf(destinationItemBase.getLineMinimumPrice()));
    }

    private void addCookies(String url) {
    }


    public void setUrlUserId() {
    }

    /**
     * Stores a cookie for the URL in the shared WebView cookie store and persists it. API 21 and
     * up use flush(). Older versions must call CookieSyncManager.createInstance before
     * getInstance().sync() can be used.
     */
    public void synCookies(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(MyApplication.getAppContext());
            CookieSyncManager.getInstance().sync();
        }
    }


    public void removeAllCookies() {
    }


    /**
     * Client that fetches every request itself over HttpsURLConnection and hands the stream to the
     * WebView.
     */
    WebViewClient webClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the WebView stop the load instead of going ahead on a certificate
            // error.
            handler.cancel();
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            MLog.e("WebResourceResponse2 =" + request.getUrl());
            WebResourceResponse response = processRequest(request.getUrl());
            return response;
        }

        // 自行发起 HTTPS 请求并把结果交给 WebView
        private WebResourceResponse processRequest(Uri url) {
            MLog.d("GET: " + url.toString());
            try {
                // The cast needs an https URL. A plain http URL makes the cast throw, and the
                // catch below turns that into the empty response.
                URL connectUrl = new URL(url.toString());
                HttpsURLConnection urlConnection = (HttpsURLConnection) connectUrl.openConnection();
                InputStream inputStream = urlConnection.getInputStream();
                String mimeType = urlConnection.getContentType();
                String encoding = urlConnection.getContentEncoding();
                if (mimeType != null) {
                    // Keeps only the media type, so "text/html; charset=utf-8" becomes
                    // "text/html". The charset part is not passed as the encoding;
                    // getContentEncoding() is what is passed.
                    if (mimeType.contains(";")) {
                        mimeType = mimeType.split(";")[0].trim();
                    }
                    MLog.d("SSL_PINNING_WEBVIEWS" + "Mime: " + mimeType);
                    return new WebResourceResponse(mimeType, encoding, inputStream);
                }
            } catch (SSLHandshakeException ex) {
                MLog.d("SSL_PINNING_WEBVIEWS", ex);
            } catch (Exception ex) {
                MLog.d("SSL_PINNING_WEBVIEWS", ex);
            }
            // Reached when the content type is null or the fetch failed. It returns a response
            // with no type, encoding or data.
            return new WebResourceResponse(null, null, null);
        }

    };

    /**
     * Client installed on the WebView by initView. It decides which links stay in the view and
     * shows a loading dialog while each page loads.
     */
    private class ExampleWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true in every case, so the WebView never navigates by itself. Pages on the
            // app's host are loaded into this view, and any other URL is handed to the system. If
            // no app can open it, the URL is only logged.
            if (isAppPage(url)) {
                view.loadUrl(url);
                return true;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                MLog.e("open url failed = " + url);
            }
            return true;
        }

        private boolean isAppPage(String url) {
            if (url == null) {
                return false;
            }
            Uri uri = Uri.parse(url);
            return "https".equalsIgnoreCase(uri.getScheme())
                    && "web.tripsite.example".equalsIgnoreCase(uri.getHost());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the loading dialog opened in onPageStarted, so start and finish come in pairs
            // for each page.
            DialogUtil.getInstance(WebInfoActivity.this).dismissDialog();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            DialogUtil.getInstance(WebInfoActivity.this).showLoadingDialog();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    }

    /**
     * Chrome client whose alert and confirm handlers return true, which tells the WebView the
     * dialog was handled, so no system dialog appears. Alert text is only logged.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            MLog.e("onJsAlert = " + message);
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return true;
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {

        super.onDataRequestSucceed(request);

    }

    /**
     * Both share event types fall to the same empty branch; any other work is done by the base
     * class.
     */
    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case WECHAT_SHARE_SUCCEED:
            case WECHAT_SHARE:
                break;
        }
    }

    public void flushShareBtn() {
    }


    @OnClick({R.id.buy_now, R.id.header_left_btn, R.id.header_right_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.buy_now:
                // The button is disabled and re-enabled around startActivity in the same call. The
                // order screen gets the same line object under "intent_extra_key".
                buyNow.setEnabled(false);
                Intent intent_od = new Intent(WebInfoActivity.this, LineDailyOrderActivity.class);
                intent_od.putExtra("intent_extra_key", destinationItemBase);
                WebInfoActivity.this.startActivity(intent_od);
                buyNow.setEnabled(true);
                break;
            case R.id.header_left_btn:
                finish();
                break;
            case R.id.header_right_btn:
                // Sharing needs the share app to be installed. Without it the user gets a toast
                // and no popup opens.
                if (!WXShareUtils.getInstance(activity).isInstall(false)) {
                    CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
                    return;
                }
                // The shared link is the same detail page URL that initView loads.
                final String goUrl = "https://web.tripsite.example/capp/lineDetail.html?lineId=" + destinationItemBase.getLineId();
                new PopupWinddowShare(activity, new PopupWinddowShare.intfaceClickListener() {
                    @Override
                    public void sharePal() {
                        // Each share target uses the line's first image, so the image list must
                        // not be empty. The timeline share uses name and details as title and
                        // description, while the friend and group shares use city names and name.
                        WXShareUtils.getInstance(activity).share(WXShareUtils.SHARE_TIMELINE, destinationItemBase.getLineImgUrlArr().get(0), destinationItemBase.getLineName(), destinationItemBase.getLineDetails(), goUrl);
                    }

                    @Override
                    public void shareGroup() {
                        WXShareUtils.getInstance(activity).share(WXShareUtils.SHARE_FRIEND, destinationItemBase.getLineImgUrlArr().get(0), destinationItemBase.getLineCityNames(), destinationItemBase.getLineName(), goUrl);
                    }

                    @Override
                    public void clearPopup() {
                    }

                    @Override
                    public void shareWeiBo() {
                        WXShareUtils.getInstance(activity).share(WXShareUtils.SHARE_WEIBO, destinationItemBase.getLineImgUrlArr().get(0), destinationItemBase.getLineCityNames(), destinationItemBase.getLineName(), goUrl);
                    }
                }).showAsDropDown();
                break;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent on to the share utility so it can handle the result coming back.
        WXShareUtils.getInstance(activity).onNewIntent(intent);
    }

    /**
     * Support icon: opens the phone popup. Unlike the other clicks, this handler takes no view.
     */
    @OnClick(R.id.kefu)
    public void onViewClick() {
        new PopupWindowphone(activity).showAsDropDown();
    }

    @Override
    public void finish() {
        // The WebView is released before the activity finishes, while it is still attached.
        releaseWebViews();
        super.finish();
    }

    /**
     * Detaches the WebView from its parent, then destroys it, and nulls the field so later calls
     * skip it. It is synchronized and safe to call twice.
     */
    public synchronized void releaseWebViews() {

        if (webView != null) {
            try {
                // 先从父布局移除再销毁
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
            } catch (IllegalArgumentException ex) {
            }
            webView = null;
        }
    }
}
