/*
 * Connects TravelListProceed's two view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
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

public class TravelListProceed_ViewBinding<T extends TravelListProceed> implements Unbinder {
  protected T target;

  @UiThread
  public TravelListProceed_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a wrong
    // layout fails here, at bind time.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'mXRecyclerView'", RecyclerView.class);
    target.smartFrefreshView = Utils.findRequiredViewAsType(source, R.id.travel_smartrefresh, "field 'smartFrefreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null check in autoRefresh skips the refresh call.
    target.mXRecyclerView = null;
    target.smartFrefreshView = null;
  }
}
