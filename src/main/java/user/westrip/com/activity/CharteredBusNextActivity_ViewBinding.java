/*
 * Binds the views of CharteredBusNextActivity by id and routes their clicks back to it, then
 * undoes both in unbind. The constructor looks up each required view in source, casting it where a
 * typed field needs one, and attaches DebouncingOnClickListener instances. top_button and
 * next_button call onViewClicked(View), and map_click calls the no-argument onViewClicked. The
 * three clickable views are kept in fields so unbind can detach their listeners.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import user.westrip.com.R;

public class CharteredBusNextActivity_ViewBinding<T extends CharteredBusNextActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views held only so unbind can remove their listeners.
   */
  private View view2131362697;

  private View view2131363186;

  private View view2131362619;

  @UiThread
  public CharteredBusNextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws immediately, with a message naming the field or method that needed the
    // view.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.top_button, "field 'topButton' and method 'onViewClicked'");
    target.topButton = Utils.castView(view, R.id.top_button, "field 'topButton'", TextView.class);
    view2131363186 = view;
    // A debouncing listener ignores a second click that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", TextView.class);
    view2131362697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", RelativeLayout.class);
    // map_click has no field; it is only wired to the no-argument click method.
    view = Utils.findRequiredView(source, R.id.map_click, "method 'onViewClicked'");
    view2131362619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBottom = null;
    target.time = null;
    target.mapView = null;
    target.fragment = null;
    target.topButton = null;
    target.nextButton = null;
    target.bottomView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131363186.setOnClickListener(null);
    view2131363186 = null;
    view2131362697.setOnClickListener(null);
    view2131362697 = null;
    view2131362619.setOnClickListener(null);
    view2131362619 = null;

    this.target = null;
  }
}
