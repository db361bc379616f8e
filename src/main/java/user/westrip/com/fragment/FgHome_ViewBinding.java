/*
 * ButterKnife view binder for FgHome. Its constructor finds each bound view in the inflated root,
 * casts it to the field's type and stores it in the fragment. It also attaches debounced click
 * listeners that forward to onClickView or onViewClicked. The six clickable views are kept in
 * fields of the binder so that unbind can detach their listeners after clearing the fragment's
 * fields. target doubles as the bound flag: unbind nulls it last, so a second call throws.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

import user.westrip.com.R;
import user.westrip.com.widget.EmptyView;

/**
 * The type parameter lets the same binder fill any subclass of FgHome.
 */
public class FgHome_ViewBinding<T extends FgHome> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes.
   */
  protected T target;

  /**
   * Each of these six fields keeps one clickable view, set in the constructor, so unbind can
   * remove its listener; for example, the one assigned right after bt_login holds that button.
   */
  private View view2131361823;

  private View view2131361953;

  private View view2131362570;

  private View view2131362596;

  private View view2131362594;

  private View view2131362585;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source, and
   * castView throws if the view has the wrong type. The quoted description strings only go into
   * those error messages.
   */
  @UiThread
  public FgHome_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.image_weather = Utils.findRequiredViewAsType(source, R.id.image_weather, "field 'image_weather'", ImageView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temp'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_city_check_in = Utils.findRequiredViewAsType(source, R.id.tv_city_check_in, "field 'tv_city_check_in'", TextView.class);
    target.sliding_tab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'sliding_tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The view is looked up once, and that same object is used for the field, the saved reference
    // and the listener.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'onClickView'");
    target.bt_login = Utils.castView(view, R.id.bt_login, "field 'bt_login'", Button.class);
    view2131361953 = view;
    // DebouncingOnClickListener ignores clicks until the main thread has run the reset it posts
    // after the first click, so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.EmptyView, "field 'EmptyView' and method 'onViewClicked'");
    target.EmptyView = Utils.castView(view, R.id.EmptyView, "field 'EmptyView'", EmptyView.class);
    view2131361823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The EmptyView listener calls onViewClicked without passing the clicked view, matching
        // that method's empty parameter list.
        target.onViewClicked();
      }
    });
    target.rv_hot_commodity = Utils.findRequiredViewAsType(source, R.id.rv_hot_commodity, "field 'rv_hot_commodity'", RecyclerView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.rv_hot_destination = Utils.findRequiredViewAsType(source, R.id.rv_hot_destination, "field 'rv_hot_destination'", RecyclerView.class);
    target.AppFragment_AppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragment_AppBarLayout'", AppBarLayout.class);
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_chartered_car, "field 'll_chartered_car' and method 'onClickView'");
    target.ll_chartered_car = Utils.castView(view, R.id.ll_chartered_car, "field 'll_chartered_car'", LinearLayout.class);
    view2131362570 = view;
    // ll_chartered_car, ll_transfer, ll_special_car and ll_nearby_fun all route to onClickView,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transfer, "field 'll_transfer' and method 'onClickView'");
    target.ll_transfer = Utils.castView(view, R.id.ll_transfer, "field 'll_transfer'", LinearLayout.class);
    view2131362596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_special_car, "field 'll_special_car' and method 'onClickView'");
    target.ll_special_car = Utils.castView(view, R.id.ll_special_car, "field 'll_special_car'", LinearLayout.class);
    view2131362594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearby_fun, "field 'll_nearby_fun' and method 'onClickView'");
    target.ll_nearby_fun = Utils.castView(view, R.id.ll_nearby_fun, "field 'll_nearby_fun'", LinearLayout.class);
    view2131362585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.haveBeanCityTV = Utils.findRequiredViewAsType(source, R.id.have_bean_city_tv_main_home_fg, "field 'haveBeanCityTV'", TextView.class);
    target.wishCityTV = Utils.findRequiredViewAsType(source, R.id.wish_city_tv_main_home_fg, "field 'wishCityTV'", TextView.class);
    target.completionDgreeTV = Utils.findRequiredViewAsType(source, R.id.completion_degree_tv_main_home_fg, "field 'completionDgreeTV'", TextView.class);
    target.ridingLanternTv = Utils.findRequiredViewAsType(source, R.id.riding_lantern_vtv_mian_home_fg, "field 'ridingLanternTv'", TextView.class);
    // Stored as a plain View with no cast, since the field's declared type is View.
    target.mTitle = Utils.findRequiredView(source, R.id.title, "field 'mTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling twice throws instead of failing on
    // the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields lets the detached view tree be collected while the fragment
    // itself lives on.
    target.tv_location = null;
    target.image_weather = null;
    target.tv_temp = null;
    target.tv_search = null;
    target.tv_name = null;
    target.tv_city_check_in = null;
    target.sliding_tab = null;
    target.viewPager = null;
    target.bt_login = null;
    target.EmptyView = null;
    target.rv_hot_commodity = null;
    target.rv_recommend = null;
    target.rv_hot_destination = null;
    target.AppFragment_AppBarLayout = null;
    target.home_banner = null;
    target.ll_chartered_car = null;
    target.ll_transfer = null;
    target.ll_special_car = null;
    target.ll_nearby_fun = null;
    target.haveBeanCityTV = null;
    target.wishCityTV = null;
    target.completionDgreeTV = null;
    target.ridingLanternTv = null;
    target.mTitle = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // target and would otherwise keep it reachable from the view.
    view2131361953.setOnClickListener(null);
    view2131361953 = null;
    view2131361823.setOnClickListener(null);
    view2131361823 = null;
    view2131362570.setOnClickListener(null);
    view2131362570 = null;
    view2131362596.setOnClickListener(null);
    view2131362596 = null;
    view2131362594.setOnClickListener(null);
    view2131362594 = null;
    view2131362585.setOnClickListener(null);
    view2131362585 = null;

    // Cleared last so that the null check above catches any later call.
    this.target = null;
  }
}
