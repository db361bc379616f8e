/*
 * Connects AirportsListActivity's annotated fields to views found by id in the given source view,
 * failing if any required view is missing or of the wrong type. The empty-state text view gets a
 * debouncing click listener that calls onViewClicked. unbind nulls every bound field, removes that
 * listener and clears target, so a second unbind throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.SideBar;

public class AirportsListActivity_ViewBinding<T extends AirportsListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's field is cleared.
   */
  private View emptyViewTextClickView;

  @UiThread
  public AirportsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headSearch = Utils.findRequiredViewAsType(source, R.id.head_search, "field 'headSearch'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.head_search_clean, "field 'imageView'", ImageView.class);
    target.arrivalEmptyLayout = Utils.findRequiredViewAsType(source, R.id.arrival_empty_layout, "field 'arrivalEmptyLayout'", LinearLayout.class);
    target.countryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'countryLvcountry'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.cityChooseBtn = Utils.findRequiredViewAsType(source, R.id.city_choose_btn, "field 'cityChooseBtn'", Button.class);
    // Fetched as a plain View first so the same instance can both be cast into the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.empty_layout_text, "field 'emptyViewText' and method 'onViewClicked'");
    target.emptyViewText = Utils.castView(view, R.id.empty_layout_text, "field 'emptyViewText'", TextView.class);
    emptyViewTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks bindings already released, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headSearch = null;
    target.imageView = null;
    target.arrivalEmptyLayout = null;
    target.countryLvcountry = null;
    target.dialog = null;
    target.sidrbar = null;
    target.cityChooseBtn = null;
    target.emptyViewText = null;

    emptyViewTextClickView.setOnClickListener(null);
    emptyViewTextClickView = null;

    this.target = null;
  }
}
