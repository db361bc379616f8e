/*
 * Binds the image, title, time and content views of a message row into a UserMeassListItem by id,
 * and unbind nulls those fields and the target. A missing or mistyped view makes the constructor
 * throw. unbind may run only once, and a second call throws IllegalStateException.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class UserMeassListItem_ViewBinding<T extends UserMeassListItem> implements Unbinder {
  protected T target;

  @UiThread
  public UserMeassListItem_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order, and the first absent id stops the binding with an exception,
    // leaving the later fields unset.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.title = null;
    target.time = null;
    target.content = null;

    this.target = null;
  }
}
