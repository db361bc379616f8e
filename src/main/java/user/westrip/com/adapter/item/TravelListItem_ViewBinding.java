/*
 * Wires the views of a travel list row into the fields of a TravelListItem and hooks up its guide
 * button. The constructor looks up each required view by id inside the given root, casts it to the
 * declared type and stores it on the target. The guide button also gets a click listener that
 * forwards to target.onViewClicked. unbind reverses all of this by nulling every bound field,
 * detaching that listener and dropping the target, so it must run after construction and at most
 * once.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import user.westrip.com.R;

public class TravelListItem_ViewBinding<T extends TravelListItem> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * The guide button is kept as a plain View only so unbind can remove the click listener attached
   * to it; without it that listener, which holds the target, would stay on the view.
   */
  private View guideButtonView;

  @UiThread
  public TravelListItem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.travelItemTypestr = Utils.findRequiredViewAsType(source, R.id.travel_item_typestr, "field 'travelItemTypestr'", TextView.class);
    target.travelItemStatus = Utils.findRequiredViewAsType(source, R.id.travel_item_status, "field 'travelItemStatus'", TextView.class);
    target.orderItemStartDion = Utils.findRequiredViewAsType(source, R.id.order_item_start_dion, "field 'orderItemStartDion'", TextView.class);
    target.orderItemEndAddressTv = Utils.findRequiredViewAsType(source, R.id.order_item_end_address_tv, "field 'orderItemEndAddressTv'", TextView.class);
    target.orderPayInfo = Utils.findRequiredViewAsType(source, R.id.order_pay_info, "field 'orderPayInfo'", TextView.class);
    target.orderGuideInfo = Utils.findRequiredViewAsType(source, R.id.order_guide_info, "field 'orderGuideInfo'", TextView.class);
    // The guide button is fetched once as a View and then cast, because the same instance serves
    // both the target field and the click listener.
    view = Utils.findRequiredView(source, R.id.order_guide_button, "field 'orderGuideButton' and method 'onViewClicked'");
    target.orderGuideButton = Utils.castView(view, R.id.order_guide_button, "field 'orderGuideButton'", TextView.class);
    guideButtonView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a burst
    // of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.orderGuide = Utils.findRequiredViewAsType(source, R.id.order_guide, "field 'orderGuide'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.send_date_info = Utils.findRequiredViewAsType(source, R.id.send_date_info, "field 'send_date_info'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ll_chartered_car = Utils.findRequiredViewAsType(source, R.id.ll_chartered_car, "field 'll_chartered_car'", LinearLayout.class);
    target.date_list_layout = Utils.findRequiredViewAsType(source, R.id.date_list_layout, "field 'date_list_layout'", LinearLayout.class);
    target.ll_transfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'll_transfer'", RelativeLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.doninfo = Utils.findRequiredViewAsType(source, R.id.doninfo, "field 'doninfo'", TextView.class);
    target.doninfo2 = Utils.findRequiredViewAsType(source, R.id.doninfo2, "field 'doninfo2'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.leftIconIv = Utils.findRequiredViewAsType(source, R.id.left_icon_iv, "field 'leftIconIv'", LinearLayout.class);
    target.taoCanTv = Utils.findRequiredViewAsType(source, R.id.taocan_details_tv, "field 'taoCanTv'", TextView.class);
    target.iconCommodityIv = Utils.findRequiredViewAsType(source, R.id.icon_commodity_iv, "field 'iconCommodityIv'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.travelItemTypestr = null;
    target.travelItemStatus = null;
    target.orderItemStartDion = null;
    target.orderItemEndAddressTv = null;
    target.orderPayInfo = null;
    target.orderGuideInfo = null;
    target.orderGuideButton = null;
    target.orderGuide = null;
    target.imageView = null;
    target.send_date_info = null;
    target.tv_location = null;
    target.ll_chartered_car = null;
    target.date_list_layout = null;
    target.ll_transfer = null;
    target.count = null;
    target.car = null;
    target.doninfo = null;
    target.doninfo2 = null;
    target.comment = null;
    target.leftIconIv = null;
    target.taoCanTv = null;
    target.iconCommodityIv = null;

    // Removing the listener stops later clicks from reaching a target whose view fields are now
    // null.
    guideButtonView.setOnClickListener(null);
    guideButtonView = null;

    this.target = null;
  }
}
