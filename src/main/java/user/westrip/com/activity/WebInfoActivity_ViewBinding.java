/*
 * Wires the detail activity's fields and click handlers to views in its inflated layout, then
 * undoes that wiring on request. The constructor looks up each required view and casts it to its
 * field's type. It keeps the four clickable views in private fields and gives them debouncing
 * listeners that forward to the activity's onViewClick methods. unbind nulls the activity's fields
 * and removes those listeners. It may run only once after construction.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.WebViewWithScrollListener;

public class WebInfoActivity_ViewBinding<T extends WebInfoActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that to detect a second call.
   */
  protected T target;

  /**
   * The four fields below keep the clickable views so unbind can remove their listeners.
   */
  private View view2131362369;

  private View view2131362513;

  private View view2131362368;

  private View view2131361974;

  @UiThread
  public WebInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, so the layout
    // must contain every id bound here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebViewWithScrollListener.class);
    target.pice = Utils.findRequiredViewAsType(source, R.id.pice, "field 'pice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClick'");
    target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", TextView.class);
    view2131361974 = view;
    // Debounced listener: forwards the click, with the view, to the shared onViewClick switch,
    // which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.day_layout, "field 'dayLayout'", LinearLayout.class);
    target.headLayoutBg = Utils.findRequiredViewAsType(source, R.id.head_layout_bg, "field 'headLayoutBg'", FrameLayout.class);
    target.hreand = Utils.findRequiredViewAsType(source, R.id.hreand, "field 'hreand'", RelativeLayout.class);
    target.sharelayout = Utils.findRequiredViewAsType(source, R.id.sharelayout, "field 'sharelayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.header_left_btn, "field 'headerLeftBtn' and method 'onViewClick'");
    target.headerLeftBtn = Utils.castView(view, R.id.header_left_btn, "field 'headerLeftBtn'", ImageView.class);
    view2131362368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClick'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", ImageView.class);
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The support icon goes to the no-argument onViewClick overload, not to the id switch.
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn' and method 'onViewClick'");
    target.headerRightBtn = Utils.castView(view, R.id.header_right_btn, "field 'headerRightBtn'", ImageView.class);
    view2131362369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.drawableShadow = Utils.findRequiredViewAsType(source, R.id.drawable_shadow, "field 'drawableShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.pice = null;
    target.buyNow = null;
    target.dayLayout = null;
    target.headLayoutBg = null;
    target.hreand = null;
    target.sharelayout = null;
    target.headerLeftBtn = null;
    target.kefu = null;
    target.headerRightBtn = null;
    target.drawableShadow = null;

    // Each stored view loses its listener before its reference is dropped, so no later click
    // reaches the unbound activity.
    view2131361974.setOnClickListener(null);
    view2131361974 = null;
    view2131362368.setOnClickListener(null);
    view2131362368 = null;
    view2131362513.setOnClickListener(null);
    view2131362513 = null;
    view2131362369.setOnClickListener(null);
    view2131362369 = null;

    this.target = null;
  }
}
