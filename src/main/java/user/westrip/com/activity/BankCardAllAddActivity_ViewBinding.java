/*
 * Wires BankCardAllAddActivity's views and click handlers from a root view, and undoes them in
 * unbind. The constructor fills the activity's view fields by id, casting where a type is given.
 * It attaches debouncing listeners to five views: okbutton, image_ok, saoyisao and webinfo call
 * the onViewClicked(View) overload, while layout_card_data calls the no-argument onViewClicked
 * that opens the expiry picker. unbind must be called once: it clears the fields, removes every
 * listener and drops the target.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class BankCardAllAddActivity_ViewBinding<T extends BankCardAllAddActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view2131362720;

  private View view2131362425;

  private View view2131362961;

  private View view2131363412;

  private View view2131362526;

  @UiThread
  public BankCardAllAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.editCardPhone = Utils.findRequiredViewAsType(source, R.id.edit_card_phone, "field 'editCardPhone'", EditText.class);
    target.editCardData = Utils.findRequiredViewAsType(source, R.id.edit_card_data, "field 'editCardData'", TextView.class);
    target.editCardPhoneThree = Utils.findRequiredViewAsType(source, R.id.edit_card_phone_three, "field 'editCardPhoneThree'", EditText.class);
    target.textIdentityCard = Utils.findRequiredViewAsType(source, R.id.text_card_type, "field 'textIdentityCard'", TextView.class);
    // okbutton is both a bound field and a click source. It is found once, cast into buttonOne,
    // and given a listener.
    view2131362720 = Utils.findRequiredView(source, R.id.okbutton, "field 'buttonOne' and method 'onViewClicked'");
    target.buttonOne = Utils.castView(view2131362720, R.id.okbutton, "field 'buttonOne'", Button.class);
    view2131362720.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // image_ok is likewise both the imageView field and a click source for the tick toggle.
    view2131362425 = Utils.findRequiredView(source, R.id.image_ok, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view2131362425, R.id.image_ok, "field 'imageView'", ImageView.class);
    view2131362425.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // saoyisao and webinfo are bound only for clicks. No field of the activity refers to them.
    view2131362961 = Utils.findRequiredView(source, R.id.saoyisao, "method 'onViewClicked'");
    view2131362961.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131363412 = Utils.findRequiredView(source, R.id.webinfo, "method 'onViewClicked'");
    view2131363412.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131362526 = Utils.findRequiredView(source, R.id.layout_card_data, "method 'onViewClicked'");
    view2131362526.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view goes to the no-argument overload, not the one that switches on view id.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewBottom = null;
    target.editCardPhone = null;
    target.editCardData = null;
    target.editCardPhoneThree = null;
    target.textIdentityCard = null;
    target.buttonOne = null;
    target.imageView = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view2131362720.setOnClickListener(null);
    view2131362720 = null;
    view2131362425.setOnClickListener(null);
    view2131362425 = null;
    view2131362961.setOnClickListener(null);
    view2131362961 = null;
    view2131363412.setOnClickListener(null);
    view2131363412 = null;
    view2131362526.setOnClickListener(null);
    view2131362526 = null;

    this.target = null;
  }
}
