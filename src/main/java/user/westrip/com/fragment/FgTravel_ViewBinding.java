/*
 * Binds views from an inflated layout into a FgTravel's fields and routes clicks on four tab
 * layouts and a login button to the fragment's single onClick method. The constructor looks up
 * every view by resource id, casting where a typed field is expected, and attaches a debouncing
 * click listener to each clickable view. References to those clickable views are kept here so that
 * unbind can later detach their listeners. Call unbind once per binding; a second call throws.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class FgTravel_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings were already
     * released.
     */
    private FgTravel target;

    /**
     * The clickable views are held separately because unbind clears the matching fields on the
     * target, and the login button has no target field at all.
     */
    private View viewTab1Layout;
    private View viewTab2Layout;
    private View viewTab3Layout;
    private View viewTab4Layout;
    private View viewLoginBtn;

    /**
     * Each lookup is required, so a missing id fails immediately, and the quoted description names
     * the field or method in the error message.
     */
    @UiThread
    public FgTravel_ViewBinding(final FgTravel target, View source) {
        this.target = target;

        // Reused as scratch for each clickable view: it is looked up once, cast into its field,
        // kept for unbind, and given a listener.
        View view;
        target.fgTitle = Utils.findRequiredViewAsType(source, R.id.header_title_center, "field 'fgTitle'", TextView.class);
        target.logoutLayout = Utils.findRequiredView(source, R.id.travel_logout_layout, "field 'logoutLayout'");
        target.loginHintTV = Utils.findRequiredViewAsType(source, R.id.travel_login_hint_tv, "field 'loginHintTV'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.travel_content, "field 'contentLayout'", LinearLayout.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.header_left_btn, "field 'leftBtn'", ImageView.class);
        // The description names both the field and the method, so one lookup failure explains both
        // bindings that depend on this id.
        view = Utils.findRequiredView(source, R.id.travel_tab1_layout, "field 'tab1Layout' and method 'onClick'");
        // Checks that the view is a LinearLayout and fails with the field name if it is not.
        target.tab1Layout = Utils.castView(view, R.id.travel_tab1_layout, "field 'tab1Layout'", LinearLayout.class);
        viewTab1Layout = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views forward to this same method, which must tell them apart
                // by the view passed in.
                target.onClick(v);
            }
        });
        target.tab1TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab1_title, "field 'tab1TextView'", TextView.class);
        target.tab1LineView = Utils.findRequiredView(source, R.id.travel_tab1_line, "field 'tab1LineView'");
        view = Utils.findRequiredView(source, R.id.travel_tab2_layout, "field 'tab2Layout' and method 'onClick'");
        target.tab2Layout = Utils.castView(view, R.id.travel_tab2_layout, "field 'tab2Layout'", LinearLayout.class);
        viewTab2Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tab2TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab2_title, "field 'tab2TextView'", TextView.class);
        target.tab2LineView = Utils.findRequiredView(source, R.id.travel_tab2_line, "field 'tab2LineView'");
        view = Utils.findRequiredView(source, R.id.travel_tab3_layout, "field 'tab3Layout' and method 'onClick'");
        target.tab3Layout = Utils.castView(view, R.id.travel_tab3_layout, "field 'tab3Layout'", LinearLayout.class);
        viewTab3Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tab3TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab3_title, "field 'tab3TextView'", TextView.class);
        target.tab3LineView = Utils.findRequiredView(source, R.id.travel_tab3_line, "field 'tab3LineView'");
        view = Utils.findRequiredView(source, R.id.travel_tab4_layout, "field 'tab4Layout' and method 'onClick'");
        target.tab4Layout = Utils.castView(view, R.id.travel_tab4_layout, "field 'tab4Layout'", LinearLayout.class);
        viewTab4Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tab4TextView = Utils.findRequiredViewAsType(source, R.id.travel_tab4_title, "field 'tab4TextView'", TextView.class);
        target.tab4LineView = Utils.findRequiredView(source, R.id.travel_tab4_line, "field 'tab4LineView'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.travel_viewpager, "field 'viewPager'", ViewPager.class);
        // Bound only for its click handler, so the view is kept here and assigned to no target
        // field.
        view = Utils.findRequiredView(source, R.id.travel_login_btn, "method 'onClick'");
        viewLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work, so a
        // repeated call reaches the null check and throws.
        FgTravel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field leaves the fragment holding no views from the released
        // hierarchy.
        target.fgTitle = null;
        target.logoutLayout = null;
        target.loginHintTV = null;
        target.contentLayout = null;
        target.leftBtn = null;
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

        // Removing the listeners drops the views' links back to the target, and the local
        // references are cleared after them.
        viewTab1Layout.setOnClickListener(null);
        viewTab1Layout = null;
        viewTab2Layout.setOnClickListener(null);
        viewTab2Layout = null;
        viewTab3Layout.setOnClickListener(null);
        viewTab3Layout = null;
        viewTab4Layout.setOnClickListener(null);
        viewTab4Layout = null;
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;
    }
}
