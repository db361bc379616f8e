/*
 * Looks up views in the source view by resource id and assigns them to fields of a
 * PickFlightNumberFragment (or subclass), and sends taps on five of them to the fragment's single
 * onViewClicked method. The constructor fills every field and keeps each tap-wired view in a
 * private field. unbind nulls all the fragment's fields, removes those five listeners and drops
 * the target. The layout shares many ids with the address-picking fragment, but here the airline
 * icon gets no listener while the reselect row and the airport row do.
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
 * Generic over T so the binding serves PickFlightNumberFragment and any subclass, assigning the
 * fields T inherits.
 */
public class PickFlightNumberFragment_ViewBinding<T extends PickFlightNumberFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's guard relies on it becoming null only at the
   * very end.
   */
  protected T target;

  /**
   * Each of these five private fields keeps one view that received a click listener, only so
   * unbind can detach it; views bound without a listener are not kept.
   */
  private View view2131363070;

  private View view2131362590;

  private View view2131362493;

  private View view2131362501;

  private View view2131361960;

  @UiThread
  public PickFlightNumberFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each tap-wired view: the view is found once, cast into the fragment's field,
    // stored in a private field, then given its listener.
    View view;
    target.airlineNumb = Utils.findRequiredViewAsType(source, R.id.airline_numb, "field 'airlineNumb'", MyEditText.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.subIvDivider = Utils.findRequiredViewAsType(source, R.id.sub_iv_divider, "field 'subIvDivider'", ImageView.class);
    target.arrivalCity = Utils.findRequiredViewAsType(source, R.id.arrival_city, "field 'arrivalCity'", TextView.class);
    target.arrivalAirport = Utils.findRequiredViewAsType(source, R.id.arrival_airport, "field 'arrivalAirport'", TextView.class);
    // The description names the field and the method, so an error for a missing view says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.sub_airline_airport, "field 'subAirlineAirport' and method 'onViewClicked'");
    target.subAirlineAirport = Utils.castView(view, R.id.sub_airline_airport, "field 'subAirlineAirport'", ConstraintLayout.class);
    view2131363070 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a fast double tap
    // reaches onViewClicked once. The listener captures target, so the view keeps the fragment
    // reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method with the tapped view, so onViewClicked has to
        // tell the five sources apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.tvPickedTime = Utils.findRequiredViewAsType(source, R.id.tv_picked_time, "field 'tvPickedTime'", TextView.class);
    // Bound as a plain field with no listener in this fragment, so tapping the icon itself does
    // nothing here; the reselect row below takes the tap instead.
    target.ivShowAirline = Utils.findRequiredViewAsType(source, R.id.iv_show_airline, "field 'ivShowAirline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reselect_flight, "field 'llReselectFlight' and method 'onViewClicked'");
    target.llReselectFlight = Utils.castView(view, R.id.ll_reselect_flight, "field 'llReselectFlight'", LinearLayout.class);
    view2131362590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Only this fragment binds a flight list, as a ListView under layer_flight_list.
    target.layerFlightList = Utils.findRequiredViewAsType(source, R.id.layer_flight_list, "field 'layerFlightList'", ListView.class);
    // The month arrows and the next-step button are wired the same way as the airport row, each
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
    target.llIconFond = Utils.findRequiredViewAsType(source, R.id.ll_icon_fond, "field 'llIconFond'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the fragment from holding views of a layout being torn down;
    // fragment code that reads them after unbind sees null.
    target.airlineNumb = null;
    target.guideline = null;
    target.subIvDivider = null;
    target.arrivalCity = null;
    target.arrivalAirport = null;
    target.subAirlineAirport = null;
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
    target.layerFlightList = null;
    target.ivLeftMonth = null;
    target.tvCurrentMonth = null;
    target.ivRightMonth = null;
    target.calenderView = null;
    target.layerDatePicker = null;
    target.btnNextStep = null;
    target.tvTips = null;
    target.bottomLayout = null;
    target.contentContainer = null;
    target.llIconFond = null;

    // Each listener captured target, so removing all five cuts the link from the views back to the
    // fragment before the stored references are dropped.
    view2131363070.setOnClickListener(null);
    view2131363070 = null;
    view2131362590.setOnClickListener(null);
    view2131362590 = null;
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
