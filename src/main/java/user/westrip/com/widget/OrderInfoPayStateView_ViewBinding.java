/*
 * Wires the view fields of an OrderInfoPayStateView to child views found by id under a source
 * view, and releases them later. The constructor looks up each of the 19 views and casts it to the
 * field's type, and it fails at once if any one is absent. unbind clears the same 19 fields and
 * the stored target, after which the binding cannot be used again.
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

/**
 * Writes the target's fields directly, so those fields must stay visible to this class from within
 * the same package.
 */
public class OrderInfoPayStateView_ViewBinding<T extends OrderInfoPayStateView> implements Unbinder {
  /**
   * Holds the bound view until unbind; a null here marks the binding as spent.
   */
  protected T target;

  /**
   * Runs on the UI thread; source is only searched for each id below, while the target is only
   * written to.
   */
  @UiThread
  public OrderInfoPayStateView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted text names the field in that error, so a layout missing any one of
    // these views fails the whole constructor.
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
    target.payTimeText = Utils.findRequiredViewAsType(source, R.id.payTimeText, "field 'payTimeText'", TextView.class);
    target.payTimeLayout = Utils.findRequiredViewAsType(source, R.id.payTimeLayout, "field 'payTimeLayout'", LinearLayout.class);
    target.payText = Utils.findRequiredViewAsType(source, R.id.payText, "field 'payText'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
    target.cancelText = Utils.findRequiredViewAsType(source, R.id.cancelText, "field 'cancelText'", TextView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancelLayout, "field 'cancelLayout'", LinearLayout.class);
    target.createTimeLayout = Utils.findRequiredViewAsType(source, R.id.createTimeLayout, "field 'createTimeLayout'", LinearLayout.class);
    // Here the layout id (parent_layout) differs from the field name, as it does for several lines
    // below, so renaming an id in the layout needs the matching change here.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.textMThree = Utils.findRequiredViewAsType(source, R.id.text_m_three, "field 'textMThree'", TextView.class);
    target.textMOne = Utils.findRequiredViewAsType(source, R.id.text_m_one, "field 'textMOne'", TextView.class);
    target.changertext = Utils.findRequiredViewAsType(source, R.id.changertext, "field 'changertext'", TextView.class);
    target.textMTwo = Utils.findRequiredViewAsType(source, R.id.text_m_two, "field 'textMTwo'", TextView.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", LinearLayout.class);
    target.simCrdeLayout = Utils.findRequiredViewAsType(source, R.id.simCrdeLayout, "field 'simCrdeLayout'", LinearLayout.class);
    target.discontText = Utils.findRequiredViewAsType(source, R.id.discont_text, "field 'discontText'", TextView.class);
    target.discontLayout = Utils.findRequiredViewAsType(source, R.id.discont_Layout, "field 'discontLayout'", LinearLayout.class);
    target.itemInsurance = Utils.findRequiredViewAsType(source, R.id.item_insurance, "field 'itemInsurance'", LinearLayout.class);
    target.orderTypeText = Utils.findRequiredViewAsType(source, R.id.order_type_text, "field 'orderTypeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the view references, so the target no longer holds the child views
    // after unbinding.
    target.createTimeText = null;
    target.payTimeText = null;
    target.payTimeLayout = null;
    target.payText = null;
    target.payLayout = null;
    target.cancelText = null;
    target.cancelLayout = null;
    target.createTimeLayout = null;
    target.parentLayout = null;
    target.textMThree = null;
    target.textMOne = null;
    target.changertext = null;
    target.textMTwo = null;
    target.countLayout = null;
    target.simCrdeLayout = null;
    target.discontText = null;
    target.discontLayout = null;
    target.itemInsurance = null;
    target.orderTypeText = null;

    // target is cleared last, which is what makes any later unbind hit the check above.
    this.target = null;
  }
}
