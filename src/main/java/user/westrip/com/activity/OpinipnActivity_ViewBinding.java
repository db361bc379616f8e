/*
 * Binds OpinipnActivity's bottom view, text field and submit button, and routes submit clicks
 * through a debouncing listener, which drops rapid repeated taps, to onViewClicked. unbind clears
 * the three fields, the listener and then target, so a second call throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class OpinipnActivity_ViewBinding<T extends OpinipnActivity> implements Unbinder {
  protected T target;

  private View view2131362610;

  @UiThread
  public OpinipnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // The submit view is looked up once and used both for the loginSubmit field, cast to Button,
    // and for the click listener.
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onViewClicked'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", Button.class);
    // Kept so unbind can detach the listener from the submit view.
    view2131362610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBottom = null;
    target.edit = null;
    target.loginSubmit = null;

    view2131362610.setOnClickListener(null);
    view2131362610 = null;

    this.target = null;
  }
}
