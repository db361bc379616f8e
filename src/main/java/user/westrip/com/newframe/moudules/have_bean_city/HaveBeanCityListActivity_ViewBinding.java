/*
 * Connects HaveBeanCityListActivity's three bound fields to views found by id under the root view,
 * and clears them on unbind. A missing id or a view of the wrong class makes the lookup fail.
 * unbind can run once; after that target is null and a repeat call throws IllegalStateException.
 */
package user.westrip.com.newframe.moudules.have_bean_city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import user.westrip.com.R;

public class HaveBeanCityListActivity_ViewBinding<T extends HaveBeanCityListActivity> implements Unbinder {
    /**
     * A non-null value means the binding is live; unbind sets it to null.
     */
    protected T target;

    @UiThread
    public HaveBeanCityListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.historyCityListRV = Utils.findRequiredViewAsType(source, R.id.history_city_list_rv_have_bean_city_list, "field 'historyCityListRV'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_have_bean_city_list, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The description string names the field, so a failed lookup says which one broke.
        target.nodata_hint_view = Utils.findRequiredViewAsType(source, R.id.nodata_hint_view, "field 'nodata_hint_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the activity's references to its views after unbind.
        target.historyCityListRV = null;
        target.refreshLayout = null;
        target.nodata_hint_view = null;

        this.target = null;
    }
}
