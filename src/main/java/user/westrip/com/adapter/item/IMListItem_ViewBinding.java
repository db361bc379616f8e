package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * Binds IMListItem's fields to views by id. findRequiredViewAsType throws if a view is missing or
 * has another type.
 */
public class IMListItem_ViewBinding<T extends IMListItem> implements Unbinder {
  protected T target;

  @UiThread
  public IMListItem_ViewBinding(T target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.bottomPoint = Utils.findRequiredViewAsType(source, R.id.bottom_point_3, "field 'bottomPoint'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works once. A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.bottomPoint = null;
    target.text = null;

    this.target = null;
  }
}
