/*
 * Assigns the nine @BindView fields of OrderInfoAddPayStateView from views under a source view,
 * and sets them back to null on unbind. Every field is filled in the constructor. unbind can run
 * once; a second call throws.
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

public class OrderInfoAddPayStateView_ViewBinding<T extends OrderInfoAddPayStateView> implements Unbinder {
    protected T target;

    @UiThread
    public OrderInfoAddPayStateView_ViewBinding(T target, View source) {
        this.target = target;

        target.textMThree = Utils.findRequiredViewAsType(source, R.id.text_m_three, "field 'textMThree'", TextView.class);
        target.parentItemLayout = Utils.findRequiredViewAsType(source, R.id.parent_item_layout, "field 'parentItemLayout'", LinearLayout.class);
        target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
        target.payTimeText = Utils.findRequiredViewAsType(source, R.id.payTimeText, "field 'payTimeText'", TextView.class);
        target.payTimeLayout = Utils.findRequiredViewAsType(source, R.id.payTimeLayout, "field 'payTimeLayout'", LinearLayout.class);
        target.payText = Utils.findRequiredViewAsType(source, R.id.payText, "field 'payText'", TextView.class);
        target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
        target.createTimeLayout = Utils.findRequiredViewAsType(source, R.id.createTimeLayout, "field 'createTimeLayout'", LinearLayout.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A subclass that overrides unbind must call this one, as @CallSuper requires. Setting
        // this.target to null last is what makes the guard trip on a repeat call.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textMThree = null;
        target.parentItemLayout = null;
        target.createTimeText = null;
        target.payTimeText = null;
        target.payTimeLayout = null;
        target.payText = null;
        target.payLayout = null;
        target.createTimeLayout = null;
        target.parentLayout = null;

        this.target = null;
    }
}
