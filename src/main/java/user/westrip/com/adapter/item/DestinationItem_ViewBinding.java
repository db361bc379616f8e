/*
 * Looks up DestinationItem's four view fields by id under a source view, and unbind clears them
 * again. ButterKnife.bind uses this class for DestinationItem.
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

public class DestinationItem_ViewBinding<T extends DestinationItem> implements Unbinder {
  protected T target;

  @UiThread
  public DestinationItem_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.cityItem = Utils.findRequiredViewAsType(source, R.id.city_item, "field 'cityItem'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.cityItem = null;
    target.text1 = null;
    target.text2 = null;

    this.target = null;
  }
}
