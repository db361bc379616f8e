/*
 * Looks up the title, subtitle and avatar layout views of OrderGuidanceView by id and stores them
 * in its fields. unbind clears those fields again and throws if it is called a second time.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class OrderGuidanceView_ViewBinding implements Unbinder {
  private OrderGuidanceView target;

  @UiThread
  public OrderGuidanceView_ViewBinding(OrderGuidanceView target) {
    // The one-argument form uses the view itself as the root to search, so all three ids must lie
    // inside OrderGuidanceView's own hierarchy.
    this(target, target);
  }

  @UiThread
  public OrderGuidanceView_ViewBinding(OrderGuidanceView target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.order_guidance_title_tv, "field 'titleTV'", TextView.class);
    target.subtitleTV = Utils.findRequiredViewAsType(source, R.id.order_guidance_subtitle_tv, "field 'subtitleTV'", TextView.class);
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.order_guidance_avatar_layout, "field 'avatarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGuidanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.subtitleTV = null;
    target.avatarLayout = null;
  }
}
