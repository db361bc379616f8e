/*
 * Binds a RegulationActivity's views once it is created. The constructor stores viewBottom on the
 * activity and wires four menu layouts so that a click on any of them calls the same
 * onViewClicked(View). unbind reverses this by clearing the field, removing each listener and
 * dropping the target, and it works only once.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class RegulationActivity_ViewBinding<T extends RegulationActivity> implements Unbinder {
    protected T target;

    /**
     * These keep the four clickable views so that unbind can remove their listeners later. The
     * target has no field for them.
     */
    private View view2131363006;
    private View view2131363007;
    private View view2131363008;
    private View view2131363009;

    @UiThread
    public RegulationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        // findRequiredView throws if the id is missing from source. The quoted text names the
        // binding in that error message.
        view2131363006 = Utils.findRequiredView(source, R.id.setting_menu_layout1, "method 'onViewClicked'");
        // The debouncing listener drops further clicks while one is being handled. All four
        // layouts go to one handler, which has to tell them apart by the view it receives.
        view2131363006.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131363007 = Utils.findRequiredView(source, R.id.setting_menu_layout2, "method 'onViewClicked'");
        view2131363007.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131363008 = Utils.findRequiredView(source, R.id.setting_menu_layout3, "method 'onViewClicked'");
        view2131363008.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131363009 = Utils.findRequiredView(source, R.id.setting_menu_layout4, "method 'onViewClicked'");
        view2131363009.setOnClickListener(new DebouncingOnClickListener() {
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
        // The target is nulled at the end of this method, so a second unbind call ends up here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBottom = null;

        // Each listener is removed so the view no longer holds the anonymous listener, which holds
        // the activity.
        view2131363006.setOnClickListener(null);
        view2131363006 = null;
        view2131363007.setOnClickListener(null);
        view2131363007 = null;
        view2131363008.setOnClickListener(null);
        view2131363008 = null;
        view2131363009.setOnClickListener(null);
        view2131363009 = null;

        this.target = null;
    }
}
