/*
 * Connects SimCardMianActivity's layout to its fields and click handlers. The constructor finds
 * each required view in source, assigns the three bound fields, and attaches a debouncing listener
 * to each of the seven clickable views; each listener forwards to onViewClick, onViewClicked or
 * onViewClickedWeb. Each clickable view is also kept in its own field so unbind can detach its
 * listener later. unbind nulls the activity's fields, removes every listener and drops target, so
 * a second call throws IllegalStateException.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class SimCardMianActivity_ViewBinding<T extends SimCardMianActivity> implements Unbinder {
  protected T target;

  private View view2131363020;

  private View view2131362368;

  private View view2131362373;

  private View view2131361968;

  private View view2131363416;

  private View view2131363417;

  private View view2131363415;

  @UiThread
  public SimCardMianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of the wrong type, throws an exception whose message names the
    // field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.show_layout_text, "field 'textView'", TextView.class);
    // show_get_layout2 is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.show_get_layout2, "field 'showGetLayout2' and method 'onViewClicked'");
    target.showGetLayout2 = Utils.castView(view, R.id.show_get_layout2, "field 'showGetLayout2'", RelativeLayout.class);
    view2131363020 = view;
    // The debouncing listener collapses a fast double tap into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The back button and the title both go to onViewClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClick'");
    view2131362368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_title_center, "method 'onViewClick'");
    view2131362373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok_bottom, "method 'onViewClicked'");
    view2131361968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The target is read into a local so the null check and the clearing below use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.showGetLayout2 = null;
    target.recyclerview = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    view2131363020.setOnClickListener(null);
    view2131363020 = null;
    view2131362368.setOnClickListener(null);
    view2131362368 = null;
    view2131362373.setOnClickListener(null);
    view2131362373 = null;
    view2131361968.setOnClickListener(null);
    view2131361968 = null;
    view2131363416.setOnClickListener(null);
    view2131363416 = null;
    view2131363417.setOnClickListener(null);
    view2131363417 = null;
    view2131363415.setOnClickListener(null);
    view2131363415 = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
