/*
 * ButterKnife binder for HomeBannerCarModel. The constructor finds the recycler view and five
 * clickable views in source, and sends each click through a debouncing listener to onViewClicked.
 * It keeps each clickable view so unbind can detach its listener. unbind also nulls the model
 * field and the target, so a second call throws.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class HomeBannerCarModel_ViewBinding<T extends HomeBannerCarModel> implements Unbinder {
  protected T target;

  /**
   * Holds the text2 view; the next four fields hold web_type1 to web_type4 in order, so unbind can
   * remove their listeners.
   */
  private View view2131363114;

  private View view2131363408;

  private View view2131363409;

  private View view2131363410;

  private View view2131363411;

  @UiThread
  public HomeBannerCarModel_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // One local is reused for each lookup, and each result is also kept in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.text2, "method 'onViewClicked'");
    view2131363114 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_type1, "method 'onViewClicked'");
    view2131363408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_type2, "method 'onViewClicked'");
    view2131363409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_type3, "method 'onViewClicked'");
    view2131363410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_type4, "method 'onViewClicked'");
    view2131363411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // model through them.
    view2131363114.setOnClickListener(null);
    view2131363114 = null;
    view2131363408.setOnClickListener(null);
    view2131363408 = null;
    view2131363409.setOnClickListener(null);
    view2131363409 = null;
    view2131363410.setOnClickListener(null);
    view2131363410 = null;
    view2131363411.setOnClickListener(null);
    view2131363411 = null;

    this.target = null;
  }
}
