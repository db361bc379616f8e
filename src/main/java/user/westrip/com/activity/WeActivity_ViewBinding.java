/*
 * Looks up the two TextViews by id and stores them on the activity; a missing or mistyped view
 * throws at bind time.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * Binds the two texts of WeActivity. The title bar is wired by initDefaultTitleBar, not here.
 */
public class WeActivity_ViewBinding<T extends WeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appNameText = Utils.findRequiredViewAsType(source, R.id.we_app_name, "field 'appNameText'", TextView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.we_version, "field 'versionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity holding no reference to the views.
    target.appNameText = null;
    target.versionText = null;

    this.target = null;
  }
}
