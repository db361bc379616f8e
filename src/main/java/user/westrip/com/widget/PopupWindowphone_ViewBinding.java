/*
 * Attaches debounced click listeners for five views in the contact popup, each calling the
 * target's onViewClicked. The constructor looks up each view and keeps a reference so that unbind
 * can detach it later. No field of the target is assigned; only clicks are bound.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PopupWindowphone_ViewBinding<T extends PopupWindowphone> implements Unbinder {
  protected T target;

  private View bgView;

  private View link;

  private View prCode;

  private View note;

  private View imageClear;

  @UiThread
  public PopupWindowphone_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws, and the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.bg_view, "method 'onViewClicked'");
    bgView = view;
    // Two taps in quick succession produce a single call, so a double tap cannot, for example,
    // dial twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.link, "method 'onViewClicked'");
    link = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pr_code, "method 'onViewClicked'");
    prCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.note, "method 'onViewClicked'");
    note = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_clear, "method 'onViewClicked'");
    imageClear = view;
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
    // The first unbind clears target, so any later call fails here rather than dereferencing views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its reference is dropped, so no view keeps the target
    // reachable after unbind.
    bgView.setOnClickListener(null);
    bgView = null;
    link.setOnClickListener(null);
    link = null;
    prCode.setOnClickListener(null);
    prCode = null;
    note.setOnClickListener(null);
    note = null;
    imageClear.setOnClickListener(null);
    imageClear = null;

    this.target = null;
  }
}
