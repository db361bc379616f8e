/*
 * Attaches debounced click listeners from the four share-popup views to
 * PopupWinddowShare.onViewClicked, which tells them apart by view id; there are no view fields to
 * fill. unbind removes the listeners, clears the kept references and fails if called a second
 * time.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PopupWinddowShare_ViewBinding<T extends PopupWinddowShare> implements Unbinder {
  protected T target;

  /**
   * Each kept view exists only so unbind can remove its listener later.
   */
  private View view2131362549;

  private View view2131362851;

  private View view2131362706;

  private View view2131363014;

  @UiThread
  public PopupWinddowShare_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks this id, so the
    // layout must contain all four views.
    view = Utils.findRequiredView(source, R.id.link, "method 'onViewClicked'");
    view2131362549 = view;
    // The debouncing listener ignores a click that arrives too soon after one it handled, so a
    // quick double tap gives one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pr_code, "method 'onViewClicked'");
    view2131362851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.note, "method 'onViewClicked'");
    view2131362706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view2131363014 = view;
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
    // Guards against a second unbind, which would otherwise dereference the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131362549.setOnClickListener(null);
    view2131362549 = null;
    view2131362851.setOnClickListener(null);
    view2131362851 = null;
    view2131362706.setOnClickListener(null);
    view2131362706 = null;
    view2131363014.setOnClickListener(null);
    view2131363014 = null;

    this.target = null;
  }
}
