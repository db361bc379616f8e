/*
 * Binds BoardingLocationActivity's views with ButterKnife. It fills the activity's five view
 * fields and routes clicks on the search-clear icon and the header back button to onViewClicked.
 * Those two views are kept here so unbind can detach their listeners; unbind also nulls the
 * activity's fields and throws if called twice.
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

public class BoardingLocationActivity_ViewBinding<T extends BoardingLocationActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the field below serves the same
   * purpose for the back button.
   */
  private View view2131362363;

  private View view2131362368;

  @UiThread
  public BoardingLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, so every one of these views must
    // exist.
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'sortListView'", ListView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.head_search, "field 'editSearch'", EditText.class);
    target.arrivalTip = Utils.findRequiredViewAsType(source, R.id.arrival_tip, "field 'arrivalTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_search_clean, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.head_search_clean, "field 'imageView'", ImageView.class);
    view2131362363 = view;
    // Debounced, so a fast double tap does not clear the field or finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arportsHistorItem = Utils.findRequiredViewAsType(source, R.id.arportshis, "field 'arportsHistorItem'", DestinationsHistoritem.class);
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    view2131362368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sortListView = null;
    target.editSearch = null;
    target.arrivalTip = null;
    target.imageView = null;
    target.arportsHistorItem = null;

    // Detaching the listeners drops the views' references back to the activity.
    view2131362363.setOnClickListener(null);
    view2131362363 = null;
    view2131362368.setOnClickListener(null);
    view2131362368 = null;

    this.target = null;
  }
}
