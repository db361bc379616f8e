/*
 * Connects the FlightActivity layout to its fields through ButterKnife. The constructor looks up
 * each required view in source, checks its type, stores it in the target and wires two click
 * listeners; unbind reverses all of this. unbind may run only once, and after it every bound field
 * of the activity is null.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.ActionBarView;

public class FlightActivity_ViewBinding<T extends FlightActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener set on R.id.view.
   */
  private View view2131363378;

  /**
   * Kept so unbind can remove the listener set on the empty-layout link text.
   */
  private View view2131362227;

  @UiThread
  public FlightActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout mismatch fails here rather than later through a null field.
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionbar'", ActionBarView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.flight_info_list = Utils.findRequiredViewAsType(source, R.id.flight_info_list, "field 'flight_info_list'", LinearLayout.class);
    target.flightInfo = Utils.findRequiredViewAsType(source, R.id.flight_info, "field 'flightInfo'", TextView.class);
    target.fromto = Utils.findRequiredViewAsType(source, R.id.fromto, "field 'fromto'", TextView.class);
    target.numberflite = Utils.findRequiredViewAsType(source, R.id.number_flite, "field 'numberflite'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.arrival_empty_layout, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    target.view = view;
    view2131363378 = view;
    // The debouncing listener drops repeat clicks that come too quickly and forwards one click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flightList = Utils.findRequiredViewAsType(source, R.id.flight_list, "field 'flightList'", ListView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty_layout_text, "field 'emptyLayoutText' and method 'onViewClick'");
    // The view is looked up once and then cast, so the field and the listener refer to the same
    // object.
    target.emptyLayoutText = Utils.castView(view, R.id.empty_layout_text, "field 'emptyLayoutText'", TextView.class);
    view2131362227 = view;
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
    // A second call fails fast instead of nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionbar = null;
    target.fragment = null;
    target.viewBottom = null;
    target.flight_info_list = null;
    target.flightInfo = null;
    target.fromto = null;
    target.numberflite = null;
    target.loading = null;
    target.emptyView = null;
    target.view = null;
    target.flightList = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.emptyLayoutText = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    view2131363378.setOnClickListener(null);
    view2131363378 = null;
    view2131362227.setOnClickListener(null);
    view2131362227 = null;

    this.target = null;
  }
}
