/*
 * Assigns the eight @BindView fields of OrderInfoBackPriceView from views under a source view, and
 * sets them to null on unbind. Every field is filled at construction, and a second unbind throws.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class OrderInfoBackPriceView_ViewBinding<T extends OrderInfoBackPriceView> implements Unbinder {
    protected T target;

    @UiThread
    public OrderInfoBackPriceView_ViewBinding(T target, View source) {
        this.target = target;

        target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
        target.clearTakePrice = Utils.findRequiredViewAsType(source, R.id.clear_take_price, "field 'clearTakePrice'", TextView.class);
        target.changertext = Utils.findRequiredViewAsType(source, R.id.changertext, "field 'changertext'", TextView.class);
        target.clearDiscontPrice = Utils.findRequiredViewAsType(source, R.id.clear_discont_price, "field 'clearDiscontPrice'", TextView.class);
        target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", LinearLayout.class);
        target.clearPrice = Utils.findRequiredViewAsType(source, R.id.clear_price, "field 'clearPrice'", TextView.class);
        target.backLayoutOne = Utils.findRequiredViewAsType(source, R.id.back_layout_one, "field 'backLayoutOne'", LinearLayout.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A subclass overriding unbind must call this one, as @CallSuper requires. The null check
        // turns a repeat unbind into an IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.createTimeText = null;
        target.clearTakePrice = null;
        target.changertext = null;
        target.clearDiscontPrice = null;
        target.countLayout = null;
        target.clearPrice = null;
        target.backLayoutOne = null;
        target.backLayout = null;

        // Cleared last, which arms the guard above for any later call.
        this.target = null;
    }
}
