/*
 * Connects SimGityListAcivity to its layout. The constructor finds the recycler view and four
 * clickable views inside source, stores each clickable view in its own field, and gives it a
 * debouncing listener that calls onViewClicked or onViewClickedWeb on the target. unbind undoes
 * all of this and may run only once per binding; a second call throws because the target has
 * already been cleared.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class SimGityListAcivity_ViewBinding<T extends SimGityListAcivity> implements Unbinder {
  protected T target;

  /**
   * Each view field is kept only so unbind can remove the listener from the same view it was set
   * on.
   */
  private View view2131362368;

  private View view2131363416;

  private View view2131363417;

  private View view2131363415;

  @UiThread
  public SimGityListAcivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name in its message if the id is absent or the view is not a
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    view2131362368 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so the handler
    // does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three web links share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.webview_explain, "method 'onViewClickedWeb'");
    view2131363416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_problem, "method 'onViewClickedWeb'");
    view2131363417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_city, "method 'onViewClickedWeb'");
    view2131363415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    view2131362368.setOnClickListener(null);
    view2131362368 = null;
    view2131363416.setOnClickListener(null);
    view2131363416 = null;
    view2131363417.setOnClickListener(null);
    view2131363417 = null;
    view2131363415.setOnClickListener(null);
    view2131363415 = null;

    this.target = null;
  }
}
