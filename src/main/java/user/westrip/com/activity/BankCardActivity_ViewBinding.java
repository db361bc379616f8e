/*
 * Looks up BankCardActivity's views from a root view and attaches the web button's click handler,
 * then undoes both in unbind. The constructor finds each required view by id, casts it to the
 * field's type where one is given, and stores it in the target's fields. web_button gets a
 * debouncing listener that calls target.onViewWeb. unbind may run only once: it nulls the view
 * fields, detaches the listener and drops the target, so a second call finds target null and
 * throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class BankCardActivity_ViewBinding<T extends BankCardActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the web_button view so unbind can remove the listener set on it.
   */
  private View view2131363406;

  @UiThread
  public BankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.choosePaymentPriceTv = Utils.findRequiredViewAsType(source, R.id.choose_payment_price_tv, "field 'choosePaymentPriceTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131363406 = Utils.findRequiredView(source, R.id.web_button, "method 'onViewWeb'");
    view2131363406.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewWeb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind ends up here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textView = null;
    target.choosePaymentPriceTv = null;
    target.recyclerview = null;
    target.viewBottom = null;
    target.tvTitle = null;

    view2131363406.setOnClickListener(null);
    view2131363406 = null;

    this.target = null;
  }
}
