/*
 * Finds the activity's annotated views inside the given source view and stores them in its fields.
 * It gives the header button and the fragment container debounced click listeners that forward to
 * onViewClicked. Those two views are kept so that unbind can clear the activity's fields and
 * remove the listeners. Unbind works only once, because it nulls target at the end and a second
 * call throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import user.westrip.com.R;

public class PickUpSendActivity_ViewBinding<T extends PickUpSendActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the listener set on the fragment container.
   */
  private View view2131362302;

  private View view2131362368;

  @UiThread
  public PickUpSendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method for the error raised when the layout
    // lacks this view.
    view = Utils.findRequiredView(source, R.id.header_left_btn, "field 'headerLeftBtn' and method 'onViewClicked'");
    target.headerLeftBtn = Utils.castView(view, R.id.header_left_btn, "field 'headerLeftBtn'", ImageView.class);
    view2131362368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_order_type, "field 'tabOrderType'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer' and method 'onViewClicked'");
    target.fragmentContainer = Utils.castView(view, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    view2131362302 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerLeftBtn = null;
    target.tabOrderType = null;
    target.fragmentContainer = null;

    // Removing the listeners drops the anonymous objects that hold target, so these views no
    // longer reach the activity.
    view2131362368.setOnClickListener(null);
    view2131362368 = null;
    view2131362302.setOnClickListener(null);
    view2131362302 = null;

    this.target = null;
  }
}
