/*
 * Links FgDestination's three view fields to views in a given root view, and wires taps on the
 * empty view to the fragment's onViewClicked. unbind clears the fields and removes that listener,
 * and may run only once per binding object.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import user.westrip.com.R;
import user.westrip.com.widget.EmptyView;

public class FgDestination_ViewBinding<T extends FgDestination> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so unbind can detach its listener.
   */
  private View view2131361823;

  @UiThread
  public FgDestination_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty view is first found as a plain View, so the same reference can serve both as the
    // typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.EmptyView, "field 'emptyView' and method 'onViewClicked'");
    // The cast fails with an exception if the view under that id is not an EmptyView.
    target.emptyView = Utils.castView(view, R.id.EmptyView, "field 'emptyView'", EmptyView.class);
    view2131361823 = view;
    // The debouncing listener filters rapid repeat taps, so one burst of taps runs a single
    // rebuild.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.emptyView = null;
    target.linear = null;

    // The listener is removed before the reference is dropped, so a tap after unbind cannot reach
    // the released fragment.
    view2131361823.setOnClickListener(null);
    view2131361823 = null;

    this.target = null;
  }
}
