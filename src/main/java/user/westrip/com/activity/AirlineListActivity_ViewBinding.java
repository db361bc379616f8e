/*
 * Binds AirlineListActivity's RecyclerView and routes `header_left` clicks to its no-argument
 * `onViewClicked`. The header view has no target field and is kept only privately, so `unbind` can
 * remove its listener. `unbind` then clears the target and throws if it is called again.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class AirlineListActivity_ViewBinding<T extends AirlineListActivity> implements Unbinder {
  protected T target;

  private View headerLeftView;

  @UiThread
  public AirlineListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvAirline = Utils.findRequiredViewAsType(source, R.id.rv_airline, "field 'rvAirline'", RecyclerView.class);
    // This is a method-only binding, so the description mentions no field. The listener below
    // ignores the clicked view because the target method takes no arguments.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAirline = null;

    // Detaching the listener stops the header view from calling into the activity after unbinding.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;

    this.target = null;
  }
}
