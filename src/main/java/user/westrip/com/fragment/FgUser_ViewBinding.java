/*
 * Connects FgUser's avatarView, nameView and menuView to R.id.user_avatar, R.id.user_name and
 * R.id.user_menu. A missing view, or one of another type, throws and names the quoted field.
 * BaseFragment binds before initView, so FgUser can use them there. unbind nulls the three fields
 * and the target.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class FgUser_ViewBinding<T extends FgUser> implements Unbinder {
  protected T target;

  @UiThread
  public FgUser_ViewBinding(T target, View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameView'", TextView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.user_menu, "field 'menuView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarView = null;
    target.nameView = null;
    target.menuView = null;

    this.target = null;
  }
}
