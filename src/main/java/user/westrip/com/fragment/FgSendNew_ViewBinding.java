/*
 * Wires the views of FgSendNew's layout into the fragment's fields and sends clicks from four of
 * them to its onViewClicked method, under ButterKnife's Unbinder contract. The constructor looks
 * up each view under the source view and assigns it straight into the target's fields. For the
 * four clickable views it also keeps a private reference and attaches a debounced listener. unbind
 * reverses this: it clears every field it set, detaches the four listeners and drops the target,
 * after which any further call throws.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;

import user.westrip.com.R;
import user.westrip.com.widget.MyEditText;
import user.westrip.com.widget.SideBar;
import user.westrip.com.widget.SideBarNew;

/**
 * T is bounded by FgSendNew, so each field assigned below and onViewClicked must exist on that
 * fragment with matching types; a subclass of FgSendNew can be bound by the same class.
 */
public class FgSendNew_ViewBinding<T extends FgSendNew> implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then uses that null as its
   * already-unbound marker.
   */
  protected T target;

  /**
   * Holds the left-month arrow so unbind can still remove its click listener after the target's
   * ivLeftMonth field has been cleared.
   */
  private View view2131362493;

  /**
   * Same role for the right-month arrow; the next two fields do the same for the next-step button
   * and the cl_date container.
   */
  private View view2131362501;

  private View view2131361960;

  private View view2131362067;

  /**
   * Must run on the main thread. Every lookup is a required one, so a view missing from source, or
   * of another class, makes construction fail with an error that quotes the description string
   * passed with the id.
   */
  @UiThread
  public FgSendNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.guidelineDes = Utils.findRequiredViewAsType(source, R.id.guideline_des, "field 'guidelineDes'", Guideline.class);
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
    target.destinationCity = Utils.findRequiredViewAsType(source, R.id.destination_city, "field 'destinationCity'", TextView.class);
    // The cast checks that the view in the layout really is the project's MyEditText, not a plain
    // EditText.
    target.destinationDetail = Utils.findRequiredViewAsType(source, R.id.destination_detail, "field 'destinationDetail'", MyEditText.class);
    target.guidelineDes2 = Utils.findRequiredViewAsType(source, R.id.guideline_des2, "field 'guidelineDes2'", Guideline.class);
    target.ivDivider2 = Utils.findRequiredViewAsType(source, R.id.iv_divider2, "field 'ivDivider2'", ImageView.class);
    target.destinationCity2 = Utils.findRequiredViewAsType(source, R.id.destination_city2, "field 'destinationCity2'", TextView.class);
    target.destinationDetail2 = Utils.findRequiredViewAsType(source, R.id.destination_detail2, "field 'destinationDetail2'", MyEditText.class);
    target.chooseTime = Utils.findRequiredViewAsType(source, R.id.chooseTime, "field 'chooseTime'", TextView.class);
    target.listPoi = Utils.findRequiredViewAsType(source, R.id.list_poi, "field 'listPoi'", RecyclerView.class);
    target.listCities = Utils.findRequiredViewAsType(source, R.id.list_cities, "field 'listCities'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBarNew.class);
    target.layerCityList = Utils.findRequiredViewAsType(source, R.id.layer_city_list, "field 'layerCityList'", FrameLayout.class);
    // For clickable views the lookup and the cast are split, because the same untyped View feeds
    // both the typed field and setOnClickListener; the description names the field and the method,
    // so either use is reported if the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_left_month, "field 'ivLeftMonth' and method 'onViewClicked'");
    target.ivLeftMonth = Utils.castView(view, R.id.iv_left_month, "field 'ivLeftMonth'", ImageView.class);
    view2131362493 = view;
    // All four listeners call the same onViewClicked, so that method has to tell the sources apart
    // by the view passed in; debouncing drops a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tvCurrentMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_month, "field 'ivRightMonth' and method 'onViewClicked'");
    target.ivRightMonth = Utils.castView(view, R.id.iv_right_month, "field 'ivRightMonth'", ImageView.class);
    view2131362501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calenderView = Utils.findRequiredViewAsType(source, R.id.calender_view, "field 'calenderView'", CalendarView.class);
    target.layerDatePicker = Utils.findRequiredViewAsType(source, R.id.layer_date_picker, "field 'layerDatePicker'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view2131361960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field name and layout id differ here (sortListView is bound to country_lvcountry), so
    // renaming either side means changing this line and the matching null in unbind.
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'sortListView'", ListView.class);
    target.dialog2 = Utils.findRequiredViewAsType(source, R.id.dialog2, "field 'dialog2'", TextView.class);
    target.sideBar2 = Utils.findRequiredViewAsType(source, R.id.sidrbar2, "field 'sideBar2'", SideBar.class);
    target.layerAirPort = Utils.findRequiredViewAsType(source, R.id.layer_air_port, "field 'layerAirPort'", FrameLayout.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_start_location = Utils.findRequiredViewAsType(source, R.id.tv_start_location, "field 'tv_start_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_date, "field 'cl_date' and method 'onViewClicked'");
    target.cl_date = Utils.castView(view, R.id.cl_date, "field 'cl_date'", ConstraintLayout.class);
    view2131362067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_start = Utils.findRequiredViewAsType(source, R.id.cl_start, "field 'cl_start'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first call target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same 28 fields the constructor set, in the same order; a binding added to the
    // constructor needs a matching line here.
    target.guidelineDes = null;
    target.ivDivider = null;
    target.destinationCity = null;
    target.destinationDetail = null;
    target.guidelineDes2 = null;
    target.ivDivider2 = null;
    target.destinationCity2 = null;
    target.destinationDetail2 = null;
    target.chooseTime = null;
    target.listPoi = null;
    target.listCities = null;
    target.dialog = null;
    target.sidrbar = null;
    target.layerCityList = null;
    target.ivLeftMonth = null;
    target.tvCurrentMonth = null;
    target.ivRightMonth = null;
    target.calenderView = null;
    target.layerDatePicker = null;
    target.btnNextStep = null;
    target.sortListView = null;
    target.dialog2 = null;
    target.sideBar2 = null;
    target.layerAirPort = null;
    target.tv_start_date = null;
    target.tv_start_location = null;
    target.cl_date = null;
    target.cl_start = null;

    // Listeners are removed through the private fields because the target's ivLeftMonth,
    // ivRightMonth, btnNextStep and cl_date were already nulled above; each anonymous listener
    // captures the target, so leaving one attached would keep the fragment reachable from its
    // view.
    view2131362493.setOnClickListener(null);
    view2131362493 = null;
    view2131362501.setOnClickListener(null);
    view2131362501 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131362067.setOnClickListener(null);
    view2131362067 = null;

    // Cleared last so the null check at the top catches the next call.
    this.target = null;
  }
}
