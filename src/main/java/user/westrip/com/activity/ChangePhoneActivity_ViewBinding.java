/*
 * Built with the activity and the view to search under. It sets five fields and three click
 * listeners, keeping the three clickable views so unbind can detach them. unbind clears fields
 * first, then listeners, then its own target.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * Binds the form of ChangePhoneActivity and routes its three clicks to onClick. The title bar is
 * wired by initDefaultTitleBar, not here.
 */
public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  /**
   * Null once unbind has run, which the check in unbind relies on.
   */
  protected T target;

  /**
   * Held only so unbind can remove each listener; the submit view exists nowhere else.
   */
  private View areaCodeView;
  private View getCodeView;
  private View submitView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.currentTextView = Utils.findRequiredViewAsType(source, R.id.change_mobile_current, "field 'currentTextView'", TextView.class);
    // The area code view is both a field, whose text holds "+code", and a click source, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.change_mobile_areacode, "field 'areaCodeTextView' and method 'onClick'");
    target.areaCodeTextView = Utils.castView(view, R.id.change_mobile_areacode, "field 'areaCodeTextView'", TextView.class);
    areaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the tapped view, whose id picks the case.
        target.onClick(p0);
      }
    });
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.change_mobile_mobile, "field 'mobileEditText'", EditText.class);
    target.verityEditText = Utils.findRequiredViewAsType(source, R.id.change_mobile_verity, "field 'verityEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_mobile_getcode, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.change_mobile_getcode, "field 'getCodeBtn'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit is bound to the click only, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.change_mobile_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the kept views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.currentTextView = null;
    target.areaCodeTextView = null;
    target.mobileEditText = null;
    target.verityEditText = null;
    target.getCodeBtn = null;

    // Taking the listeners off cuts each view's link to the anonymous listener that holds target.
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
