/*
 * Wires OrderInfoHeaderView to its layout. The constructor looks up each required view in source
 * by id, stores it in the matching field of target, and routes clicks on the guide button to
 * target.onViewClicked through a debouncing listener. unbind nulls those fields, detaches the
 * listener and drops target, so a second unbind throws.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class OrderInfoHeaderView_ViewBinding<T extends OrderInfoHeaderView> implements Unbinder {
  protected T target;

  /**
   * Kept after binding so that unbind can detach the click listener.
   */
  private View orderGuideButton;

  @UiThread
  public OrderInfoHeaderView_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string is used in the error raised when the view is missing or has another
    // type.
    target.orderTextOne = Utils.findRequiredViewAsType(source, R.id.order_text_one, "field 'orderTextOne'", TextView.class);
    target.orderTextTwo = Utils.findRequiredViewAsType(source, R.id.order_text_two, "field 'orderTextTwo'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
    target.orderTextMis = Utils.findRequiredViewAsType(source, R.id.order_text_mis, "field 'orderTextMis'", TextView.class);
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'orderImage'", ImageView.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", ImageView.class);
    target.orderInfoName = Utils.findRequiredViewAsType(source, R.id.order_info_name, "field 'orderInfoName'", TextView.class);
    target.orderInfoCard = Utils.findRequiredViewAsType(source, R.id.order_info_card, "field 'orderInfoCard'", TextView.class);
    target.orderInfoCar = Utils.findRequiredViewAsType(source, R.id.order_info_car, "field 'orderInfoCar'", TextView.class);
    target.orderInfoLayout = Utils.findRequiredViewAsType(source, R.id.order_info_layout, "field 'orderInfoLayout'", RelativeLayout.class);

    orderGuideButton = Utils.findRequiredView(source, R.id.order_guide_button, "method 'onViewClicked'");
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    orderGuideButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderTextOne = null;
    target.orderTextTwo = null;
    target.linearLayout = null;
    target.orderTextMis = null;
    target.orderImage = null;
    target.avatarImage = null;
    target.orderInfoName = null;
    target.orderInfoCard = null;
    target.orderInfoCar = null;
    target.orderInfoLayout = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // target.
    orderGuideButton.setOnClickListener(null);
    orderGuideButton = null;

    this.target = null;
  }
}
