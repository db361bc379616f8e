/*
 * Binds the fragment's three views by id after layout inflation and clears them again on unbind.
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

public class HomeDetailsLineRvFragment_ViewBinding<T extends HomeDetailsLineRvFragment> implements Unbinder {

  protected T target;

  @UiThread
  public HomeDetailsLineRvFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.details_line_rv_fragment,
        "field 'recyclerView'", RecyclerView.class);
    target.nodahintRv = Utils.findRequiredViewAsType(source,
        R.id.nodahint_details_line_rv_fragment, "field 'nodahintRv'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source,
        R.id.refresh_view_details_line_rv_fragment, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently; the fragment's null checks on
    // nodahintRv and recyclerView rely on these fields becoming null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.nodahintRv = null;
    target.refreshView = null;

    this.target = null;
  }
}
