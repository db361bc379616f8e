/*
 * Binds ChildFragment's mList to the RecyclerView with id list inside source when constructed;
 * unbind clears that field and the stored target, so it can run only once per binding.
 */
package user.westrip.com.newframe.moudules.destination.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class ChildFragment_ViewBinding<T extends ChildFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChildFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;

    this.target = null;
  }
}
