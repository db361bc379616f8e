/*
 * Loads the URL passed in its Intent into a BaseWebView, with a title bar and progress bar that
 * the "isGone" extra shows or hides. initViews reads the extras and calls init. init configures
 * the view, attaches the JS bridge only for the app's own https pages, installs a chrome client
 * that tracks progress, and loads the page. Back presses, from the toolbar icon or the device key,
 * step back through web history before closing the screen.
 */
package user.westrip.com.newframe.moudules.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import user.westrip.com.R;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.moudules.normalvp.NormalPresenter;
import user.westrip.com.newframe.moudules.normalvp.NormalView;
import user.westrip.com.newframe.view.webview.BaseWebSetting;
import user.westrip.com.newframe.view.webview.BaseWebView;
import user.westrip.com.newframe.view.webview.BaseWebViewClient;

public class WebViewActivity extends NewBaseAcitvity<NormalView, NormalPresenter> implements NormalView {

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_details)
    BaseWebView mWebDetails;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.title)
    RelativeLayout mTitle;
    @BindView(R.id.view)
    View mView;

    String url = null;
    private JsInterface mJsInterface = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view2;
    }

    @Override
    protected void initData() {

    }

    @Override
    public NormalPresenter initPresenter() {
        return new NormalPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setCenterTitle(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        // isGone defaults to true, so an Intent without it hides both the title bar and the
        // progress bar.
        if (getIntent().getBooleanExtra("isGone", true)) {
            mTitle.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        init();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Content draws under a transparent status bar; titleBar(mView) offsets mView so it sits
        // below the status bar, and the status bar uses dark icons.
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).titleBar(mView).statusBarDarkFont(true, 0).init();
    }

    public void init() {
        BaseWebView.disableAccessibility(this);

        // Settings, clients and the bridge are all set before loadUrl, so the first page already
        // loads with them in place.
        mWebDetails.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The JS bridge and the user's token are given only to the app's own https pages.
        boolean ownPage = url != null && url.startsWith("https://html.travelapp.example/");
        new BaseWebSetting(mWebDetails, this, false, ownPage);
        mWebDetails.setWebViewClient(new BaseWebViewClient(this));
        mJsInterface = new JsInterface(mWebDetails, this);
        if (ownPage) {
            // Pages reach the bridge as the global object named "javascript", for example
            // javascript.postMessage(json).
            mWebDetails.addJavascriptInterface(mJsInterface, "javascript");
        }
        mWebDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 hides the bar and any lower value shows it, so the bar appears
                // during loads even when isGone hid it at start.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

        });
        mWebDetails.loadUrl(url);
    }

    @Override
    public void initEvent() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one page in web history and closes the activity only when there is no
                // earlier page.
                if (mWebDetails.canGoBack()) {
                    mWebDetails.goBack();
                } else {
                    finish();
                }

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed when history exists; otherwise the activity finishes and the
        // event still goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebDetails.canGoBack()) {
                mWebDetails.goBack(); //     goBack()表示返回webView的上一页面
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the isGone visibility each time the activity resumes; the re-read url is
        // stored but not loaded here.
        url = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("isGone", true)) {
            mTitle.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
