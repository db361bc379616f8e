/*
 * Wires a HomeFunctionModel to its inflated view. The title and pager are stored in the target's
 * fields. The pickup, bus and sim views each get a listener that passes the clicked view to
 * onViewClicked, which switches on its id. unbind clears the fields, removes the three listeners
 * and drops the held views, and may run only once.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class HomeFunctionModel_ViewBinding<T extends HomeFunctionModel> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; the target has no
   * fields for them.
   */
  private View view2131362838;

  private View view2131361961;

  private View view2131363029;

  @UiThread
  public HomeFunctionModel_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.pickup, "method 'onViewClicked'");
    view2131362838 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after a
    // handled click, so a fast double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus, "method 'onViewClicked'");
    view2131361961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sim, "method 'onViewClicked'");
    view2131363029 = view;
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

    target.tile = null;
    target.viewpager = null;

    view2131362838.setOnClickListener(null);
    view2131362838 = null;
    view2131361961.setOnClickListener(null);
    view2131361961 = null;
    view2131363029.setOnClickListener(null);
    view2131363029 = null;

    this.target = null;
  }
}
