/*
 * Generated ButterKnife binding for TravelListAll: it fills the recycler view and refresh layout
 * fields from the inflated root, and unbind() clears them once.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import user.westrip.com.R;

public class TravelListAll_ViewBinding<T extends TravelListAll> implements Unbinder {
  protected T target;

  @UiThread
  public TravelListAll_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required; a layout missing either id throws at bind time.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'mXRecyclerView'", RecyclerView.class);
    target.smartFrefreshView = Utils.findRequiredViewAsType(source, R.id.travel_smartrefresh, "field 'smartFrefreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds the target already null and throws instead of clearing twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXRecyclerView = null;
    target.smartFrefreshView = null;

    this.target = null;
  }
}
