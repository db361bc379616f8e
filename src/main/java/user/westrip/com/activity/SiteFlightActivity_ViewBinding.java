/*
 * Fills the eight view fields of SiteFlightActivity from the inflated layout and routes clicks on
 * the search-clear button to the no-argument onViewClicked(). Each lookup throws if the id is
 * missing or the view has another type, for example when sidrbar is not a SideBar. unbind clears
 * the fields, detaches the one listener it set and drops the target.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.ActionBarView;
import user.westrip.com.widget.SideBar;

public class SiteFlightActivity_ViewBinding<T extends SiteFlightActivity> implements Unbinder {
  protected T target;

  /**
   * This view is kept only so unbind can detach its listener; the activity has no field for it.
   */
  private View searchClearView;

  @UiThread
  public SiteFlightActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionbar'", ActionBarView.class);
    target.headSearch = Utils.findRequiredViewAsType(source, R.id.head_search, "field 'headSearch'", EditText.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'sortListView'", ListView.class);
    // This is a plain View, so no type check is done.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.emptyLayoutText = Utils.findRequiredViewAsType(source, R.id.empty_layout_text, "field 'emptyLayoutText'", TextView.class);
    target.arrivalEmptyLayout = Utils.findRequiredViewAsType(source, R.id.arrival_empty_layout, "field 'arrivalEmptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "method 'onViewClicked'");
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, since onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionbar = null;
    target.headSearch = null;
    target.sideBar = null;
    target.dialog = null;
    target.sortListView = null;
    target.viewBottom = null;
    target.emptyLayoutText = null;
    target.arrivalEmptyLayout = null;

    // Removing the listener releases the target it captured.
    searchClearView.setOnClickListener(null);
    searchClearView = null;

    this.target = null;
  }
}
