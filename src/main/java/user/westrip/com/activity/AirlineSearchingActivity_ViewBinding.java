/*
 * Connects AirlineSearchingActivity's close icon, search field, clear icon and result ListView to
 * the layout. Only the close icon gets a click listener, which calls the no-argument
 * `onViewClicked` and so finishes the screen. `unbind` nulls the four target fields and removes
 * that listener. After that, `target` is null, so a second call throws `IllegalStateException`.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class AirlineSearchingActivity_ViewBinding<T extends AirlineSearchingActivity> implements Unbinder {
  protected T target;

  private View headerCloseView;

  @UiThread
  public AirlineSearchingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The close icon is found once and used both as the `headerClose` field and as the listener
    // owner. A private copy is kept so `unbind` can detach the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.header_close, "field 'headerClose' and method 'onViewClicked'");
    target.headerClose = Utils.castView(view, R.id.header_close, "field 'headerClose'", ImageView.class);
    headerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headSearch = Utils.findRequiredViewAsType(source, R.id.head_search, "field 'headSearch'", EditText.class);
    target.headSearchClean = Utils.findRequiredViewAsType(source, R.id.head_search_clean, "field 'headSearchClean'", ImageView.class);
    // `head_search_clean` is bound as a field with no click handler here, so any clearing
    // behaviour must be wired elsewhere.
    target.rvAirline = Utils.findRequiredViewAsType(source, R.id.rv_airline, "field 'rvAirline'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerClose = null;
    target.headSearch = null;
    target.headSearchClean = null;
    target.rvAirline = null;

    // Only the close icon had a listener, so it is the only view that needs one removed.
    headerCloseView.setOnClickListener(null);
    headerCloseView = null;

    this.target = null;
  }
}
