/*
 * Connects a HomeBannerModel to its inflated view: the constructor finds the pager, the relative
 * layout and the progress view in source and stores them in the target's fields, and unbind clears
 * them again. An instance binds one target, and a second unbind throws IllegalStateException.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class HomeBannerModel_ViewBinding<T extends HomeBannerModel> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBannerModel_ViewBinding(T target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", RelativeLayout.class);
    // The progress view is stored as a plain View, so no type check is made on it.
    target.progressBarHorizontal = Utils.findRequiredView(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.linear = null;
    target.progressBarHorizontal = null;

    this.target = null;
  }
}
