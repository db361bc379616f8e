/*
 * Binds the home fragment's views. The constructor looks up each required view by id in the given
 * root view and stores it on the matching field of the target fragment. unbind clears those same
 * fields again. The constructor must run on the inflated layout before the fragment reads any of
 * these fields, and unbind can succeed only once per binding. Both methods are meant for the UI
 * thread.
 */
package user.westrip.com.newframe.moudules.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import user.westrip.com.R;
import user.westrip.com.newframe.view.ScrollTextView;

public class Home2Fragment_ViewBinding<T extends Home2Fragment> implements Unbinder {
    /**
     * Holds the fragment only from construction until unbind; a null value marks the binding as
     * already cleared.
     */
    protected T target;

    /**
     * Each lookup throws if the id is missing from source or the view there has another type, and
     * the quoted field text is used in the message. A layout without any of these ids therefore
     * fails here, not later through a null field.
     */
    @UiThread
    public Home2Fragment_ViewBinding(T target, View source) {
        this.target = target;

        // The class argument is checked against the actual view, so changing a widget's type in
        // the layout requires changing the class given here as well.
        target.hi_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.hi_tv_fragment_home2, "field 'hi_tv_fragment_home2'", ImageView.class);
        target.username_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.username_tv_fragment_home2, "field 'username_tv_fragment_home2'", TextView.class);
        target.login_btn_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.login_btn_fragment_home2, "field 'login_btn_fragment_home2'", Button.class);
        target.locationCityNameTv = Utils.findRequiredViewAsType(source, R.id.location_tv_fragment_home2, "field 'locationCityNameTv'", TextView.class);
        target.weather_image_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.weather_iv_fragment_home2, "field 'weather_image_fragment_home2'", ImageView.class);
        target.temperature_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.temperature_tv_fragment_home2, "field 'temperature_tv_fragment_home2'", TextView.class);
        target.search_iv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.search_iv_fragment_home2, "field 'search_iv_fragment_home2'", ImageView.class);
        target.city_sign_in_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.city_sign_in_tv_fragment_home2, "field 'city_sign_in_tv_fragment_home2'", TextView.class);
        target.charter_car_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.charter_car_tv_fragment_home2, "field 'charter_car_tv_fragment_home2'", TextView.class);
        target.transfer_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.transfer_tv_fragment_home2, "field 'transfer_tv_fragment_home2'", TextView.class);
        target.overseas_special_car_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.overseas_special_car_tv_fragment_home2, "field 'overseas_special_car_tv_fragment_home2'", TextView.class);
        target.nearby_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.nearby_tv_fragment_home2, "field 'nearby_tv_fragment_home2'", TextView.class);
        // footprintClickBtn is looked up without a type check, so any View at that id is accepted.
        target.footprintClickBtn = Utils.findRequiredView(source, R.id.footprint_root_view_fragment_home2, "field 'footprintClickBtn'");
        target.have_bean_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.have_bean_tv_fragment_home2, "field 'have_bean_tv_fragment_home2'", TextView.class);
        target.wish_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.wish_tv_fragment_home2, "field 'wish_tv_fragment_home2'", TextView.class);
        target.progress_tv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.progress_tv_fragment_home2, "field 'progress_tv_fragment_home2'", TextView.class);
        target.riding_lantern_vtv_mian_home_fg = Utils.findRequiredViewAsType(source, R.id.riding_lantern_vtv_mian_home_fg, "field 'riding_lantern_vtv_mian_home_fg'", ScrollTextView.class);
        target.recommend_rv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.recommend_rv_fragment_home2, "field 'recommend_rv_fragment_home2'", RecyclerView.class);
        target.hot_commodity_rv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.hot_commodity_rv_fragment_home2, "field 'hot_commodity_rv_fragment_home2'", RecyclerView.class);
        target.hot_destination_rv_fragment_home2 = Utils.findRequiredViewAsType(source, R.id.hot_destination_rv_fragment_home2, "field 'hot_destination_rv_fragment_home2'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout_fragment_home2, "field 'appBarLayout'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_home2_fg, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * A second call throws, because the first call set target to null. The local copy keeps a
     * usable reference while the fields are cleared and this.target is reset at the end.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the fragment's references into the view tree so those views can
        // be collected. Any field read after this returns null.
        target.hi_tv_fragment_home2 = null;
        target.username_tv_fragment_home2 = null;
        target.login_btn_fragment_home2 = null;
        target.locationCityNameTv = null;
        target.weather_image_fragment_home2 = null;
        target.temperature_tv_fragment_home2 = null;
        target.search_iv_fragment_home2 = null;
        target.city_sign_in_tv_fragment_home2 = null;
        target.charter_car_tv_fragment_home2 = null;
        target.transfer_tv_fragment_home2 = null;
        target.overseas_special_car_tv_fragment_home2 = null;
        target.nearby_tv_fragment_home2 = null;
        target.footprintClickBtn = null;
        target.have_bean_tv_fragment_home2 = null;
        target.wish_tv_fragment_home2 = null;
        target.progress_tv_fragment_home2 = null;
        target.riding_lantern_vtv_mian_home_fg = null;
        target.recommend_rv_fragment_home2 = null;
        target.hot_commodity_rv_fragment_home2 = null;
        target.hot_destination_rv_fragment_home2 = null;
        target.appBarLayout = null;
        target.refreshLayout = null;

        // Clearing target last is what makes a repeated unbind fail the null check above.
        this.target = null;
    }
}
