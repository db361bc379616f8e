/*
 * Connects SimBindingOkActivity to its layout. The constructor finds each required view in source
 * and stores four TextViews in the activity's fields. It gives six views debounced click listeners
 * that forward to the activity's onViewClicked or onViewClickedWeb. The clickable views are also
 * kept here so that unbind can detach their listeners and null every field it set. target doubles
 * as the bound flag: it is set on construction and cleared at the end of unbind, so a second
 * unbind throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class SimBindingOkActivity_ViewBinding<T extends SimBindingOkActivity> implements Unbinder {
  /**
   * Null only after unbind has run; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from each clickable view.
   */
  private View buttonTwoClick;
  private View buttonTextClick;
  private View headerLeftBtnClick;
  private View webviewExplainClick;
  private View webviewProblemClick;
  private View webviewCityClick;

  @UiThread
  public SimBindingOkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is absent or the view is not a
    // TextView, so a layout change fails at bind time rather than later.
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.bindingText = Utils.findRequiredViewAsType(source, R.id.binding_text, "field 'bindingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_two, "field 'buttonTwo' and method 'onViewClicked'");
    target.buttonTwo = Utils.castView(view, R.id.button_two, "field 'buttonTwo'", TextView.class);
    buttonTwoClick = view;
    // A debounced listener ignores further clicks until the main thread runs its pending reset, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_text, "field 'buttonText' and method 'onViewClicked'");
    target.buttonText = Utils.castView(view, R.id.button_text, "field 'buttonText'", TextView.class);
    buttonTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the activity keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    headerLeftBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_explain, "method 'onViewClickedWeb'");
    webviewExplainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_problem, "method 'onViewClickedWeb'");
    webviewProblemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_city, "method 'onViewClickedWeb'");
    webviewCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text3 = null;
    target.bindingText = null;
    target.buttonTwo = null;
    target.buttonText = null;

    // Clearing the listeners drops the anonymous listener objects, each of which holds target, so
    // the views no longer reference the activity.
    buttonTwoClick.setOnClickListener(null);
    buttonTwoClick = null;
    buttonTextClick.setOnClickListener(null);
    buttonTextClick = null;
    headerLeftBtnClick.setOnClickListener(null);
    headerLeftBtnClick = null;
    webviewExplainClick.setOnClickListener(null);
    webviewExplainClick = null;
    webviewProblemClick.setOnClickListener(null);
    webviewProblemClick = null;
    webviewCityClick.setOnClickListener(null);
    webviewCityClick = null;

    this.target = null;
  }
}
