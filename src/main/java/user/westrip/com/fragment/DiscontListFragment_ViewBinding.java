/*
 * Links the coupon-list fragment's three view fields to views found in a given root view, and
 * clears them again on unbind. Each binding object serves one target, and unbind may run only
 * once.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class DiscontListFragment_ViewBinding<T extends DiscontListFragment> implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  protected T target;

  @UiThread
  public DiscontListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the source view or has a
    // different type. The string names the field in that error message.
    target.cyMineCouponList = Utils.findRequiredViewAsType(source, R.id.cy_mine_coupon_list, "field 'cyMineCouponList'", RecyclerView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.llNoCouponContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_coupon_content_layout, "field 'llNoCouponContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views once they are no longer
    // shown.
    target.cyMineCouponList = null;
    target.textInfo = null;
    target.llNoCouponContentLayout = null;

    this.target = null;
  }
}
