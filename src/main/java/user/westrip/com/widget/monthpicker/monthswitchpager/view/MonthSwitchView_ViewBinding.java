/*
 * A Butter Knife binding for MonthSwitchView that fills its text and recycler fields from children
 * with the platform ids text2 and content. Any layout used with it must give those children these
 * ids and these view types.
 */
package user.westrip.com.widget.monthpicker.monthswitchpager.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MonthSwitchView_ViewBinding<T extends MonthSwitchView> implements Unbinder {
  protected T target;

  @UiThread
  public MonthSwitchView_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwitchText = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'mSwitchText'", MonthSwitchTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.content, "field 'mRecyclerView'", MonthRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwitchText = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
