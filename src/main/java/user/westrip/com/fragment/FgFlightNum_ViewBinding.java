/*
 * Butter Knife view binding for FgFlightNum. The constructor looks up each required view by id in
 * the inflated layout and casts it into the fragment's fields. It also attaches debouncing click
 * listeners that forward to onViewEditClick, onViewClicked and onViewClickedClear. The three
 * clickable views are kept here as well, so unbind can detach their listeners. unbind clears the
 * fragment fields and listeners and can succeed only once.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.monthpicker.monthswitchpager.view.MonthSwitchView;

public class FgFlightNum_ViewBinding<T extends FgFlightNum> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the airline row.
   */
  private View editView;

  private View buttonPanelView;

  private View cleanView;

  @UiThread
  public FgFlightNum_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ariportsName = Utils.findRequiredViewAsType(source, R.id.ariports_name, "field 'ariportsName'", TextView.class);
    // findRequiredView throws, naming the field and method, if the layout lacks this id. The found
    // view serves both as the ariportsView field and as the click source.
    view = Utils.findRequiredView(source, R.id.ariports_View, "field 'ariportsView' and method 'onViewEditClick'");
    target.ariportsView = Utils.castView(view, R.id.ariports_View, "field 'ariportsView'", RelativeLayout.class);
    editView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one call to the fragment handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewEditClick();
      }
    });
    target.mMonthPagerView = Utils.findRequiredViewAsType(source, R.id.view_month, "field 'mMonthPagerView'", MonthSwitchView.class);
    view = Utils.findRequiredView(source, R.id.buttonPanel, "field 'buttonPanel' and method 'onViewClicked'");
    target.buttonPanel = Utils.castView(view, R.id.buttonPanel, "field 'buttonPanel'", Button.class);
    buttonPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_search_clean, "field 'iamgeView' and method 'onViewClickedClear'");
    target.iamgeView = Utils.castView(view, R.id.head_search_clean, "field 'iamgeView'", ImageView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ariportsName = null;
    target.ariportsView = null;
    target.mMonthPagerView = null;
    target.buttonPanel = null;
    target.iamgeView = null;

    editView.setOnClickListener(null);
    editView = null;
    buttonPanelView.setOnClickListener(null);
    buttonPanelView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;

    this.target = null;
  }
}
