/*
 * Fills the four view fields of a HomeCarModel from an inflated row and clears them on unbind.
 * Every lookup is required, so a layout that lacks one of the ids, or holds a view of another type
 * there, fails at bind time rather than later. unbind may run once: target is then null, and a
 * second call throws IllegalStateException.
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

public class HomeCarModel_ViewBinding<T extends HomeCarModel> implements Unbinder {
  protected T target;

  @UiThread
  public HomeCarModel_ViewBinding(T target, View source) {
    this.target = target;

    target.iamge = Utils.findRequiredViewAsType(source, R.id.iamge, "field 'iamge'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.botton = Utils.findRequiredViewAsType(source, R.id.botton, "field 'botton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iamge = null;
    target.title = null;
    target.content = null;
    target.botton = null;

    this.target = null;
  }
}
