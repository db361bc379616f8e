/*
 * Generated ButterKnife binding for SampleFragment. The constructor looks up every required view
 * in the inflated root by id and casts it into the fragment's fields. It attaches click forwarding
 * to the five views handled by onViewClick. unbind() reverses this: it clears the fields, detaches
 * the listeners and drops the target, so it can run only once.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class SampleFragment_ViewBinding<T extends SampleFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is set to null by unbind, which also marks the binding
   * as used up.
   */
  protected T target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's own
   * fields are nulled.
   */
  private View ivCityView;

  private View ivSurroundingView;

  private View ivPeripheryView;

  private View btSelectCityView;

  private View tvEditCityView;

  @UiThread
  public SampleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // a layout without any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_city, "field 'iv_city' and method 'onViewClick'");
    target.iv_city = Utils.castView(view, R.id.iv_city, "field 'iv_city'", ImageView.class);
    ivCityView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current one
    // has finished being dispatched, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_surrounding, "field 'iv_surrounding' and method 'onViewClick'");
    target.iv_surrounding = Utils.castView(view, R.id.iv_surrounding, "field 'iv_surrounding'", ImageView.class);
    ivSurroundingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_periphery, "field 'iv_periphery' and method 'onViewClick'");
    target.iv_periphery = Utils.castView(view, R.id.iv_periphery, "field 'iv_periphery'", ImageView.class);
    ivPeripheryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three texts get no listener, so they need only a typed lookup.
    target.tv_city_within = Utils.findRequiredViewAsType(source, R.id.tv_city_within, "field 'tv_city_within'", TextView.class);
    target.tv_surrounding = Utils.findRequiredViewAsType(source, R.id.tv_surrounding, "field 'tv_surrounding'", TextView.class);
    target.tv_periphery = Utils.findRequiredViewAsType(source, R.id.tv_periphery, "field 'tv_periphery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_select_city, "field 'bt_select_city' and method 'onViewClick'");
    target.bt_select_city = Utils.castView(view, R.id.bt_select_city, "field 'bt_select_city'", LinearLayout.class);
    btSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_city, "field 'tv_edit_city' and method 'onViewClick'");
    target.tv_edit_city = Utils.castView(view, R.id.tv_edit_city, "field 'tv_edit_city'", TextView.class);
    tvEditCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The option-name labels are looked up last; they are the ones whose color selectType() and
    // onViewClick change.
    target.tv_periphery_name = Utils.findRequiredViewAsType(source, R.id.tv_periphery_name, "field 'tv_periphery_name'", TextView.class);
    target.tv_surrounding_name = Utils.findRequiredViewAsType(source, R.id.tv_surrounding_name, "field 'tv_surrounding_name'", TextView.class);
    target.tv_within_name = Utils.findRequiredViewAsType(source, R.id.tv_within_name, "field 'tv_within_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so a second unbind can be detected and rejected with an
    // exception instead of failing on null fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_city = null;
    target.iv_surrounding = null;
    target.iv_periphery = null;
    target.tv_city_within = null;
    target.tv_surrounding = null;
    target.tv_periphery = null;
    target.bt_select_city = null;
    target.tv_edit_city = null;
    target.tv_periphery_name = null;
    target.tv_surrounding_name = null;
    target.tv_within_name = null;

    // Listeners are cleared so the views no longer hold anonymous listeners referencing the
    // fragment.
    ivCityView.setOnClickListener(null);
    ivCityView = null;
    ivSurroundingView.setOnClickListener(null);
    ivSurroundingView = null;
    ivPeripheryView.setOnClickListener(null);
    ivPeripheryView = null;
    btSelectCityView.setOnClickListener(null);
    btSelectCityView = null;
    tvEditCityView.setOnClickListener(null);
    tvEditCityView = null;

    this.target = null;
  }
}
