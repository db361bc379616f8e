/*
 * Binds the activity's view fields to the views in its layout, in the way ButterKnife bindings
 * work: the constructor looks up each id in source and stores the view in the matching field, and
 * unbind clears them. Every lookup is required, so a layout missing any of these ids fails in the
 * constructor, and the message quotes the field name. unbind may run only once; a second call
 * throws because target is already null.
 */
package user.westrip.com.newframe.moudules.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.newframe.view.webview.BaseWebView;

public class WebViewInfoActivity_ViewBinding<T extends WebViewInfoActivity> implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public WebViewInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // mTitle is looked up untyped because its field is a plain View. The others are cast to their
    // declared types, which throws if the layout holds a view of another class.
    target.mTitle = Utils.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", BaseWebView.class);
    target.mHeaderLeftBtn = Utils.findRequiredViewAsType(source, R.id.header_left_btn, "field 'mHeaderLeftBtn'", ImageView.class);
    target.mHeaderRightBtn = Utils.findRequiredViewAsType(source, R.id.header_right_btn, "field 'mHeaderRightBtn'", ImageView.class);
    target.mHreand = Utils.findRequiredViewAsType(source, R.id.hreand, "field 'mHreand'", RelativeLayout.class);
    target.mHeadLayoutBg = Utils.findRequiredViewAsType(source, R.id.head_layout_bg, "field 'mHeadLayoutBg'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", LinearLayout.class);
    target.mAddLike = Utils.findRequiredViewAsType(source, R.id.add_like, "field 'mAddLike'", LinearLayout.class);
    target.mBuyNow = Utils.findRequiredViewAsType(source, R.id.buy_now, "field 'mBuyNow'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", TextView.class);
    target.mDian = Utils.findRequiredViewAsType(source, R.id.dian, "field 'mDian'", TextView.class);
    target.mGoLayout = Utils.findRequiredViewAsType(source, R.id.go_layout, "field 'mGoLayout'", LinearLayout.class);
    target.mXin = Utils.findRequiredViewAsType(source, R.id.xin, "field 'mXin'", ImageView.class);
    target.mChooseText = Utils.findRequiredViewAsType(source, R.id.choose_text, "field 'mChooseText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field so the activity no longer holds its views after unbinding.
    target.mTitle = null;
    target.mWebview = null;
    target.mHeaderLeftBtn = null;
    target.mHeaderRightBtn = null;
    target.mHreand = null;
    target.mHeadLayoutBg = null;
    target.mTvTitle = null;
    target.mAddLike = null;
    target.mBuyNow = null;
    target.mCity = null;
    target.mCountry = null;
    target.mDian = null;
    target.mGoLayout = null;
    target.mXin = null;
    target.mChooseText = null;

    this.target = null;
  }
}
