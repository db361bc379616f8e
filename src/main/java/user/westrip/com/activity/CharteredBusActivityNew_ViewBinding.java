/*
 * Connects a CharteredBusActivityNew to its layout: 25 of its fields are looked up by view id, and
 * clicks on 12 of those views are sent to target.onViewClicked. Each clickable view is also kept
 * in a private field here, so that unbind can detach its listener later. unbind first clears the
 * activity's view fields, then the listeners, and last the target, so it can run only once. Every
 * lookup in the constructor is required, so a layout without one of these ids fails as soon as the
 * binding is built.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import user.westrip.com.R;

/**
 * Typed on the activity class, so subclasses of CharteredBusActivityNew can reuse these bindings.
 */
public class CharteredBusActivityNew_ViewBinding<T extends CharteredBusActivityNew> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; when it is null, the bindings have already been
   * released.
   */
  protected T target;

  /**
   * Each of these twelve fields keeps one clickable view, held only so unbind can remove its
   * listener. The names are used as they stand.
   */
  private View view2131363309;

  private View view2131362988;

  private View view2131362478;

  private View view2131361879;

  private View view2131362503;

  private View view2131362044;

  private View view2131362480;

  private View view2131362507;

  private View view2131362498;

  private View view2131361955;

  private View view2131363266;

  private View view2131361954;

  @UiThread
  public CharteredBusActivityNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_search_city, "field 'tvSearchCity' and method 'onViewClicked'");
    // castView checks that the view found is a TextView before it is stored in the activity's
    // field.
    target.tvSearchCity = Utils.castView(view, R.id.tv_search_city, "field 'tvSearchCity'", TextView.class);
    view2131363309 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the first one is
    // handled. All twelve listeners call the same onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_place, "field 'searchPlace' and method 'onViewClicked'");
    target.searchPlace = Utils.castView(view, R.id.search_place, "field 'searchPlace'", TextView.class);
    view2131362988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call and are not kept
    // here.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131362478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guidelineDes = Utils.findRequiredViewAsType(source, R.id.guideline_des, "field 'guidelineDes'", Guideline.class);
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_one_day, "field 'addOneDay' and method 'onViewClicked'");
    target.addOneDay = Utils.castView(view, R.id.add_one_day, "field 'addOneDay'", TextView.class);
    view2131361879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_data, "field 'iv_select_data' and method 'onViewClicked'");
    target.iv_select_data = Utils.castView(view, R.id.iv_select_data, "field 'iv_select_data'", ImageView.class);
    view2131362503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_start_date, "field 'chooseStartDate' and method 'onViewClicked'");
    target.chooseStartDate = Utils.castView(view, R.id.choose_start_date, "field 'chooseStartDate'", LinearLayout.class);
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flSample = Utils.findRequiredViewAsType(source, R.id.fl_sample, "field 'flSample'", RelativeLayout.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", RelativeLayout.class);
    // The field name differs from the layout id, chartered_time_selection_tab; a change to either
    // must keep this mapping.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.chartered_time_selection_tab, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_city, "field 'iv_city' and method 'onViewClicked'");
    target.iv_city = Utils.castView(view, R.id.iv_city, "field 'iv_city'", ImageView.class);
    view2131362480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_surrounding, "field 'iv_surrounding' and method 'onViewClicked'");
    target.iv_surrounding = Utils.castView(view, R.id.iv_surrounding, "field 'iv_surrounding'", ImageView.class);
    view2131362507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_periphery, "field 'iv_periphery' and method 'onViewClicked'");
    target.iv_periphery = Utils.castView(view, R.id.iv_periphery, "field 'iv_periphery'", ImageView.class);
    view2131362498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_city_within = Utils.findRequiredViewAsType(source, R.id.tv_city_within, "field 'tv_city_within'", TextView.class);
    target.tv_surrounding = Utils.findRequiredViewAsType(source, R.id.tv_surrounding, "field 'tv_surrounding'", TextView.class);
    target.tv_periphery = Utils.findRequiredViewAsType(source, R.id.tv_periphery, "field 'tv_periphery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_select_city, "field 'bt_select_city' and method 'onViewClicked'");
    target.bt_select_city = Utils.castView(view, R.id.bt_select_city, "field 'bt_select_city'", LinearLayout.class);
    view2131361955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_city, "field 'tv_edit_city' and method 'onViewClicked'");
    target.tv_edit_city = Utils.castView(view, R.id.tv_edit_city, "field 'tv_edit_city'", TextView.class);
    view2131363266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_periphery_name = Utils.findRequiredViewAsType(source, R.id.tv_periphery_name, "field 'tv_periphery_name'", TextView.class);
    target.tv_surrounding_name = Utils.findRequiredViewAsType(source, R.id.tv_surrounding_name, "field 'tv_surrounding_name'", TextView.class);
    target.tv_within_name = Utils.findRequiredViewAsType(source, R.id.tv_within_name, "field 'tv_within_name'", TextView.class);
    // The ViewPager is bound from the content_container id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
    // bt_next is cast to TextView, so the layout must use a TextView or one of its subclasses for
    // it.
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", TextView.class);
    view2131361954 = view;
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
    // A second unbind call fails here, because the end of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the activity's references to the views once they are released.
    target.tvSearchCity = null;
    target.searchPlace = null;
    target.mapView = null;
    target.iv_back = null;
    target.guidelineDes = null;
    target.ivDivider = null;
    target.addOneDay = null;
    target.iv_select_data = null;
    target.chooseStartDate = null;
    target.flSample = null;
    target.dateLayout = null;
    target.tabLayout = null;
    target.iv_city = null;
    target.iv_surrounding = null;
    target.iv_periphery = null;
    target.tv_city_within = null;
    target.tv_surrounding = null;
    target.tv_periphery = null;
    target.bt_select_city = null;
    target.tv_edit_city = null;
    target.tv_periphery_name = null;
    target.tv_surrounding_name = null;
    target.tv_within_name = null;
    target.viewPager = null;
    target.bt_next = null;

    // Each listener is removed before its field is cleared. This cuts the view's link back to
    // target through the anonymous listener.
    view2131363309.setOnClickListener(null);
    view2131363309 = null;
    view2131362988.setOnClickListener(null);
    view2131362988 = null;
    view2131362478.setOnClickListener(null);
    view2131362478 = null;
    view2131361879.setOnClickListener(null);
    view2131361879 = null;
    view2131362503.setOnClickListener(null);
    view2131362503 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131362480.setOnClickListener(null);
    view2131362480 = null;
    view2131362507.setOnClickListener(null);
    view2131362507 = null;
    view2131362498.setOnClickListener(null);
    view2131362498 = null;
    view2131361955.setOnClickListener(null);
    view2131361955 = null;
    view2131363266.setOnClickListener(null);
    view2131363266 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;

    // Cleared last, so the guard above only trips after a full unbind.
    this.target = null;
  }
}
