/*
 * Butter Knife binding for IMTimeItemModel. The constructor sets the target's timeText to the
 * timeText view found in source, and fails when that view is absent. unbind clears the field and
 * the target.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class IMTimeItemModel_ViewBinding<T extends IMTimeItemModel> implements Unbinder {
  protected T target;

  @UiThread
  public IMTimeItemModel_ViewBinding(T target, View source) {
    this.target = target;

    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeText = null;

    this.target = null;
  }
}
