package user.westrip.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import user.westrip.com.R;
import user.westrip.com.data.bean.DiscontWebInfoBean;
import user.westrip.com.data.request.RequesDiscontWebInfo;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.WXShareUtils;
import user.westrip.com.utils.WebAgent;
import user.westrip.com.widget.PopupWinddowShare;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

/**
 * The app's plain H5 page: shows the "url" extra in a WebView under the shared title bar. The
 * title is the "title" extra, or the page's own title when none is given. Page scripts reach
 * WebAgent as "javaObj"; its appShare() starts the coupon-invite share (discontShare).
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    WebAgent webAgent;
    /**
     * The title given by the caller; empty means the page's title is shown.
     */
    private String title;

    public static void starteWebActicity(Context context, String url) {
        starteWebActicity(context, url, "");
    }

    public static void starteWebActicity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initDefaultTitleBar();
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            centreTV.setText(title);
        }
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webAgent = new WebAgent(this, webView, "");
        webView.addJavascriptInterface(webAgent, "javaObj");
        // Links open inside this page.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title) && centreTV != null) {
                    centreTV.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Back walks the page's history first, then closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 邀请好友分享: asked for by the page through WebAgent.appShare(). The share text, picture and
     * link come from the server for the current user; then the share sheet is shown.
     */
    public void discontShare() {
        if (!WXShareUtils.getInstance(activity).isInstall(false)) {
            CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
            return;
        }
        requestData(new RequesDiscontWebInfo(activity));
    }

    private void showShare(final DiscontWebInfoBean info) {
        new PopupWinddowShare(activity, new PopupWinddowShare.intfaceClickListener() {
            @Override
            public void sharePal() {
                WXShareUtils.getInstance(activity).share(WXShareUtils.SHARE_TIMELINE, info.getPicUrl(), info.getTitle(), info.getDesc(), info.getShareUrl());
            }

            @Override
            public void shareGroup() {
                WXShareUtils.getInstance(activity).share(WXShareUtils.SHARE_FRIEND, info.getPicUrl(), info.getTitle(), info.getDesc(), info.getShareUrl());
            }

            @Override
            public void shareWeiBo() {
                WXShareUtils.getInstance(activity).share(WXShareUtils.SHARE_WEIBO, info.getPicUrl(), info.getTitle(), info.getDesc(), info.getShareUrl());
            }

            @Override
            public void clearPopup() {
            }
        }).showAsDropDown();
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesDiscontWebInfo) {
            showShare((DiscontWebInfoBean) request.getData());
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo errorInfo, BaseRequest request) {
        super.onDataRequestError(errorInfo, request);
        // A reply that is not code 200 shows the server's desc.
        if (request instanceof RequesDiscontWebInfo && errorInfo.state != ExceptionInfo.STATE_NO_REPLY
                && request.getData() != null) {
            HttpErrorUtils.RequestErrorToals(request.getData().toString());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Share results come back to the sharing screen.
        WXShareUtils.getInstance(activity).onNewIntent(intent);
    }
}
