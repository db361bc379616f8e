/*
 * Bridges page script in a WebView to its hosting Activity. Its methods marked
 * @JavascriptInterface can be called from JavaScript, and each one posts its work to the UI
 * thread. The class also implements HttpRequestListener, so an instance can be handed to the app's
 * request layer as a listener.
 */
package user.westrip.com.utils;

import android.app.Activity;
import android.webkit.WebView;

import user.westrip.com.activity.WebActivity;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;

public class WebAgent implements HttpRequestListener {
    private Activity mActivity;
    private WebView mWebView;
    private String title;
    private String agentType = "";


    public WebAgent(Activity activity, WebView webView, String agentType) {
        this.mActivity = activity;
        this.mWebView = webView;
        this.agentType = agentType;

    }


    @Override
    public void onDataRequestCancel(BaseRequest request) {

    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {

    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
    }

    @Override
    public void onDataRequestOther(int errorCode, String msg, BaseRequest request) {
    }

    @android.webkit.JavascriptInterface
    public void uploadPic(String picData, String payType) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {


            }
        });
    }

    /**
     * 发起分享
     *
     */
    @android.webkit.JavascriptInterface
    public void appShare() {
        // JavaScript bridge calls arrive on a WebView background thread, while Activity UI work
        // must run on the main thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For any host other than WebActivity, this call does nothing.
                if (mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).discontShare();
                }
            }
        });
    }

}
