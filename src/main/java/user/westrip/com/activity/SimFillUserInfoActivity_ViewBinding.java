/*
 * Connects SimFillUserInfoActivity's layout. The constructor assigns the three text fields and the
 * confirm button, then sends clicks on the confirm button and the back button through debouncing
 * listeners to onViewClicked, which tells them apart by id. unbind nulls the four fields, detaches
 * both listeners and clears target, so a second call throws IllegalStateException.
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

public class SimFillUserInfoActivity_ViewBinding<T extends SimFillUserInfoActivity> implements Unbinder {
  protected T target;

  private View view2131362720;

  private View view2131362368;

  @UiThread
  public SimFillUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editCardName = Utils.findRequiredViewAsType(source, R.id.edit_card_name, "field 'editCardName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
    // okbutton is both a bound field and a click source, so the view is found once and then cast.
    view = Utils.findRequiredView(source, R.id.okbutton, "field 'okbutton' and method 'onViewClicked'");
    target.okbutton = Utils.castView(view, R.id.okbutton, "field 'okbutton'", Button.class);
    view2131362720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    view2131362368 = view;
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
    // The target is held in a local so the check and the clearing below act on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editCardName = null;
    target.editPhone = null;
    target.editInfo = null;
    target.okbutton = null;

    // Both listeners are detached so the views stop calling into the activity after unbinding.
    view2131362720.setOnClickListener(null);
    view2131362720 = null;
    view2131362368.setOnClickListener(null);
    view2131362368 = null;

    this.target = null;
  }
}
