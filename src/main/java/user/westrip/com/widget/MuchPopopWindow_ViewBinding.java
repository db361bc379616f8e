/*
 * Wires MuchPopopWindow's @BindView fields and @OnClick handler to views inside its inflated
 * layout, and ButterKnife.bind in MuchPopopWindow's constructor creates it. The constructor looks
 * up each required view, stores the typed ones in the target's fields and attaches click
 * listeners. unbind reverses all of this, and it can run only once.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class MuchPopopWindow_ViewBinding<T extends MuchPopopWindow> implements Unbinder {
  /**
   * Kept so that unbind can null out the target's fields, and it becomes null after unbind.
   */
  protected T target;

  /**
   * Views that carry listeners are kept so that unbind can detach those listeners.
   */
  private View buttonClearView;

  private View buttonOkView;

  private View buttonOkBottomView;

  @UiThread
  public MuchPopopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    target.personInfoNickText = Utils.findRequiredViewAsType(source, R.id.person_info_nick_title, "field 'personInfoNickText'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", TextView.class);
    buttonClearView = view;
    // Each listener forwards to target.onViewClicked, so all three ids share one handler that
    // switches on the view id; the debouncing listener drops repeat clicks that arrive in quick
    // succession.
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
    target.textcontent = Utils.findRequiredViewAsType(source, R.id.person_info_nick_text, "field 'textcontent'", TextView.class);
    // button_ok_bottom only gets a listener, because the target has no field for it.
    view = Utils.findRequiredView(source, R.id.button_ok_bottom, "method 'onViewClicked'");
    buttonOkBottomView = view;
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
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personInfoNickText = null;
    target.buttonClear = null;
    target.buttonOk = null;
    target.textcontent = null;

    buttonClearView.setOnClickListener(null);
    buttonClearView = null;
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
    buttonOkBottomView.setOnClickListener(null);
    buttonOkBottomView = null;

    this.target = null;
  }
}
