/*
 * Looks up DetailsLineRvFragment's recycler view and refresh layout by id inside source and stores
 * them on the fragment when constructed. unbind sets both fields and the stored target to null,
 * and a second unbind call throws IllegalStateException.
 */
package user.westrip.com.newframe.moudules.details_fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import user.westrip.com.R;

public class DetailsLineRvFragment_ViewBinding<T extends DetailsLineRvFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DetailsLineRvFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups fail at construction if the view is absent from source or has another type, so
    // the layout must contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.details_line_rv_fragment, "field 'recyclerView'", RecyclerView.class);
    // The second lookup runs only after the first one has succeeded.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_line_rv_fragment, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
