/*
 * Connects PopupWindowCancelOrder's annotated fields and click handler to the views of an inflated
 * layout, and undoes that connection later. The constructor looks up each required view by id and
 * writes it into the target's fields. It attaches click listeners to the three buttons, all of
 * which forward to onViewClicked. It keeps each clicked view so that unbind can detach the
 * listeners, and it clears the target's fields.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PopupWindowCancelOrder_ViewBinding<T extends PopupWindowCancelOrder> implements Unbinder {
  protected T target;

  /**
   * The three view fields keep the clickable views after binding, so unbind can remove their
   * listeners even after the target's fields have been cleared.
   */
  private View view2131361964;

  private View view2131361967;

  private View view2131361968;

  @UiThread
  public PopupWindowCancelOrder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or has the wrong type, so a
    // layout missing any of these views fails at bind time rather than at first use.
    target.personInfoNickText = Utils.findRequiredViewAsType(source, R.id.person_info_nick_text, "field 'personInfoNickText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", TextView.class);
    view2131361964 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, which stops onViewClicked from
    // firing twice, for example sending two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", TextView.class);
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderEndLayout = Utils.findRequiredViewAsType(source, R.id.order_end_layout, "field 'orderEndLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_ok_bottom, "field 'buttonOkBottom' and method 'onViewClicked'");
    target.buttonOkBottom = Utils.castView(view, R.id.button_ok_bottom, "field 'buttonOkBottom'", TextView.class);
    view2131361968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderEndLayout2 = Utils.findRequiredViewAsType(source, R.id.order_end_layout2, "field 'orderEndLayout2'", LinearLayout.class);
    target.textcontent = Utils.findRequiredViewAsType(source, R.id.textcontent, "field 'textcontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personInfoNickText = null;
    target.buttonClear = null;
    target.buttonOk = null;
    target.orderEndLayout = null;
    target.buttonOkBottom = null;
    target.orderEndLayout2 = null;
    target.textcontent = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the dialog alive.
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131361968.setOnClickListener(null);
    view2131361968 = null;

    this.target = null;
  }
}
