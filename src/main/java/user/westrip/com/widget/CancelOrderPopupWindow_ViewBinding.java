/*
 * Connects the views in CancelOrderPopupWindow's layout to its annotated fields and routes clicks
 * on three buttons to its onViewClicked. The constructor looks up each id under source and casts
 * the view to the field's type. unbind clears those fields and detaches the listeners, and it may
 * run only once per instance.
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

public class CancelOrderPopupWindow_ViewBinding implements Unbinder {
  private CancelOrderPopupWindow target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View buttonClearView;
  private View buttonOkView;
  private View buttonOkBottomView;

  @UiThread
  public CancelOrderPopupWindow_ViewBinding(final CancelOrderPopupWindow target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has a
    // different type.
    target.personInfoNickText = Utils.findRequiredViewAsType(source, R.id.person_info_nick_text, "field 'personInfoNickText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", TextView.class);
    buttonClearView = view;
    // Clicks pass through DebouncingOnClickListener, which filters rapid repeated taps, before
    // reaching onViewClicked. The same pattern is repeated for the other two buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", TextView.class);
    buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderEndLayout = Utils.findRequiredViewAsType(source, R.id.order_end_layout, "field 'orderEndLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_ok_bottom, "field 'buttonOkBottom' and method 'onViewClicked'");
    target.buttonOkBottom = Utils.castView(view, R.id.button_ok_bottom, "field 'buttonOkBottom'", TextView.class);
    buttonOkBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderEndLayout2 = Utils.findRequiredViewAsType(source, R.id.order_end_layout2, "field 'orderEndLayout2'", LinearLayout.class);
    target.textcontent = Utils.findRequiredViewAsType(source, R.id.textcontent, "field 'textcontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderPopupWindow target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoNickText = null;
    target.buttonClear = null;
    target.buttonOk = null;
    target.orderEndLayout = null;
    target.buttonOkBottom = null;
    target.orderEndLayout2 = null;
    target.textcontent = null;

    buttonClearView.setOnClickListener(null);
    buttonClearView = null;
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
    buttonOkBottomView.setOnClickListener(null);
    buttonOkBottomView = null;
  }
}
