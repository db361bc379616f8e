/*
 * Connects a ProtectOKActivity to its inflated layout. The constructor stores the bottom view into
 * the activity and sends clicks on two buttons and on the header back button to the activity's
 * onViewClicked, and unbind undoes all of it. The clickable views are kept in fields so that
 * unbind can detach their listeners. unbind may run only once per binding.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class ProtectOKActivity_ViewBinding<T extends ProtectOKActivity> implements Unbinder {
  protected T target;

  private View buttonOneView;

  private View buttonTwoView;

  private View headerLeftBtnView;

  @UiThread
  public ProtectOKActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws, naming 'viewBottom', if the layout lacks this id, so a layout
    // mismatch shows up at bind time.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    View view;
    view = Utils.findRequiredView(source, R.id.button_one, "method 'onViewClicked'");
    buttonOneView = view;
    // The debouncing listener suppresses rapid repeat taps. All three views share one target
    // method, which tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_two, "method 'onViewClicked'");
    buttonTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    headerLeftBtnView = view;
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
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBottom = null;

    buttonOneView.setOnClickListener(null);
    buttonOneView = null;
    buttonTwoView.setOnClickListener(null);
    buttonTwoView = null;
    headerLeftBtnView.setOnClickListener(null);
    headerLeftBtnView = null;

    this.target = null;
  }
}
