/*
 * Connects the payment popup's layout to PopopWindowBankPay. The constructor looks up each
 * required view, fills the target's four view fields and installs debounced click listeners that
 * forward to onViewClicked. unbind undoes this, nulling the target's view fields and removing each
 * listener, and may run only once per binding.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PopopWindowBankPay_ViewBinding<T extends PopopWindowBankPay> implements Unbinder {
  protected T target;

  /**
   * The three kept views exist so unbind can remove their click listeners.
   */
  private View view2131362944;

  private View view2131361962;

  private View view2131362309;

  @UiThread
  public PopopWindowBankPay_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.smstext = Utils.findRequiredViewAsType(source, R.id.smstext, "field 'smstext'", TextView.class);
    target.actZhifubaoIPLayout = Utils.findRequiredViewAsType(source, R.id.act_zhifubao_IPLayout, "field 'actZhifubaoIPLayout'", ItemPasswordLayout.class);
    // runstate is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.runstate, "field 'runstate' and method 'onViewClicked'");
    target.runstate = Utils.castView(view, R.id.runstate, "field 'runstate'", TextView.class);
    view2131362944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The full-screen view has no field; both onViewClicked overloads are bound to it, so a tap
    // runs the switch version first and then the empty no-argument one.
    view = Utils.findRequiredView(source, R.id.full, "method 'onViewClicked' and method 'onViewClicked'");
    view2131362309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smstext = null;
    target.actZhifubaoIPLayout = null;
    target.runstate = null;
    target.button = null;

    view2131362944.setOnClickListener(null);
    view2131362944 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131362309.setOnClickListener(null);
    view2131362309 = null;

    this.target = null;
  }
}
