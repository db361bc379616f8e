/*
 * Connects MapMaxActivity to its layout: the constructor finds the map view and the clear view in
 * source, stores the map in the activity's field and routes clicks on clear to onViewClicked.
 * unbind undoes both steps.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import user.westrip.com.R;

public class MapMaxActivity_ViewBinding<T extends MapMaxActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the clear view.
   */
  private View view2131362073;

  @UiThread
  public MapMaxActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from source.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view2131362073 = view;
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
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;

    view2131362073.setOnClickListener(null);
    view2131362073 = null;

    this.target = null;
  }
}
