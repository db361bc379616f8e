/*
 * Connects an FgPickup instance to the views of its inflated layout with ButterKnife, and later
 * undoes that connection. The constructor looks up each required view in the source hierarchy,
 * casts it to the field's widget type and stores it on the target. Six of those views also get a
 * debounced click listener that forwards to the target's single onViewClicked(View) handler, which
 * has to tell them apart by view id. The listener-bearing views are also kept in this object's own
 * fields so that unbind() can detach them. unbind() is meant to run once, after the constructor; a
 * second call throws.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * The bound type is generic in T, so the same binding accepts FgPickup or any subclass of it and
 * writes to the fields they inherit.
 */
public class FgPickup_ViewBinding<T extends FgPickup> implements Unbinder {
    /**
     * Assigned by the constructor and cleared as the last step of unbind(). A null value is how
     * unbind() detects that it has already run.
     */
    protected T target;

    /**
     * Each of these six fields keeps one view that received a click listener. They are read only
     * in unbind(), to remove that listener.
     */
    private View view2131361898;

    private View view2131362158;

    private View view2131363363;

    private View view2131361991;

    private View view2131361988;

    private View view2131362698;

    @UiThread
    public FgPickup_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, when the id is absent from source. Every id bound here must therefore exist in
        // the layout.
        target.ariportsName = Utils.findRequiredViewAsType(source, R.id.ariports_name, "field 'ariportsName'", TextView.class);
        target.ariportsTime = Utils.findRequiredViewAsType(source, R.id.ariports_time, "field 'ariportsTime'", TextView.class);
        // Views that are both a field and a click target are fetched once with findRequiredView
        // and then cast separately. The same View object then serves the field, the listener and
        // the saved reference.
        view = Utils.findRequiredView(source, R.id.ariports_View, "field 'ariportsView' and method 'onViewClicked'");
        target.ariportsView = Utils.castView(view, R.id.ariports_View, "field 'ariportsView'", RelativeLayout.class);
        view2131361898 = view;
        // DebouncingOnClickListener filters rapid repeated clicks. All six listeners route to the
        // same target method, so the target must branch on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.destinationName = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'destinationName'", TextView.class);
        target.destinationInfo = Utils.findRequiredViewAsType(source, R.id.destination_info, "field 'destinationInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.destination_View, "field 'destinationView' and method 'onViewClicked'");
        target.destinationView = Utils.castView(view, R.id.destination_View, "field 'destinationView'", RelativeLayout.class);
        view2131362158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.usercountHint = Utils.findRequiredViewAsType(source, R.id.usercount_hint, "field 'usercountHint'", TextView.class);
        // This id is cast to LinearLayout, unlike the RelativeLayout rows. A layout with a
        // different widget class at this id fails the cast with an IllegalStateException.
        target.usercount = Utils.findRequiredViewAsType(source, R.id.usercount, "field 'usercount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.usercount_View, "field 'usercountView' and method 'onViewClicked'");
        target.usercountView = Utils.castView(view, R.id.usercount_View, "field 'usercountView'", RelativeLayout.class);
        view2131363363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_info_luggage_button, "field 'carInfoLuggageButton' and method 'onViewClicked'");
        target.carInfoLuggageButton = Utils.castView(view, R.id.car_info_luggage_button, "field 'carInfoLuggageButton'", TextView.class);
        view2131361991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.carInfoSeat = Utils.findRequiredViewAsType(source, R.id.car_info_seat, "field 'carInfoSeat'", TextView.class);
        target.carInfoDetail = Utils.findRequiredViewAsType(source, R.id.car_info_detail, "field 'carInfoDetail'", TextView.class);
        target.carInfoMoney = Utils.findRequiredViewAsType(source, R.id.car_info_money, "field 'carInfoMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.car_info_View, "field 'carInfoView' and method 'onViewClicked'");
        target.carInfoView = Utils.castView(view, R.id.car_info_View, "field 'carInfoView'", RelativeLayout.class);
        view2131361988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userCountr = Utils.findRequiredViewAsType(source, R.id.usercountr, "field 'userCountr'", TextView.class);
        target.ariportsHint = Utils.findRequiredViewAsType(source, R.id.ariports_hint, "field 'ariportsHint'", TextView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
        target.gongliText = Utils.findRequiredViewAsType(source, R.id.gongli_text, "field 'gongliText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
        target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", TextView.class);
        view2131362698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.maxluggsageText = Utils.findRequiredViewAsType(source, R.id.maxluggsage, "field 'maxluggsageText'", TextView.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", RelativeLayout.class);
        target.discontText = Utils.findRequiredViewAsType(source, R.id.discont_text, "field 'discontText'", TextView.class);
        target.buttonDiscontText = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'buttonDiscontText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated call finds target already null and fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ariportsName = null;
        target.ariportsTime = null;
        target.ariportsView = null;
        target.destinationName = null;
        target.destinationInfo = null;
        target.destinationView = null;
        target.usercountHint = null;
        target.usercount = null;
        target.usercountView = null;
        target.carInfoLuggageButton = null;
        target.carInfoSeat = null;
        target.carInfoDetail = null;
        target.carInfoMoney = null;
        target.carInfoView = null;
        target.userCountr = null;
        target.ariportsHint = null;
        target.moneyText = null;
        target.gongliText = null;
        target.nextText = null;
        target.maxluggsageText = null;
        target.bottomView = null;
        target.discontText = null;
        target.buttonDiscontText = null;

        // The listener is removed before the reference is dropped; the view itself may outlive
        // this binding.
        view2131361898.setOnClickListener(null);
        view2131361898 = null;
        view2131362158.setOnClickListener(null);
        view2131362158 = null;
        view2131363363.setOnClickListener(null);
        view2131363363 = null;
        view2131361991.setOnClickListener(null);
        view2131361991 = null;
        view2131361988.setOnClickListener(null);
        view2131361988 = null;
        view2131362698.setOnClickListener(null);
        view2131362698 = null;


        // Done last so that the null check at the top rejects any later call.
        this.target = null;
    }
}
