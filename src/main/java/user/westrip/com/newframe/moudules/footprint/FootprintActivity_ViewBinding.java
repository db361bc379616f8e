/*
 * Connects FootprintActivity's bound fields to views found by id under the given root view, and
 * clears them again on unbind. findRequiredViewAsType fails if an id is missing or the view has
 * another type, so the layout must contain all ten ids with the declared classes. unbind works
 * once: it nulls target, and a second call throws IllegalStateException.
 */
package user.westrip.com.newframe.moudules.footprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import user.westrip.com.R;

public class FootprintActivity_ViewBinding<T extends FootprintActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. A null value marks the binding as already
     * released.
     */
    protected T target;

    @UiThread
    public FootprintActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each description string names its field, so a failed lookup reports which binding broke.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview_footprint_activity, "field 'mapView'", MapView.class);
        target.gobackIV = Utils.findRequiredViewAsType(source, R.id.goback_iv_footprint_activity, "field 'gobackIV'", ImageView.class);
        target.curYear = Utils.findRequiredViewAsType(source, R.id.current_year_tv_footprint_activity, "field 'curYear'", TextView.class);
        target.historyYearTV = Utils.findRequiredViewAsType(source, R.id.history_year_tv_footprint_activity, "field 'historyYearTV'", TextView.class);
        target.haveBeanTV = Utils.findRequiredViewAsType(source, R.id.have_bean_tv_footprint_activity, "field 'haveBeanTV'", TextView.class);
        target.wishCityTV = Utils.findRequiredViewAsType(source, R.id.wish_tv_footprint_activity, "field 'wishCityTV'", TextView.class);
        target.citySignInTV = Utils.findRequiredViewAsType(source, R.id.city_sign_in_tv_footprint_activity, "field 'citySignInTV'", TextView.class);
        target.redJiaIV = Utils.findRequiredViewAsType(source, R.id.red_jia_iv_footprint_activity, "field 'redJiaIV'", ImageView.class);
        target.annualCompletionRateTV = Utils.findRequiredViewAsType(source, R.id.annual_completion_rate_tv_footprint_activity, "field 'annualCompletionRateTV'", TextView.class);
        // mMView is looked up without a type check because its field is a plain View.
        target.mMView = Utils.findRequiredView(source, R.id.mView, "field 'mMView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to the views, so the view hierarchy
        // is not kept after unbind.
        target.mapView = null;
        target.gobackIV = null;
        target.curYear = null;
        target.historyYearTV = null;
        target.haveBeanTV = null;
        target.wishCityTV = null;
        target.citySignInTV = null;
        target.redJiaIV = null;
        target.annualCompletionRateTV = null;
        target.mMView = null;

        this.target = null;
    }
}
