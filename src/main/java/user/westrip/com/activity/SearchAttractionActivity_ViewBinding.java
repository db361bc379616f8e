/*
 * Binds seven view fields of SearchAttractionActivity by id, each checked against its expected
 * class. No listeners are attached, because the activity sets its own in initView. unbind nulls
 * the fields and can be called only once.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.MyEditText;

public class SearchAttractionActivity_ViewBinding<T extends SearchAttractionActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SearchAttractionActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. Every field therefore holds a view of the right type once the constructor
        // finishes.
        target.headerLeftBtn = Utils.findRequiredViewAsType(source, R.id.header_left_btn, "field 'headerLeftBtn'", ImageView.class);
        target.ivMapIcon = Utils.findRequiredViewAsType(source, R.id.iv_map_icon, "field 'ivMapIcon'", ImageView.class);
        target.headerRightOrder = Utils.findRequiredViewAsType(source, R.id.header_right_order, "field 'headerRightOrder'", TextView.class);
        target.etPoi = Utils.findRequiredViewAsType(source, R.id.et_poi, "field 'etPoi'", MyEditText.class);
        target.rvPoi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rvPoi'", RecyclerView.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of this method, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting the fields to null lets the activity release its views after it is destroyed.
        target.headerLeftBtn = null;
        target.ivMapIcon = null;
        target.headerRightOrder = null;
        target.etPoi = null;
        target.rvPoi = null;
        target.tvCityName = null;
        target.rv_city = null;

        this.target = null;
    }
}
