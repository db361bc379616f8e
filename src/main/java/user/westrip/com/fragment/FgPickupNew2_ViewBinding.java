/*
 * Looks up the bar and the pager in source and stores them on target, throwing if either is
 * missing or of the wrong type. unbind nulls both fields and clears target, so a second call
 * throws.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.BarChooseLayout;
import user.westrip.com.widget.NoScrollViewPager;

public class FgPickupNew2_ViewBinding<T extends FgPickupNew2> implements Unbinder {
    protected T target;

    @UiThread
    public FgPickupNew2_ViewBinding(T target, View source) {
        this.target = target;

        target.pickupBar = Utils.findRequiredViewAsType(source, R.id.pickup_bar, "field 'pickupBar'", BarChooseLayout.class);
        target.subFragmentContainer = Utils.findRequiredViewAsType(source, R.id.sub_fragment_container, "field 'subFragmentContainer'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pickupBar = null;
        target.subFragmentContainer = null;

        this.target = null;
    }
}
