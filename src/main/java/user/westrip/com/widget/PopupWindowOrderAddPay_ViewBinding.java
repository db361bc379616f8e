/*
 * Connects the add-payment popup's views to its object: four layout views are looked up and stored
 * in the target's fields, and three tappable views are wired to the target's onViewClicked. The
 * constructor must run before the target touches those fields. unbind reverses every step, and it
 * can succeed only once.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PopupWindowOrderAddPay_ViewBinding<T extends PopupWindowOrderAddPay> implements Unbinder {
    protected T target;
    /**
     * These three views are kept only so that unbind can remove their click listeners later.
     */
    private View bottomAddPayInfoTextView;
    private View bottomAddPayView;
    private View clearPopupView;

    @UiThread
    public PopupWindowOrderAddPay_ViewBinding(final T target, View source) {
        this.target = target;

        // If the id is missing or the view is of the wrong type, this lookup throws, and the
        // quoted text names the field in the error message.
        target.parentItemLayout = Utils.findRequiredViewAsType(source, R.id.parent_item_layout, "field 'parentItemLayout'", LinearLayout.class);
        target.valueText = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'valueText'", TextView.class);
        target.itemInsurance = Utils.findRequiredViewAsType(source, R.id.item_insurance, "field 'itemInsurance'", LinearLayout.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bottom_add_pay_info_text, "method 'onViewClicked'");
        bottomAddPayInfoTextView = view;
        // The debouncing listener ignores a second click that comes right after the first, so one
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views go to the same handler, which must tell them apart by the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_add_pay, "method 'onViewClicked'");
        bottomAddPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_popup, "method 'onViewClicked'");
        clearPopupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind comes here, because the first call set target to null at the
        // end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.parentItemLayout = null;
        target.valueText = null;
        target.itemInsurance = null;
        target.amount = null;

        // The listeners are removed before the references are dropped; otherwise the views would
        // still hold the anonymous listeners, and through them the target.
        bottomAddPayInfoTextView.setOnClickListener(null);
        bottomAddPayInfoTextView = null;
        bottomAddPayView.setOnClickListener(null);
        bottomAddPayView = null;
        clearPopupView.setOnClickListener(null);
        clearPopupView = null;

        this.target = null;
    }
}
