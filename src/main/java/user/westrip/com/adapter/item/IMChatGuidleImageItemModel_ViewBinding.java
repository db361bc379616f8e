/*
 * Binds the portrait and image views of an IMChatGuidleImageItemModel and sends taps on the image
 * to onViewClicked. The image view is looked up once and serves both as the field and as the click
 * source. castView checks that it is an ImageView. unbind clears both fields, removes the click
 * listener and drops the held view, and throws if run twice.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class IMChatGuidleImageItemModel_ViewBinding<T extends IMChatGuidleImageItemModel> implements Unbinder {
  protected T target;

  private View view2131362430;

  @UiThread
  public IMChatGuidleImageItemModel_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gruideimage = Utils.findRequiredViewAsType(source, R.id.gruideimage, "field 'gruideimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
    // Held only so unbind can detach the click listener from this view.
    view2131362430 = view;
    // Debounced, so a rapid second tap does not open the pager twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gruideimage = null;
    target.imageView = null;

    view2131362430.setOnClickListener(null);
    view2131362430 = null;

    this.target = null;
  }
}
