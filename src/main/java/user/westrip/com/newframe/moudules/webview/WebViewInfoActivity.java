/*
 * Shows a remote page in a web view under a header that fades in as the page scrolls, with
 * wish-list and order controls below it. initViews reads the url extra, picks which bar shows and
 * the wish type, then init sets up the web view and exposes the JavaScript bridge only for pages
 * on the app's own https host. While the user is logged in, onResume asks the presenter for the
 * wish state and, once per web view, hands the user id and token to the page. The presenter
 * answers through the WebViewInfoView callbacks, which restyle the wish button. Orders and wishes
 * always use the first query value of url as the item id.
 */
package user.westrip.com.newframe.moudules.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import user.westrip.com.R;
import user.westrip.com.activity.RegisterActivity;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.moudules.creatorder.CreatOrderActivity;
import user.westrip.com.newframe.util.KeyBoardUtil;
import user.westrip.com.newframe.view.nodoubleclick.NoDoubleClickListener;
import user.westrip.com.newframe.view.webview.BaseWebSetting;
import user.westrip.com.newframe.view.webview.BaseWebView;
import user.westrip.com.newframe.view.webview.BaseWebViewClient;
import user.westrip.com.utils.WXShareUtils;
import user.westrip.com.widget.ScrollListener;

public class WebViewInfoActivity extends NewBaseAcitvity<WebViewInfoView, WebViewInfoPresenter> implements WebViewInfoView, ScrollListener {

