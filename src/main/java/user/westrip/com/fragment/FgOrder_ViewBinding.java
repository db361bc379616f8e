/*
 * Connects an order screen's layout to an FgOrder instance by looking up each view in source by
 * id, storing it in the matching target field, and sending clicks on four tab layouts to
 * target.onClick and clicks on one further view to target.onViewClick. Any required view that is
 * missing or of the wrong type makes the constructor throw, naming the field or method in the
 * message. unbind undoes the work: it nulls the target's fields, detaches the five listeners and
 * drops the target. Calling unbind again then throws.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class FgOrder_ViewBinding<T extends FgOrder> implements Unbinder {
    protected T target;
    /**
     * These five fields keep the clickable views so unbind can remove their listeners. The last
     * one has no field on target at all, so this is the only place it is held.
     */
    private View view2131363207;
    private View view2131363210;
    private View view2131363213;
    private View view2131363216;
    private View view2131362513;

    @UiThread
    public FgOrder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // LinearLayout. The quoted text only labels that error.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.travel_content, "field 'contentLayout'", LinearLayout.class);
        // A single lookup serves both the field and the click listener, and castView then checks
        // the type for the field.
        view = Utils.findRequiredView(source, R.id.travel_tab1_layout, "field 'tab1Layout' and method 'onClick'");
        target.tab1Layout = Utils.castView(view, R.id.travel_tab1_layout, "field 'tab1Layout'", LinearLayout.class);
        view2131363207 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four tabs call the same onClick, so target has to tell them apart by the id
                // of the view it receives.
                target.onClick(p0);
            }
        });
        target.tab1TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab1_title, "field 'tab1TextView'", TextView.class);
        target.tab1LineView = Utils.findRequiredView(source, R.id.travel_tab1_line, "field 'tab1LineView'");
        view = Utils.findRequiredView(source, R.id.travel_tab2_layout, "field 'tab2Layout' and method 'onClick'");
        target.tab2Layout = Utils.castView(view, R.id.travel_tab2_layout, "field 'tab2Layout'", LinearLayout.class);
        view2131363210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tab2TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab2_title, "field 'tab2TextView'", TextView.class);
        target.tab2LineView = Utils.findRequiredView(source, R.id.travel_tab2_line, "field 'tab2LineView'");
        view = Utils.findRequiredView(source, R.id.travel_tab3_layout, "field 'tab3Layout' and method 'onClick'");
        target.tab3Layout = Utils.castView(view, R.id.travel_tab3_layout, "field 'tab3Layout'", LinearLayout.class);
        view2131363213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tab3TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab3_title, "field 'tab3TextView'", TextView.class);
        target.tab3LineView = Utils.findRequiredView(source, R.id.travel_tab3_line, "field 'tab3LineView'");
        view = Utils.findRequiredView(source, R.id.travel_tab4_layout, "field 'tab4Layout' and method 'onClick'");
        target.tab4Layout = Utils.castView(view, R.id.travel_tab4_layout, "field 'tab4Layout'", LinearLayout.class);
        view2131363216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tab4TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab4_title, "field 'tab4TextView'", TextView.class);
        target.tab4LineView = Utils.findRequiredView(source, R.id.travel_tab4_line, "field 'tab4LineView'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.travel_viewpager, "field 'viewPager'", ViewPager.class);
        // This view is bound only to a method, so target gets no field for it and the binding
        // holds it alone.
        view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClick'");
        view2131362513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on because onViewClick takes no arguments.
                target.onViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The guard makes a second unbind fail fast instead of dereferencing the already-nulled
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentLayout = null;
        target.tab1Layout = null;
        target.tab1TextView = null;
        target.tab1LineView = null;
        target.tab2Layout = null;
        target.tab2TextView = null;
        target.tab2LineView = null;
        target.tab3Layout = null;
        target.tab3TextView = null;
        target.tab3LineView = null;
        target.tab4Layout = null;
        target.tab4TextView = null;
        target.tab4LineView = null;
        target.viewPager = null;

        // Detaching each listener stops the views from keeping target reachable through the
        // anonymous click classes.
        view2131363207.setOnClickListener(null);
        view2131363207 = null;
        view2131363210.setOnClickListener(null);
        view2131363210 = null;
        view2131363213.setOnClickListener(null);
        view2131363213 = null;
        view2131363216.setOnClickListener(null);
        view2131363216 = null;
        view2131362513.setOnClickListener(null);
        view2131362513 = null;

        // Clearing target last is what makes any later unbind hit the guard above.
        this.target = null;
    }
}
