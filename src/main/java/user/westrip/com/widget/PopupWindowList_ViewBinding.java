/*
 * Binds PopupWindowList's airportList field to the ListView with id airportList under source, and
 * clears that field again in unbind.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PopupWindowList_ViewBinding<T extends PopupWindowList> implements Unbinder {
  protected T target;

  @UiThread
  public PopupWindowList_ViewBinding(T target, View source) {
    this.target = target;

    target.airportList = Utils.findRequiredViewAsType(source, R.id.airportList, "field 'airportList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.airportList = null;

    this.target = null;
  }
}
