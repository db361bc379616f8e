/*
 * Connects IMChatOrderInfoItemModel to its inflated layout. The constructor finds the four text
 * views by id, stores them in the model's fields and wires the card's click area to onViewClicked.
 * unbind reverses both steps and can succeed only once per binding.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class IMChatOrderInfoItemModel_ViewBinding<T extends IMChatOrderInfoItemModel> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View view2131362742;

    @UiThread
    public IMChatOrderInfoItemModel_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", TextView.class);
        target.orderData = Utils.findRequiredViewAsType(source, R.id.order_data, "field 'orderData'", TextView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
        // A required lookup throws an exception naming the field or method when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.order_click_info, "method 'onViewClicked'");
        view2131362742 = view;
        // The debouncing listener drops a repeated tap that arrives before the previous one is
        // handled, so one quick double tap opens one detail screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.orderNumber = null;
        target.orderInfo = null;
        target.orderData = null;
        target.orderPrice = null;

        view2131362742.setOnClickListener(null);
        view2131362742 = null;

        this.target = null;
    }
}
