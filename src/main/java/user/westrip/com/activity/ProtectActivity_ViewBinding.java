/*
 * Binds ProtectActivity's layout. The constructor stores six views in the activity's fields. It
 * routes clicks on the submit button, the document-type row and the date row through debounced
 * listeners to the activity's single onViewClicked(View), which switches on the view id. unbind
 * may run once: it nulls those fields, removes the three listeners and clears the target, and
 * calling it again throws IllegalStateException.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class ProtectActivity_ViewBinding<T extends ProtectActivity> implements Unbinder {
  protected T target;

  /**
   * Private references to the three clickable views, kept only so unbind can remove their
   * listeners.
   */
  private View view2131362610;

  private View view2131362005;

  private View view2131363157;

  @UiThread
  public ProtectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of another class throws during construction, with
    // the message naming the field.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.cartimeName = Utils.findRequiredViewAsType(source, R.id.cartime_name, "field 'cartimeName'", EditText.class);
    target.cartimeHuzhao = Utils.findRequiredViewAsType(source, R.id.cartime_huzhao, "field 'cartimeHuzhao'", TextView.class);
    target.zhengjianItem = Utils.findRequiredViewAsType(source, R.id.zhengjian_item, "field 'zhengjianItem'", TextView.class);
    target.cardPhone = Utils.findRequiredViewAsType(source, R.id.card_phone, "field 'cardPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onViewClicked'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", Button.class);
    view2131362610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // card_type and time_view have no activity field; they are found only so they can receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.card_type, "method 'onViewClicked'");
    view2131362005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_view, "method 'onViewClicked'");
    view2131363157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBottom = null;
    target.cartimeName = null;
    target.cartimeHuzhao = null;
    target.zhengjianItem = null;
    target.cardPhone = null;
    target.loginSubmit = null;

    // Removing each listener drops the view's reference back to the activity before the stored
    // view is released.
    view2131362610.setOnClickListener(null);
    view2131362610 = null;
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
    view2131363157.setOnClickListener(null);
    view2131363157 = null;

    this.target = null;
  }
}
