/*
 * Wires FgNimChat's view fields to views found in a source view by resource id, and routes clicks
 * on the login_submit button to the fragment's onViewClicked through a debouncing listener. The
 * constructor does every lookup. unbind later nulls those same fields and detaches the click
 * listener. unbind may run only once, since a second call finds target already cleared and throws.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import user.westrip.com.R;

public class FgNimChat_ViewBinding<T extends FgNimChat> implements Unbinder {
  protected T target;

  /**
   * Holds the button that got the click listener so that unbind can remove it again.
   */
  private View view2131362610;

  @UiThread
  public FgNimChat_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.texthread = Utils.findRequiredViewAsType(source, R.id.texthread, "field 'texthread'", TextView.class);
    target.travelRecyclerview = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'travelRecyclerview'", XRecyclerView.class);
    // The view is looked up once and serves as both the loginSubmit field and the click target, so
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onViewClicked'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", Button.class);
    view2131362610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.alarmLayout = Utils.findRequiredViewAsType(source, R.id.alarmLayout, "field 'alarmLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.texthread = null;
    target.travelRecyclerview = null;
    target.loginSubmit = null;
    target.relativeLayout = null;
    target.alarmLayout = null;

    view2131362610.setOnClickListener(null);
    view2131362610 = null;

    this.target = null;
  }
}
