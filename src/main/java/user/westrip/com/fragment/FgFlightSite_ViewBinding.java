/*
 * Butter Knife view binding for FgFlightSite. The constructor finds the two city names, the month
 * picker and the search button by id, stores them in the fragment, then wires debouncing click
 * listeners. The search button calls the no-argument onViewClicked. Both city rows call
 * onViewClicked(View) with the tapped view, so the fragment tells departure from arrival by id.
 * unbind nulls the fields, detaches the three listeners and throws if called twice.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.monthpicker.monthswitchpager.view.MonthSwitchView;

public class FgFlightSite_ViewBinding<T extends FgFlightSite> implements Unbinder {
  protected T target;

  private View buttonPanelView;

  /**
   * The city rows have no fragment field; they are held here only so unbind can detach their
   * listeners.
   */
  private View startCityView;

  private View endCityView;

  @UiThread
  public FgFlightSite_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameStart = Utils.findRequiredViewAsType(source, R.id.name_start, "field 'nameStart'", TextView.class);
    target.nameEnd = Utils.findRequiredViewAsType(source, R.id.name_end, "field 'nameEnd'", TextView.class);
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
    // findRequiredView throws, naming the bound method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.start_city_View, "method 'onViewClicked'");
    startCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, and the fragment switches on its id to set isStart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_city_View, "method 'onViewClicked'");
    endCityView = view;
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
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameStart = null;
    target.nameEnd = null;
    target.mMonthPagerView = null;
    target.buttonPanel = null;

    buttonPanelView.setOnClickListener(null);
    buttonPanelView = null;
    startCityView.setOnClickListener(null);
    startCityView = null;
    endCityView.setOnClickListener(null);
    endCityView = null;

    this.target = null;
  }
}
