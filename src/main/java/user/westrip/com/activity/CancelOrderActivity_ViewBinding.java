/*
 * Wires CancelOrderActivity's annotated view fields and its click handler to views found under a
 * source view. The constructor looks up all thirteen views by id and casts each to its field's
 * type. For the three clickable views it also keeps the raw View and installs a debouncing
 * listener that forwards to onViewClicked. unbind reverses this by nulling the fields, removing
 * the three listeners and clearing target, so a second call throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class CancelOrderActivity_ViewBinding<T extends CancelOrderActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the typed field on the target is cleared
   * separately.
   */
  private View headerLeftView;

  private View kefuView;

  private View cancelOrderView;

  @UiThread
  public CancelOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are looked up and cast in one call, because no raw View reference is
    // needed for them.
    target.orderTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.order_titlebar_layout, "field 'orderTitlebarLayout'", RelativeLayout.class);
    target.cancelTips = Utils.findRequiredViewAsType(source, R.id.cancel_tips, "field 'cancelTips'", LinearLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvMoneyReFund = Utils.findRequiredViewAsType(source, R.id.tv_money_refund, "field 'tvMoneyReFund'", TextView.class);
    target.tvMoneyPayed = Utils.findRequiredViewAsType(source, R.id.tv_money_payed, "field 'tvMoneyPayed'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onViewClicked'");
    target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", Button.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
    target.tvFinePrice = Utils.findRequiredViewAsType(source, R.id.tv_fine_price, "field 'tvFinePrice'", TextView.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes unbind single-use; calling it again after target is cleared raises this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerLeft = null;
    target.kefu = null;
    target.orderTitlebarLayout = null;
    target.cancelTips = null;
    target.tvOrderType = null;
    target.tvMoneyReFund = null;
    target.tvMoneyPayed = null;
    target.tvOrderId = null;
    target.tvServiceTime = null;
    target.cancelOrder = null;
    target.orderScrollview = null;
    target.tvFinePrice = null;
    target.tvErrorTip = null;

    // The listeners are removed so these views stop holding the anonymous classes that reference
    // the activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;

    this.target = null;
  }
}
