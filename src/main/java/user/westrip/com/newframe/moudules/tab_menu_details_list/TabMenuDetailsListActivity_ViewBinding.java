/*
 * Binds the four @BindView fields of TabMenuDetailsListActivity to views found by id in a source
 * view, and sets them back to null on unbind. The constructor must run before those fields are
 * used.
 */
package user.westrip.com.newframe.moudules.tab_menu_details_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class TabMenuDetailsListActivity_ViewBinding<T extends TabMenuDetailsListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TabMenuDetailsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, so every id below must exist in
    // the inflated layout.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_menu_details_list_tab_activity, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_menu_details_list_vp_activity, "field 'viewPager'", ViewPager.class);
    target.memngbanIv = Utils.findRequiredViewAsType(source, R.id.mengban_iv_details_list_vp_activity, "field 'memngbanIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.memngbanIv = null;

    this.target = null;
  }
}
