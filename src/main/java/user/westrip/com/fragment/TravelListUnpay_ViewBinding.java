/*
 * Binds the two views that TravelListUnpay uses (the RecyclerView and the SmartRefreshLayout) by
 * id from the source view. unbind clears both fields on the fragment and then its own target. A
 * second unbind therefore throws IllegalStateException instead of running silently.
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

public class TravelListUnpay_ViewBinding<T extends TravelListUnpay> implements Unbinder {
  protected T target;

  @UiThread
  public TravelListUnpay_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type. The quoted field
    // name is used in that failure message.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'mXRecyclerView'", RecyclerView.class);
    target.smartFrefreshView = Utils.findRequiredViewAsType(source, R.id.travel_smartrefresh, "field 'smartFrefreshView'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXRecyclerView = null;
    target.smartFrefreshView = null;

    this.target = null;
  }
}
