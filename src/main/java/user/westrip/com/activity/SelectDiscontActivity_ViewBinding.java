/*
 * Binds SelectDiscontActivity's tabs, pager, "don't use" text and its bar, and attaches three
 * debounced click listeners. A tap on tv_unuse_coupon calls onViewClicked() with no arguments,
 * while both header buttons call onViewClicked(View), which switches on the view id. unbind clears
 * the fields, removes the listeners and can be called only once.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class SelectDiscontActivity_ViewBinding<T extends SelectDiscontActivity> implements Unbinder {
    protected T target;

    /**
     * These keep the three clickable views so that unbind can remove their listeners.
     */
    private View view2131362368;
    private View view2131363337;
    private View view2131362370;

    @UiThread
    public SelectDiscontActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // A single lookup serves both the field and the listener. castView then checks that the
        // view is a TextView.
        view2131363337 = Utils.findRequiredView(source, R.id.tv_unuse_coupon, "field 'tvUnuseCoupon' and method 'onViewClicked'");
        target.tvUnuseCoupon = Utils.castView(view2131363337, R.id.tv_unuse_coupon, "field 'tvUnuseCoupon'", TextView.class);
        view2131363337.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument overload, which chooses no coupon.
                target.onViewClicked();
            }
        });
        target.rlUnusedCouponLayout = Utils.findRequiredViewAsType(source, R.id.rl_unused_coupon_layout, "field 'rlUnusedCouponLayout'", RelativeLayout.class);
        view2131362368 = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
        view2131362368.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both header buttons use the View overload, which branches on the id.
                target.onViewClicked(p0);
            }
        });
        view2131362370 = Utils.findRequiredView(source, R.id.header_right_order, "method 'onViewClicked'");
        view2131362370.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of this method, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayout = null;
        target.viewPager = null;
        target.tvUnuseCoupon = null;
        target.rlUnusedCouponLayout = null;

        // Removes each listener before dropping the view, so no listener is left holding the
        // activity.
        view2131363337.setOnClickListener(null);
        view2131363337 = null;
        view2131362368.setOnClickListener(null);
        view2131362368 = null;
        view2131362370.setOnClickListener(null);
        view2131362370 = null;

        this.target = null;
    }
}
