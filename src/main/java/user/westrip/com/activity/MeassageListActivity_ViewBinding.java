/*
 * Fills MeassageListActivity's three view fields from the inflated layout in the constructor and
 * clears them in unbind; no click listeners are attached here. Each lookup throws if its id is
 * missing from source, and unbind throws on a second call because it nulls target.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import user.westrip.com.R;

public class MeassageListActivity_ViewBinding<T extends MeassageListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeassageListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mXRecyclerView'", XRecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBottom = null;
    target.mXRecyclerView = null;
    target.relativeLayout = null;

    this.target = null;
  }
}
