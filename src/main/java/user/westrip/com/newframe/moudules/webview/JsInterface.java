/*
 * Turns JSON messages that web pages send through the WebView's JavaScript bridge into native
 * actions. postMessage parses the string once into JsBean to read its numeric type. For types that
 * carry richer data, it parses the same string again into a type-specific bean. Each type then
 * opens an activity with a Bundle, changes the layout around the web view, goes back, or shows a
 * share popup. Most branches cast the stored Context to Activity, so the object must be built with
 * one, and only the five-argument constructor supplies the layouts that types 3 and 4 change.
 */
package user.westrip.com.newframe.moudules.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okgo.utils.OkLogger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.activity.RegisterActivity;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.bean.CityJsBean;
import user.westrip.com.newframe.bean.JsBean;
import user.westrip.com.newframe.bean.LineJsBean;
import user.westrip.com.newframe.bean.MapJsBean;
import user.westrip.com.newframe.bean.NearJsBean;
import user.westrip.com.newframe.bean.ShareJsBean;
import user.westrip.com.newframe.moudules.creatorder.CreatOrderActivity;
import user.westrip.com.newframe.moudules.destination_amap_details.DestinationAmapDetailsActivity;
import user.westrip.com.newframe.moudules.tab_menu_details_list.TabMenuDetailsListActivity;
import user.westrip.com.newframe.util.JsonUtil;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.newframe.view.webview.BaseWebView;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.WXShareUtils;
import user.westrip.com.widget.PopupWinddowShare;

public class JsInterface {

    private Context mContext;
    private BaseWebView mBaseWebView;
    private RelativeLayout mRelativeLayout;
    LinearLayout mGoLayout;
    /**
     * When true, type 3 shows mRelativeLayout but leaves mGoLayout as it is; type 4 hides both
     * either way.
     */
    private boolean mIsCity = false;
    Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

    /**
     * Leaves both layouts null and mIsCity false, so it fits pages that never send types 3 or 4.
     */
    public JsInterface(BaseWebView baseWebView, Context context) {
        this.mBaseWebView = baseWebView;
        this.mContext = context;
    }

    public JsInterface(BaseWebView baseWebView, Context context, RelativeLayout relativeLayout, LinearLayout goLayout,boolean mIsCity) {
        this.mBaseWebView = baseWebView;
        this.mContext = context;
        this.mRelativeLayout = relativeLayout;
        this.mGoLayout = goLayout;
        this.mIsCity = mIsCity;
    }


    /**
     * Runs on the WebView's own background thread rather than the main thread, which is why types
     * 3 and 4 post their view changes through runOnUiThread. A type with no case, such as 1 or 8,
     * falls through the switch and does nothing.
     */
    @JavascriptInterface
    public void postMessage(final String str) {
        OkLogger.i("=========>" + str);
        JsBean jsBean = JsonUtil.parseStringToBean(str, JsBean.class);

        switch (jsBean.getType()) {
            case 5:
                // Type 5 needs a logged-in user: a guest is sent to RegisterActivity and the
                // source is dropped; otherwise the string form of source goes to
                // CreatOrderActivity under the key "id".
                if (!UserEntity.getUser().isLogin(mContext)) {
                    ActivityUtils.next((Activity) mContext, RegisterActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", jsBean.getSource().toString());
                    ActivityUtils.next((Activity) mContext, CreatOrderActivity.class, bundle);
                }

                break;

            case 6:
                Bundle bundleProduct = new Bundle();
                // The product id is whatever source.toString() returns, appended to the query
                // unchanged; for example, source 123 gives productId=123.
                bundleProduct.putString("url", "https://html.sampletravel.example/productDetail?productId=" + jsBean.getSource().toString());
                ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, bundleProduct);
                break;

            case 17:
                // Parses the raw string again into MapJsBean so that source is read as a list; the
                // list is put in the Bundle as parcelables, so its elements must be Parcelable.
                MapJsBean mapJsBean = JsonUtil.parseStringToBean(str, MapJsBean.class);
                Bundle locationBundle = new Bundle();
                locationBundle.putParcelableArrayList("data", (ArrayList) mapJsBean.getSource());
                ActivityUtils.next((Activity) mContext, DestinationAmapDetailsActivity.class, locationBundle);

                break;
            case 19:
                ActivityUtils.next((Activity) mContext, RegisterActivity.class);
                break;
            case 12:

                // Types 12, 13 and 14 only show the same short toast and open nothing.
                ToastUtils.showShortToast("敬请期待");
                break;
            case 13:

                ToastUtils.showShortToast("敬请期待");
                break;
            case 14:

                ToastUtils.showShortToast("敬请期待");
                break;
            case 9:
                CityJsBean cityData = JsonUtil.parseStringToBean(str, CityJsBean.class);
                Bundle webBundle = new Bundle();
                // The title joins city and country with a dot, so city Rome and country Italy give
                // "Rome.Italy"; cityId is appended to the city page query.
                webBundle.putString("title", cityData.getSource().getCityName() + "." + cityData.getSource().getCountryName());
                webBundle.putString("url", "https://html.sampletravel.example/citys?cityId=" + cityData.getSource().getCityId());
                ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, webBundle);
                break;
            case 7:
                LineJsBean lineJsBean = JsonUtil.parseStringToBean(str, LineJsBean.class);
                Bundle lineBundle = new Bundle();
                lineBundle.putString("url", "https://html.sampletravel.example/lineDetail?lineId=" + lineJsBean.getSource().getLineId());
                // The line page is given an empty title.
                lineBundle.putString("title","");
                ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, lineBundle);

