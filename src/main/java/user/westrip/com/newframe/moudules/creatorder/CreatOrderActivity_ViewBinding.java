/*
 * Wires the views of CreatOrderActivity's inflated layout into the activity's fields and routes
 * taps on the choose_time row to target.onClick(). The constructor does all lookups at once and
 * fails fast if an id is missing or has the wrong type. unbind() must be called at most once: it
 * nulls every field, removes the click listener and then clears target.
 */
package user.westrip.com.newframe.moudules.creatorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class CreatOrderActivity_ViewBinding<T extends CreatOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the choose_time view after binding so unbind() can remove the listener from it; the
   * other views need no such reference because they have no listeners.
   */
  private View view2131362046;

  @UiThread
  public CreatOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    View view;
    // The same view fills the mChooseTime field and receives the click listener, so it is looked
    // up once and then cast separately.
    view = Utils.findRequiredView(source, R.id.choose_time, "field 'mChooseTime' and method 'onClick'");
    target.mChooseTime = Utils.castView(view, R.id.choose_time, "field 'mChooseTime'", RelativeLayout.class);
    view2131362046 = view;
    // The debouncing listener drops a second tap that arrives while an earlier one is still being
    // handled, so onClick() is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mGoodsPacket = Utils.findRequiredViewAsType(source, R.id.goods_packet, "field 'mGoodsPacket'", RecyclerView.class);
    target.mOneGood = Utils.findRequiredViewAsType(source, R.id.one_good, "field 'mOneGood'", RecyclerView.class);
    target.mLlOneGood = Utils.findRequiredViewAsType(source, R.id.ll_one_good, "field 'mLlOneGood'", LinearLayout.class);
    target.mGoodsTime = Utils.findRequiredViewAsType(source, R.id.goods_time, "field 'mGoodsTime'", RecyclerView.class);
    target.mLlGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goods_time, "field 'mLlGoodsTime'", LinearLayout.class);
    target.mLlGoodsPacket = Utils.findRequiredViewAsType(source, R.id.ll_goods_packet, "field 'mLlGoodsPacket'", LinearLayout.class);
    target.mRelMoney = Utils.findRequiredViewAsType(source, R.id.rel_money, "field 'mRelMoney'", RelativeLayout.class);
    target.mGoodsPeople = Utils.findRequiredViewAsType(source, R.id.goods_people, "field 'mGoodsPeople'", RecyclerView.class);
    target.mLlGoodsPeople = Utils.findRequiredViewAsType(source, R.id.ll_goods_people, "field 'mLlGoodsPeople'", LinearLayout.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of failing later on a null
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mChooseTime = null;
    target.mGoodsPacket = null;
    target.mOneGood = null;
    target.mLlOneGood = null;
    target.mGoodsTime = null;
    target.mLlGoodsTime = null;
    target.mLlGoodsPacket = null;
    target.mRelMoney = null;
    target.mGoodsPeople = null;
    target.mLlGoodsPeople = null;
    target.mTotalPrice = null;
    target.mNext = null;

    // Detaching the listener releases the anonymous class, which holds a reference to the
    // activity.
    view2131362046.setOnClickListener(null);
    view2131362046 = null;

    this.target = null;
  }
}
