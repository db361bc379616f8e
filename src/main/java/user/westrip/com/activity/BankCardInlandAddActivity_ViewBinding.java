/*
 * Wires BankCardInlandAddActivity's views from a root view and sends okbutton clicks to its
 * onViewClicked, then undoes both in unbind. The constructor fills the target's view fields by id,
 * casting where a type is given. okbutton is cast into buttonOne and given a debouncing listener.
 * unbind may run only once: it nulls the fields, removes the listener and drops the target.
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

public class BankCardInlandAddActivity_ViewBinding<T extends BankCardInlandAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from okbutton after buttonOne is cleared.
   */
  private View view2131362720;

  @UiThread
  public BankCardInlandAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.textIdentityCard = Utils.findRequiredViewAsType(source, R.id.text_identity_card, "field 'textIdentityCard'", TextView.class);
    target.editIdentityCardNeme = Utils.findRequiredViewAsType(source, R.id.edit_identity_card_neme, "field 'editIdentityCardNeme'", EditText.class);
    target.editIdentityCardPhone = Utils.findRequiredViewAsType(source, R.id.edit_identity_card_phone, "field 'editIdentityCardPhone'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The same view serves as the buttonOne field and as the click source. It is looked up once
    // and used for both.
    view2131362720 = Utils.findRequiredView(source, R.id.okbutton, "field 'buttonOne' and method 'onViewClicked'");
    target.buttonOne = Utils.castView(view2131362720, R.id.okbutton, "field 'buttonOne'", Button.class);
    view2131362720.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the activity's switch on view id chooses the okbutton
        // branch.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewBottom = null;
    target.textIdentityCard = null;
    target.editIdentityCardNeme = null;
    target.editIdentityCardPhone = null;
    target.editPhone = null;
    target.buttonOne = null;

    // The listener is removed before the reference is dropped, so clicks stop reaching the
    // activity.
    view2131362720.setOnClickListener(null);
    view2131362720 = null;

    this.target = null;
  }
}