    @BindView(R.id.webview)
    BaseWebView mWebview;
    @BindView(R.id.header_left_btn)
    ImageView mHeaderLeftBtn;
    @BindView(R.id.header_right_btn)
    ImageView mHeaderRightBtn;
    @BindView(R.id.title)
    View mTitle;
    @BindView(R.id.hreand)
    RelativeLayout mHreand;
    @BindView(R.id.head_layout_bg)
    FrameLayout mHeadLayoutBg;
    @BindView(R.id.tv_title)
    LinearLayout mTvTitle;
    @BindView(R.id.add_like)
    LinearLayout mAddLike;
    @BindView(R.id.buy_now)
    TextView mBuyNow;
    @BindView(R.id.country)
    TextView mCountry;
    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.dian)
    TextView mDian;
    @BindView(R.id.go_layout)
    LinearLayout mGoLayout;
    @BindView(R.id.xin)
    ImageView mXin;
    @BindView(R.id.choose_text)
    TextView mChooseText;
    /**
     * Scroll distance over which the header background fades from transparent to opaque; see
     * onScroll.
     */
    public static final float TOTAL_HEIGHT = 800;
    String url = null;
    private JsInterface mJsInterface = null;
    /**
     * Local wish state: getLikeDataHttp sets it from the server and each successful
     * changeLikeDataHttp flips it.
     */
    private boolean isLike;
    /**
     * Wish category sent with getLike: 0 for city and line pages, 10 for every other url.
     */
    private int wishType = 0;

    @Override
    public WebViewInfoPresenter initPresenter() {
        return new WebViewInfoPresenter(this);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is made transparent with dark icons, and the web view is passed as the
        // title bar so ImmersionBar offsets it for the status bar.
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).titleBar(mWebview).statusBarDarkFont(true, 0).init();
    }


    @Override
    protected void initData() {

    }

    private boolean isGetUserData = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        // City and line pages show mTvTitle and run the bridge in detail mode; every other url
        // shows mGoLayout instead.
        if (url.contains("https://html.sampletravel.example/citys?cityId=") || url.contains("https://html.sampletravel.example/lineDetail?lineId=")) {
            mGoLayout.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.VISIBLE);
            wishType = 0;
            init(true);
        } else {
            mGoLayout.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.GONE);
            wishType = 10;
            init(false);
        }
        // Line and product pages also hide mTvTitle, so a line page shows neither bar and a
        // product page shows only mGoLayout.
        if (url.contains("https://html.sampletravel.example/lineDetail?lineId=") || url.contains("https://html.sampletravel.example/productDetail?productId=")) {
            mTvTitle.setVisibility(View.GONE);
        }
        // The title extra is split at dots: for "A.B" the city shows A and the country shows B.
        // With no dot, only the city is set before the catch; with no extra, neither is set.
        try {
            mCity.setText(getIntent().getStringExtra("title").split("\\.")[0]);
            mCountry.setText(getIntent().getStringExtra("title").split("\\.")[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up scroll callbacks, settings, client and bridge, and loads the page only after all of
     * them are in place.
     */
    public void init(boolean isDetail) {
        BaseWebView.disableAccessibility(this);
        mWebview.addScrollListener(this);
        mWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        new BaseWebSetting(mWebview, this, false, isOwnPage(url));
        mWebview.setWebViewClient(new BaseWebViewClient(this));
        mJsInterface = new JsInterface(mWebview, this, mHreand, mGoLayout, isDetail);
        // The bridge is registered only for own-host pages, so pages from other hosts get no
        // JsInterface.
        if (isOwnPage(url)) {
            mWebview.addJavascriptInterface(mJsInterface, "javascript");
        }
        mWebview.loadUrl(url);
    }

    /**
     * Returns true only for a non-null url with the https scheme and exactly the app's page host,
     * both compared ignoring case; another scheme or a subdomain gives false.
     */
    private static boolean isOwnPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri uri = Uri.parse(pageUrl);
        return "https".equalsIgnoreCase(uri.getScheme()) && "html.sampletravel.example".equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void initEvent() {

        mHeaderLeftBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Back first steps through the web view history and closes the screen only when no
                // history is left.
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                } else {
                    finish();
                }
            }
        });

        mHeaderRightBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Asks the loaded page to run its toShare function with an empty argument.
                mWebview.loadUrl("javascript:toShare('" + "" + "')");
            }
        });
        mBuyNow.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Bundle bundle = new Bundle();
                // For a url ending "?lineId=42" the id is "42": the part after "?" is split at "="
                // and the second piece is kept. Line pages also pass the title extra on to the
                // order screen.
                bundle.putString("id", url.split("\\?")[1].split("=")[1]);
                if (url.contains("https://html.sampletravel.example/lineDetail?lineId=")) {
                    bundle.putString("title", getIntent().getStringExtra("title"));
                }
                ActivityUtils.next(WebViewInfoActivity.this, CreatOrderActivity.class, bundle);
            }
        });

        mAddLike.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Logged-out users are sent to register; when they return logged in, onResume
                // fetches the wish state.
                if (!UserEntity.getUser().isLogin(WebViewInfoActivity.this)) {
                    isGetUserData = true;
                    ActivityUtils.next(WebViewInfoActivity.this, RegisterActivity.class);
                } else {
                    // The progress stays up until changeLikeDataHttp or getDataHttpFail hides it.
                    showProgress();
                    presenter.changeLikeData(url.split("\\?")[1].split("=")[1]);
                }
            }
        });

    }

    @Override
    public void onScroll(int scrollY, int oldScrollY) {
        // Below TOTAL_HEIGHT the header alpha rises linearly with white icons and text, e.g.
        // scrollY 400 gives 400 / 800 = 0.5. Past it the header is opaque and icons and text turn
        // dark.
        if (scrollY <= TOTAL_HEIGHT) {
            float scale = (float) scrollY / TOTAL_HEIGHT;
            mHeadLayoutBg.setAlpha(scale);
            mHeaderLeftBtn.setImageResource(R.mipmap.white_back);
            mCountry.setTextColor(getResources().getColor(R.color.white));
            mCity.setTextColor(getResources().getColor(R.color.white));
            mDian.setTextColor(getResources().getColor(R.color.white));
            mHeaderRightBtn.setImageResource(R.mipmap.share_white);
        } else {
            mHeadLayoutBg.setAlpha(1f);
            mHeaderLeftBtn.setImageResource(R.mipmap.black_back);

            mHeaderRightBtn.setImageResource(R.mipmap.share_black);
            mCountry.setTextColor(getResources().getColor(R.color.text_color));
            mCity.setTextColor(getResources().getColor(R.color.text_color));
            mDian.setTextColor(getResources().getColor(R.color.text_color));
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes each new intent on to WXShareUtils.
        WXShareUtils.getInstance(activity).onNewIntent(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_info;
    }

    @Override
    public void changeLikeDataHttp(String msg) {
        hideProgress();
        // Flips the local flag instead of reading a server value, then applies the same styling as
        // getLikeDataHttp plus a toast.
        isLike = !isLike;
        if (isLike) {
            mAddLike.setBackground(getResources().getDrawable(R.drawable.bg_red_line_bt));
            mXin.setImageDrawable(getResources().getDrawable(R.mipmap.order_icon_collection_choice));
            mChooseText.setText("移除心愿单");
            mChooseText.setTextColor(getResources().getColor(R.color.theme_color));
            toast("成功添加心愿单");
        } else {
            mAddLike.setBackground(getResources().getDrawable(R.drawable.shape_rounded_red));
            mXin.setImageDrawable(getResources().getDrawable(R.mipmap.unchoose_xin));
            mChooseText.setText("添加心愿单");
            toast("成功移除心愿单");
            mChooseText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void getLikeDataHttp(boolean like) {
        // Takes the server's state and styles the wish button without a toast.
        isLike = like;
        if (isLike) {
            mAddLike.setBackground(getResources().getDrawable(R.drawable.bg_red_line_bt));
            mXin.setImageDrawable(getResources().getDrawable(R.mipmap.order_icon_collection_choice));
            mChooseText.setText("移除心愿单");
            mChooseText.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mAddLike.setBackground(getResources().getDrawable(R.drawable.shape_rounded_red));
            mXin.setImageDrawable(getResources().getDrawable(R.mipmap.unchoose_xin));
            mChooseText.setText("添加心愿单");
            mChooseText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void getDataHttpFail(String msg) {
        // Only hides the progress; isLike and the wish button keep their previous state.
        hideProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyBoardUtil.getInstance(this).hide();
        if (UserEntity.getUser().isLogin(this)) {
            String useAgentStr = mWebview.getSettings().getUserAgentString();
            // Runs on every resume while logged in, so the wish state is refreshed after the user
            // returns from the register screen.
            presenter.getLike(url.split("\\?")[1].split("=")[1], wishType);
            // Hand the login to the page once: via the user agent and the page's loginSuccess callback
            String currentUrl = mWebview.getUrl();
            // getUrl can be null before the first load, so the requested url is used instead.
            if (currentUrl == null) {
                currentUrl = url;
            }
            // Both the requested and the current page must be on the app's host, and the user
            // agent must not already contain "Bearer", so the token is appended at most once per
            // web view.
            if (!useAgentStr.contains("Bearer") && isOwnPage(url) && isOwnPage(currentUrl)) {
                mWebview.getSettings().setUserAgentString(useAgentStr + "&&" + UserEntity.getUser().getUserId(this) + "&&" + "Bearer " + UserEntity.getUser().getUserToken(this));
                String cookies = "Bearer " + UserEntity.getUser().getUserToken(this);
                mWebview.loadUrl("javascript:loginSuccess('" + UserEntity.getUser().getUserId(this) + "','" + cookies + "')");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When history is left, the key is consumed. Otherwise the activity finishes and the key
        // still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebview.canGoBack()) {
                mWebview.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
