/*
 * Binds the coupon list screen: it fills the tab layout and pager fields and routes clicks on the
 * back button and the right header button to onViewClicked. Neither button has a field in the
 * activity, so both views are kept here for unbind. unbind removes their listeners and throws if
 * it runs twice.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class DiscontListActivity_ViewBinding<T extends DiscontListActivity> implements Unbinder {
  protected T target;

  private View headerLeftBtnView;
  private View headerRightOrderView;

  /**
   * Binding fails immediately if header_left_btn or header_right_order is missing from the layout.
   */
  @UiThread
  public DiscontListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    headerLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right_order, "method 'onViewClicked'");
    headerRightOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are cleared before the listeners are detached and the target is dropped. The target
   * null check makes a second call throw instead of touching views already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    headerLeftBtnView.setOnClickListener(null);
    headerLeftBtnView = null;
    headerRightOrderView.setOnClickListener(null);
    headerRightOrderView = null;

    this.target = null;
  }
}
