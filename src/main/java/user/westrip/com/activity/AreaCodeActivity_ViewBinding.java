/*
 * Links an AreaCodeActivity's five view fields to views in its layout, and clears them again on
 * unbind.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.SideBar;

public class AreaCodeActivity_ViewBinding<T extends AreaCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AreaCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: an id missing from the layout, or a view of the wrong type, fails
    // here at once.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.headerTitleCenter = Utils.findRequiredViewAsType(source, R.id.header_title_center, "field 'headerTitleCenter'", TextView.class);
    target.countryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'countryLvcountry'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws; otherwise all five fields are set to
    // null and the target is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBottom = null;
    target.headerTitleCenter = null;
    target.countryLvcountry = null;
    target.dialog = null;
    target.sidrbar = null;

    this.target = null;
  }
}
