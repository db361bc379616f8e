/*
 * Looks up DestinationFragment's tab bar, pager, status-bar spacer and search box in the inflated
 * layout and stores them in its fields. Each lookup throws if the id is missing or has the wrong
 * type. unbind() nulls those fields and may run only once, since a second call throws.
 */
package user.westrip.com.newframe.moudules.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class DestinationFragment_ViewBinding<T extends DestinationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DestinationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    // The field is a plain View, so no cast to a specific class is checked.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mSeach = Utils.findRequiredViewAsType(source, R.id.seach, "field 'mSeach'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so calling unbind() again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabs = null;
    target.mVp = null;
    target.mView = null;
    target.mSeach = null;

    this.target = null;
  }
}