                break;
            case 20:

                NearJsBean nearJsBean = JsonUtil.parseStringToBean(str, NearJsBean.class);
                Bundle nearBundle = new Bundle();
                nearBundle.putString("showType", "附近好玩");
                // Adding "" turns the numeric id into a string for the Bundle, so 42 becomes "42".
                nearBundle.putString("cityId", nearJsBean.getSource().getCityId() + "");
                nearBundle.putString("cityName", nearJsBean.getSource().getCityName());
                ActivityUtils.next((Activity) mContext, TabMenuDetailsListActivity.class, nearBundle);
                break;

            case 3:
                // Expands the web view by clearing all margins and reveals the overlay layout;
                // mGoLayout appears only when mIsCity is false.
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The current params are copied into FrameLayout params, so the web view's
                        // parent is expected to be a FrameLayout.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mBaseWebView.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
                        mBaseWebView.setLayoutParams(layoutParams);
                        mRelativeLayout.setVisibility(View.VISIBLE);

                        if (!mIsCity) {
                            mGoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

                break;
            case 4:
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mBaseWebView.getLayoutParams());
                        // The top margin of 100 is in pixels, so the gap's physical size depends
                        // on screen density.
                        layoutParams.setMargins(0, 100, 0, 0);//4个参数按顺序分别是左上右下
                        mBaseWebView.setLayoutParams(layoutParams);
                        mRelativeLayout.setVisibility(View.GONE);
                        mGoLayout.setVisibility(View.GONE);
                    }
                });

                break;

            case 15:
                // The event is posted before MainActivity starts, so it reaches only subscribers
                // registered at that moment; this screen is then closed so it is not left behind
                // MainActivity.
                EventBus.getDefault().post(new EventAction(EventType.SET_MAIN_PAGE_INDEX, 1));
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                ActivityUtils.goBack((Activity) mContext);
                break;
            case 2:
                ActivityUtils.goBack((Activity) mContext);
                break;
            case 22:
                final ShareJsBean shareJsBean = JsonUtil.parseStringToBean(str, ShareJsBean.class);

                // When WeChat is not installed, shows a hint and returns before any popup is
                // built.
                if (!WXShareUtils.getInstance((Activity) mContext).isInstall(false)) {

                    CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
                    return;
                }
                // Each share button calls share with its own first argument (1, 2 or 3) and the
                // same picture URL, title, description and link read from getSorce(); clearPopup
                // does nothing extra.
                PopupWinddowShare popupWinddowShare = new PopupWinddowShare(mContext, new PopupWinddowShare.intfaceClickListener() {
                    @Override
                    public void sharePal() {
                        WXShareUtils.getInstance((Activity) mContext).share(1,shareJsBean.getSorce().getPicUrl(),shareJsBean.getSorce().getTitle(), shareJsBean.getSorce().getDesc(), shareJsBean.getSorce().getShareUrl());
                    }

                    @Override
                    public void shareGroup() {
                        WXShareUtils.getInstance((Activity) mContext).share(2,shareJsBean.getSorce().getPicUrl(),shareJsBean.getSorce().getTitle(), shareJsBean.getSorce().getDesc(), shareJsBean.getSorce().getShareUrl());
                    }

                    @Override
                    public void shareWeiBo() {
                        WXShareUtils.getInstance((Activity) mContext).share(3,shareJsBean.getSorce().getPicUrl(),shareJsBean.getSorce().getTitle(), shareJsBean.getSorce().getDesc(), shareJsBean.getSorce().getShareUrl());
                    }

                    @Override
                    public void clearPopup() {

                    }
                });
                popupWinddowShare.showAsDropDown();
                break;
        }
    }

}
