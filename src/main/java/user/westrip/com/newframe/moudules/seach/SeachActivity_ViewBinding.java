/*
 * Connects SeachActivity's annotated fields to the views of its layout and routes back-button
 * clicks to the activity's onClick. The constructor resolves eleven views by id, each of which
 * must exist and have the declared type, or it throws. It also keeps the back view so its listener
 * can be removed later. unbind nulls every field, detaches that listener and drops the activity
 * reference, and it throws if called a second time.
 */
package user.westrip.com.newframe.moudules.seach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;

import user.westrip.com.R;
import user.westrip.com.newframe.view.ClearEditText;
import user.westrip.com.newframe.view.MyScrollview;

public class SeachActivity_ViewBinding<T extends SeachActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    protected T target;

    private View backView;

    @UiThread
    public SeachActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
        // The back view is cast to TextView to match the field in the activity; any other view
        // type at that id makes this throw.
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
        backView = view;
        // Debouncing lets only the first of rapid repeated clicks reach onClick, which finishes
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The field expects a ClearEditText, and the later lookups expect LabelsView and
        // MyScrollview; a different class at any of these ids makes the lookup throw.
        target.mEtPoi = Utils.findRequiredViewAsType(source, R.id.et_poi, "field 'mEtPoi'", ClearEditText.class);
        target.mHotCityList = Utils.findRequiredViewAsType(source, R.id.hot_city_list, "field 'mHotCityList'", LabelsView.class);
        target.mHotSiteList = Utils.findRequiredViewAsType(source, R.id.hot_site_list, "field 'mHotSiteList'", RecyclerView.class);
        target.mHot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'mHot'", LinearLayout.class);
        target.mResultCity = Utils.findRequiredViewAsType(source, R.id.result_city, "field 'mResultCity'", LabelsView.class);
        target.mResultOther = Utils.findRequiredViewAsType(source, R.id.result_other, "field 'mResultOther'", RecyclerView.class);
        target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", LinearLayout.class);
        target.mRelNo = Utils.findRequiredViewAsType(source, R.id.rel_no, "field 'mRelNo'", RelativeLayout.class);
        target.mNoResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'mNoResult'", TextView.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", MyScrollview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second release; the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.mEtPoi = null;
        target.mHotCityList = null;
        target.mHotSiteList = null;
        target.mHot = null;
        target.mResultCity = null;
        target.mResultOther = null;
        target.mResult = null;
        target.mRelNo = null;
        target.mNoResult = null;
        target.mScroll = null;

        // The listener is removed before the reference is dropped, so the view no longer holds a
        // callback into the released activity.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
