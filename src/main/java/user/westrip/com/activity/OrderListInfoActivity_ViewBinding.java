/*
 * Connects OrderListInfoActivity to its layout: the constructor finds each view by id, stores it
 * in the activity's fields and attaches click listeners that call the activity's handlers. Views
 * that carry a listener are also kept in this object's own fields, so unbind can detach those
 * listeners and drop the references. unbind may run only once; a second call throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class OrderListInfoActivity_ViewBinding<T extends OrderListInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six holds one clickable view: the back button, the four tab layouts and the
   * service button, in the order the constructor binds them.
   */
  private View view2131362367;

  private View view2131363207;

  private View view2131363210;

  private View view2131363213;

  private View view2131363216;

  private View view2131362513;

  @UiThread
  public OrderListInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string is
    // what its error names.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'header_left' and method 'onViewClicked'");
    target.header_left = Utils.castView(view, R.id.header_left, "field 'header_left'", ImageView.class);
    view2131362367 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.travel_content, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.travel_tab1_layout, "field 'tab1Layout' and method 'onClick'");
    target.tab1Layout = Utils.castView(view, R.id.travel_tab1_layout, "field 'tab1Layout'", LinearLayout.class);
    view2131363207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can pick the page by its id; all four tabs
        // share that handler.
        target.onClick(p0);
      }
    });
    target.tab1TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab1_title, "field 'tab1TextView'", TextView.class);
    target.tab1LineView = Utils.findRequiredView(source, R.id.travel_tab1_line, "field 'tab1LineView'");
    view = Utils.findRequiredView(source, R.id.travel_tab2_layout, "field 'tab2Layout' and method 'onClick'");
    target.tab2Layout = Utils.castView(view, R.id.travel_tab2_layout, "field 'tab2Layout'", LinearLayout.class);
    view2131363210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tab2TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab2_title, "field 'tab2TextView'", TextView.class);
    target.tab2LineView = Utils.findRequiredView(source, R.id.travel_tab2_line, "field 'tab2LineView'");
    view = Utils.findRequiredView(source, R.id.travel_tab3_layout, "field 'tab3Layout' and method 'onClick'");
    target.tab3Layout = Utils.castView(view, R.id.travel_tab3_layout, "field 'tab3Layout'", LinearLayout.class);
    view2131363213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tab3TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab3_title, "field 'tab3TextView'", TextView.class);
    target.tab3LineView = Utils.findRequiredView(source, R.id.travel_tab3_line, "field 'tab3LineView'");
    view = Utils.findRequiredView(source, R.id.travel_tab4_layout, "field 'tab4Layout' and method 'onClick'");
    target.tab4Layout = Utils.castView(view, R.id.travel_tab4_layout, "field 'tab4Layout'", LinearLayout.class);
    view2131363216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tab4TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab4_title, "field 'tab4TextView'", TextView.class);
    target.tab4LineView = Utils.findRequiredView(source, R.id.travel_tab4_line, "field 'tab4LineView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.travel_viewpager, "field 'viewPager'", ViewPager.class);
    // This view is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClick'");
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields and then the listeners removes the references between the
    // views, the activity and this binder.
    target.header_left = null;
    target.contentLayout = null;
    target.tab1Layout = null;
    target.tab1TextView = null;
    target.tab1LineView = null;
    target.tab2Layout = null;
    target.tab2TextView = null;
    target.tab2LineView = null;
    target.tab3Layout = null;
    target.tab3TextView = null;
    target.tab3LineView = null;
    target.tab4Layout = null;
    target.tab4TextView = null;
    target.tab4LineView = null;
    target.viewPager = null;

    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131363207.setOnClickListener(null);
    view2131363207 = null;
    view2131363210.setOnClickListener(null);
    view2131363210 = null;
    view2131363213.setOnClickListener(null);
    view2131363213 = null;
    view2131363216.setOnClickListener(null);
    view2131363216 = null;
    view2131362513.setOnClickListener(null);
    view2131362513 = null;

    this.target = null;
  }
}
