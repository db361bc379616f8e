/*
 * Points FgCharteredBusItem's numberText and listview at R.id.number_text and R.id.listview in the
 * inflated row. findRequiredViewAsType throws, naming the quoted field, if either view is missing
 * or of another type. unbind nulls both fields and drops the target.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class FgCharteredBusItem_ViewBinding<T extends FgCharteredBusItem> implements Unbinder {
  protected T target;

  @UiThread
  public FgCharteredBusItem_ViewBinding(T target, View source) {
    this.target = target;

    target.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings are cleared once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.numberText = null;
    target.listview = null;

    this.target = null;
  }
}
