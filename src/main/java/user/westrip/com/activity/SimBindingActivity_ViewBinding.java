/*
 * The constructor looks up each id and fails on a missing or mistyped view, so the ids in
 * activity_sim_binding must match. areaCodeTextView and getCodeBtn are both fields and click
 * sources, while the submit button is a click source only, with no field. unbind clears the five
 * fields, detaches the three listeners and then drops the target.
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
 * Binds the form of SimBindingActivity and routes its three clicks to onClick. The title bar is
 * wired by initDefaultTitleBar, not here.
 */
public class SimBindingActivity_ViewBinding<T extends SimBindingActivity> implements Unbinder {
  protected T target;

  /**
   * These click sources are kept so unbind can remove their listeners; two of them are the same
   * objects as the activity's fields.
   */
  private View areaCodeView;
  private View getCodeView;
  private View submitView;

  @UiThread
  public SimBindingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iccidEditText = Utils.findRequiredViewAsType(source, R.id.sim_binding_iccid, "field 'iccidEditText'", EditText.class);
    // The view is found once and used twice: it is cast for the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.sim_binding_areacode, "field 'areaCodeTextView' and method 'onClick'");
    target.areaCodeTextView = Utils.castView(view, R.id.sim_binding_areacode, "field 'areaCodeTextView'", TextView.class);
    areaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.sim_binding_mobile, "field 'mobileEditText'", EditText.class);
    target.verityEditText = Utils.findRequiredViewAsType(source, R.id.sim_binding_verity, "field 'verityEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sim_binding_getcode, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.sim_binding_getcode, "field 'getCodeBtn'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the activity has no field for the submit button.
    view = Utils.findRequiredView(source, R.id.sim_binding_submit, "method 'onClick'");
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
    // A second unbind throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iccidEditText = null;
    target.areaCodeTextView = null;
    target.mobileEditText = null;
    target.verityEditText = null;
    target.getCodeBtn = null;

    // Each anonymous listener captures target, so the listeners are removed to release the
    // activity.
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
