/*
 * Connects a CharteredBusActivity to its layout: nine of its fields are found by view id, and
 * clicks on next_text, city_View and date_View are sent to onViewClicked. The three clickable
 * views are kept here so unbind can detach their listeners, and they are cleared after the
 * activity's fields and before target.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.UserCountView;

public class CharteredBusActivity_ViewBinding<T extends CharteredBusActivity> implements Unbinder {
  protected T target;

  private View view2131362053;

  private View view2131362119;

  private View view2131362698;

  @UiThread
  public CharteredBusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // viewBottom is declared as a plain View, so no type check is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateTextDay = Utils.findRequiredViewAsType(source, R.id.date_text_tay, "field 'dateTextDay'", TextView.class);
    // next_text is both a bound Button field and a click source, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
    target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", Button.class);
    view2131362698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.UserCountView_One = Utils.findRequiredViewAsType(source, R.id.big_countview, "field 'UserCountView_One'", UserCountView.class);
    target.UserCountView_Two = Utils.findRequiredViewAsType(source, R.id.mis_countview, "field 'UserCountView_Two'", UserCountView.class);
    target.changeText = Utils.findRequiredViewAsType(source, R.id.change_text, "field 'changeText'", TextView.class);
    target.discontText = Utils.findRequiredViewAsType(source, R.id.discont_text, "field 'discontText'", TextView.class);
    // city_View and date_View have no field in the activity; they are found only to attach click
    // handlers, and a layout without them fails here.
    view = Utils.findRequiredView(source, R.id.city_View, "method 'onViewClicked'");
    view2131362053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_View, "method 'onViewClicked'");
    view2131362119 = view;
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
    // unbind may run only once; after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBottom = null;
    target.cityName = null;
    target.dateText = null;
    target.dateTextDay = null;
    target.nextText = null;
    target.UserCountView_One = null;
    target.UserCountView_Two = null;
    target.changeText = null;
    target.discontText = null;

    view2131362698.setOnClickListener(null);
    view2131362698 = null;
    view2131362053.setOnClickListener(null);
    view2131362053 = null;
    view2131362119.setOnClickListener(null);
    view2131362119 = null;

    this.target = null;
  }
}
