/*
 * Assigns AeroplaneMainActivity's action bar, fragment container and bottom view from the inflated
 * layout, with no click bindings. `unbind` nulls those three fields. After that, `target` is null,
 * so a second `unbind` throws `IllegalStateException`.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.ActionBarView;

public class AeroplaneMainActivity_ViewBinding<T extends AeroplaneMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AeroplaneMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.actionbar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionbar'", ActionBarView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    // `viewBottom` is a plain View field, so no type cast is requested for it.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionbar = null;
    target.fragment = null;
    target.viewBottom = null;

    this.target = null;
  }
}
