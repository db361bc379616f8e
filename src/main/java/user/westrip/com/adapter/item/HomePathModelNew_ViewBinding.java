/*
 * Stores the title, city, price and image views of a HomePathModelNew row in the target's fields,
 * and sets them back to null on unbind. Every lookup is required, so a row layout without one of
 * these ids, or with a view of the wrong type, throws during binding. A second unbind throws
 * IllegalStateException because target has already been cleared.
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

public class HomePathModelNew_ViewBinding<T extends HomePathModelNew> implements Unbinder {
  protected T target;

  @UiThread
  public HomePathModelNew_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.mon = Utils.findRequiredViewAsType(source, R.id.mon, "field 'mon'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.city = null;
    target.mon = null;
    target.image = null;

    this.target = null;
  }
}
