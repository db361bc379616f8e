/*
 * Looks up views in the source view by resource id and assigns them to fields of a
 * PickFlightAddressFragment (or subclass), and sends taps on four of them to the fragment's single
 * onViewClicked method. The constructor fills every field and keeps each tap-wired view in a
 * private field. unbind later nulls all the fragment's fields, removes those four listeners and
 * drops the target. Bind once per inflated layout, and call unbind exactly once before the views
 * go away, because a second call throws.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;

import user.westrip.com.R;
import user.westrip.com.widget.BarChooseLayout;
import user.westrip.com.widget.MyEditText;
import user.westrip.com.widget.SideBarNew;

/**
 * Generic over T so the same binding serves PickFlightAddressFragment and any subclass, assigning
 * the fields that T inherits.
 */
public class PickFlightAddressFragment_ViewBinding<T extends PickFlightAddressFragment> implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is what unbind's first check uses to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Each of these four private fields keeps one view that received a click listener, so unbind can
   * detach it later; views bound without a listener are not kept here.
   */
  private View view2131362506;

  private View view2131362493;

  private View view2131362501;

  private View view2131361960;

  @UiThread
  public PickFlightAddressFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each tap-wired view: the view is found once, cast into the fragment's field,
    // stored in a private field, then given its listener.
    View view;
    target.etStartAirport = Utils.findRequiredViewAsType(source, R.id.et_start_airport, "field 'etStartAirport'", MyEditText.class);
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    target.etEndAirport = Utils.findRequiredViewAsType(source, R.id.et_end_airport, "field 'etEndAirport'", MyEditText.class);
    target.llAirportContainer = Utils.findRequiredViewAsType(source, R.id.ll_airport_container, "field 'llAirportContainer'", LinearLayout.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.tvPickedTime = Utils.findRequiredViewAsType(source, R.id.tv_picked_time, "field 'tvPickedTime'", TextView.class);
    // The description names both the field and the method, so a missing view's error says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_show_airline, "field 'ivShowAirline' and method 'onViewClicked'");
    target.ivShowAirline = Utils.castView(view, R.id.iv_show_airline, "field 'ivShowAirline'", ImageView.class);
    view2131362506 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a fast double tap
    // reaches onViewClicked once. The anonymous listener captures target, so this view keeps the
    // fragment reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.llReselectFlight = Utils.findRequiredViewAsType(source, R.id.ll_reselect_flight, "field 'llReselectFlight'", LinearLayout.class);
    target.guidelineDes = Utils.findRequiredViewAsType(source, R.id.guideline_des, "field 'guidelineDes'", Guideline.class);
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
    target.destinationCity = Utils.findRequiredViewAsType(source, R.id.destination_city, "field 'destinationCity'", TextView.class);
    target.destinationDetail = Utils.findRequiredViewAsType(source, R.id.destination_detail, "field 'destinationDetail'", MyEditText.class);
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionbar'", BarChooseLayout.class);
    target.emptyLayoutText = Utils.findRequiredViewAsType(source, R.id.empty_layout_text, "field 'emptyLayoutText'", TextView.class);
    target.arrivalEmptyLayout = Utils.findRequiredViewAsType(source, R.id.arrival_empty_layout, "field 'arrivalEmptyLayout'", LinearLayout.class);
    target.listCities = Utils.findRequiredViewAsType(source, R.id.list_cities, "field 'listCities'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBarNew.class);
    target.layerCitiesList = Utils.findRequiredViewAsType(source, R.id.layer_cities_list, "field 'layerCitiesList'", LinearLayout.class);
    target.listPoi = Utils.findRequiredViewAsType(source, R.id.list_poi, "field 'listPoi'", RecyclerView.class);
    target.layerDestination = Utils.findRequiredViewAsType(source, R.id.layer_destination, "field 'layerDestination'", LinearLayout.class);
    // The month arrows and the next-step button are wired the same way as the airline icon, each
    // into onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_left_month, "field 'ivLeftMonth' and method 'onViewClicked'");
    target.ivLeftMonth = Utils.castView(view, R.id.iv_left_month, "field 'ivLeftMonth'", ImageView.class);
    view2131362493 = view;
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
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
    // The field name does not follow its id here: destination is bound from cl_destination, not
    // from an id named destination.
    target.destination = Utils.findRequiredViewAsType(source, R.id.cl_destination, "field 'destination'", ConstraintLayout.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the fragment from holding views of a layout being torn down;
    // fragment code that reads these fields after unbind sees null.
    target.etStartAirport = null;
    target.ivExchange = null;
    target.etEndAirport = null;
    target.llAirportContainer = null;
    target.guideline = null;
    target.tvPickedTime = null;
    target.ivShowAirline = null;
    target.llReselectFlight = null;
    target.guidelineDes = null;
    target.ivDivider = null;
    target.destinationCity = null;
    target.destinationDetail = null;
    target.actionbar = null;
    target.emptyLayoutText = null;
    target.arrivalEmptyLayout = null;
    target.listCities = null;
    target.dialog = null;
    target.sidrbar = null;
    target.layerCitiesList = null;
    target.listPoi = null;
    target.layerDestination = null;
    target.ivLeftMonth = null;
    target.tvCurrentMonth = null;
    target.ivRightMonth = null;
    target.calenderView = null;
    target.layerDatePicker = null;
    target.btnNextStep = null;
    target.tvTips = null;
    target.bottomLayout = null;
    target.contentContainer = null;
    target.destination = null;
    target.tv_destination = null;

    // Each listener captured target, so removing them cuts the link from the views back to the
    // fragment; the stored references are then dropped too.
    view2131362506.setOnClickListener(null);
    view2131362506 = null;
    view2131362493.setOnClickListener(null);
    view2131362493 = null;
    view2131362501.setOnClickListener(null);
    view2131362501 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;

    // Cleared last, so the guard at the top fires on any later call.
    this.target = null;
  }
}
