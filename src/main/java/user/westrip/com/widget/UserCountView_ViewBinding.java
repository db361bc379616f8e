/*
 * A Butter Knife view binding for a UserCountView: the constructor finds the subtract image, count
 * text and plus image in the source view, stores them in the target's fields, and sends clicks on
 * both images to the target's onClick. The unbind method reverses all of this, and it can run only
 * once per binding.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class UserCountView_ViewBinding<T extends UserCountView> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after those fields are set to null.
   */
  private View subtractClickable;

  private View plusClickable;

  @UiThread
  public UserCountView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_count_subtract_tv, "field 'subtractTV' and method 'onClick'");
    target.subtractTV = Utils.castView(view, R.id.choose_count_subtract_tv, "field 'subtractTV'", ImageView.class);
    subtractClickable = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled,
    // so one quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    target.countTV = Utils.findRequiredViewAsType(source, R.id.choose_count_tv, "field 'countTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_count_plus_tv, "field 'plusTV' and method 'onClick'");
    target.plusTV = Utils.castView(view, R.id.choose_count_plus_tv, "field 'plusTV'", ImageView.class);
    plusClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subtractTV = null;
    target.countTV = null;
    target.plusTV = null;

    // Clearing the listeners lets go of the anonymous classes, which capture target, so the view
    // no longer keeps the target reachable.
    subtractClickable.setOnClickListener(null);
    subtractClickable = null;
    plusClickable.setOnClickListener(null);
    plusClickable = null;

    this.target = null;
  }
}
