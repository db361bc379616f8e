/*
 * Connects the activity's views and clicks to its fields. The constructor looks up each required
 * view in source, casts the typed ones and attaches debounced listeners that send taps on
 * image_ok, okbutton, webinfo and layout_card_data to onViewClicked. The four clickable views are
 * kept in fields so unbind can detach their listeners later. unbind nulls every bound field and
 * can succeed only once per binding.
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

public class BankCardInlandAddVerifyActivity_ViewBinding<T extends BankCardInlandAddVerifyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds okbutton so unbind can remove its listener; the other three view fields do the same for
   * image_ok, webinfo and layout_card_data.
   */
  private View view2131362720;

  private View view2131362425;

  private View view2131363412;

  private View view2131362526;

  @UiThread
  public BankCardInlandAddVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // renaming an id breaks binding when the screen opens.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.editCardPhone = Utils.findRequiredViewAsType(source, R.id.edit_card_phone, "field 'editCardPhone'", EditText.class);
    target.editCardData = Utils.findRequiredViewAsType(source, R.id.edit_card_data, "field 'editCardData'", TextView.class);
    target.editCardPhoneThree = Utils.findRequiredViewAsType(source, R.id.edit_card_phone_three, "field 'editCardPhoneThree'", EditText.class);
    view = Utils.findRequiredView(source, R.id.okbutton, "field 'buttonOne' and method 'onViewClicked'");
    target.buttonOne = Utils.castView(view, R.id.okbutton, "field 'buttonOne'", Button.class);
    view2131362720 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit produces a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_ok, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.image_ok, "field 'imageView'", ImageView.class);
    view2131362425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // webinfo and layout_card_data have no field on the activity and are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.webinfo, "method 'onViewClicked'");
    view2131363412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_card_data, "method 'onViewClicked'");
    view2131362526 = view;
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
    // A second call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBottom = null;
    target.editCardPhone = null;
    target.editCardData = null;
    target.editCardPhoneThree = null;
    target.buttonOne = null;
    target.imageView = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the unbound activity.
    view2131362720.setOnClickListener(null);
    view2131362720 = null;
    view2131362425.setOnClickListener(null);
    view2131362425 = null;
    view2131363412.setOnClickListener(null);
    view2131363412 = null;
    view2131362526.setOnClickListener(null);
    view2131362526 = null;

    this.target = null;
  }
}
