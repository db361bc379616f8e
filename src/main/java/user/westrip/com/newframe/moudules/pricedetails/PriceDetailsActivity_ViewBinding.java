/*
 * Connects PriceDetailsActivity's annotated fields to views under a given root and wires the back
 * button to the activity's onClick. The constructor looks each view up by id and throws if a
 * required view is missing or has the wrong type. unbind later releases every reference and may be
 * called only once.
 */
package user.westrip.com.newframe.moudules.pricedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PriceDetailsActivity_ViewBinding<T extends PriceDetailsActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the back view.
     */
    private View backView;

    @UiThread
    public PriceDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops repeat clicks until the main thread re-enables it, so a
        // quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mPeopleList = Utils.findRequiredViewAsType(source, R.id.people_list, "field 'mPeopleList'", RecyclerView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mDikou = Utils.findRequiredViewAsType(source, R.id.dikou, "field 'mDikou'", TextView.class);
        target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'mPayMoney'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", LinearLayout.class);
        target.mLlYuanbao = Utils.findRequiredViewAsType(source, R.id.ll_yuanbao, "field 'mLlYuanbao'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.mPeopleList = null;
        target.mPrice = null;
        target.mDikou = null;
        target.mPayMoney = null;
        target.mTitle = null;
        target.mLlYuanbao = null;

        // Removing the listener drops the anonymous class's hold on target along with the view
        // reference.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
