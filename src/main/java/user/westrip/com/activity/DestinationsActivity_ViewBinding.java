/*
 * Binds the destination search screen with five view fields and two click sources, both routed to
 * onViewClicked, which tells them apart by view id. The clear icon is stored as a field and also
 * wired for clicks, while the back button is wired only. unbind nulls the fields, detaches both
 * listeners, drops the target, and throws on a second call.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.DestinationsHistoritem;

public class DestinationsActivity_ViewBinding<T extends DestinationsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View headSearchCleanView;
  private View headerLeftBtnView;

  @UiThread
  public DestinationsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'sortListView'", ListView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.head_search, "field 'editSearch'", EditText.class);
    target.arrivalTip = Utils.findRequiredViewAsType(source, R.id.arrival_tip, "field 'arrivalTip'", TextView.class);
    // One lookup serves both the imageView field and the click handler. The visibility changes the
    // activity makes on the icon therefore act on the same view that receives clicks.
    view = Utils.findRequiredView(source, R.id.head_search_clean, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.head_search_clean, "field 'imageView'", ImageView.class);
    headSearchCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arportsHistorItem = Utils.findRequiredViewAsType(source, R.id.arportshis, "field 'arportsHistorItem'", DestinationsHistoritem.class);
    // header_left_btn must exist in this layout even though the activity holds no field for it, or
    // binding fails here.
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    headerLeftBtnView = view;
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

    target.sortListView = null;
    target.editSearch = null;
    target.arrivalTip = null;
    target.imageView = null;
    target.arportsHistorItem = null;

    // Listeners are detached before the references are dropped, so later clicks cannot call into
    // an unbound activity.
    headSearchCleanView.setOnClickListener(null);
    headSearchCleanView = null;
    headerLeftBtnView.setOnClickListener(null);
    headerLeftBtnView = null;

    this.target = null;
  }
}
