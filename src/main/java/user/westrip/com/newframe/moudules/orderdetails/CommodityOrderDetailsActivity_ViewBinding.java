/*
 * Binds each field of a CommodityOrderDetailsActivity to a view found by id under a root view, and
 * later releases those references. The constructor does every lookup at once. Each required lookup
 * throws an IllegalStateException naming the field if the id is missing from the layout, and the
 * typed lookups also throw if the view found is not of the stated class. unbind clears the fields
 * in the same order and then drops the target, so the constructor must run first, unbind at most
 * once, both on the UI thread.
 */
package user.westrip.com.newframe.moudules.orderdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * Generic over T so a subclass of the activity can be bound by this same class; the fields are
 * written directly, so they must not be private in the activity.
 */
public class CommodityOrderDetailsActivity_ViewBinding<T extends CommodityOrderDetailsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * source is the root view under which every id is searched; the quoted text in each call only
   * feeds the error message.
   */
  @UiThread
  public CommodityOrderDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // mView and payRootView are bound as plain View, so any view type under those ids is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.titleBarBgIv = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_commodity_order_details_activity, "field 'titleBarBgIv'", ImageView.class);
    target.goBackIv = Utils.findRequiredViewAsType(source, R.id.goback_iv_commodity_order_details_activity, "field 'goBackIv'", ImageView.class);
    target.kefuTv = Utils.findRequiredViewAsType(source, R.id.kefu_tv_commodity_order_details_activity, "field 'kefuTv'", TextView.class);
    target.orderStatueTv = Utils.findRequiredViewAsType(source, R.id.order_statue_tv_commodity_order_details_activity, "field 'orderStatueTv'", TextView.class);
    target.orderExplainTv = Utils.findRequiredViewAsType(source, R.id.explain_tv_commodity_order_details_activity, "field 'orderExplainTv'", TextView.class);
    target.setMealTitleTv = Utils.findRequiredViewAsType(source, R.id.set_meal_title_tv_commodity_order_details_activity, "field 'setMealTitleTv'", TextView.class);
    target.commodityTitleTV = Utils.findRequiredViewAsType(source, R.id.commodity_title_tv_commodity_order_details_activity, "field 'commodityTitleTV'", TextView.class);
    target.useDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv_commodity_order_details_activity, "field 'useDateTv'", TextView.class);
    target.peopleTv = Utils.findRequiredViewAsType(source, R.id.people_tv_commodity_order_details_activity, "field 'peopleTv'", TextView.class);
    target.peopleNameTv = Utils.findRequiredViewAsType(source, R.id.people_info_name_tv_commodity_order_details_activity, "field 'peopleNameTv'", TextView.class);
    // replacePeopleInfoBtn and orderNumCopyBtn are looked up as TextView, so the layout may use
    // any TextView subclass under these ids.
    target.replacePeopleInfoBtn = Utils.findRequiredViewAsType(source, R.id.replace_people_info_name_tv_commodity_order_details_activity, "field 'replacePeopleInfoBtn'", TextView.class);
    target.priceCountTv = Utils.findRequiredViewAsType(source, R.id.price_count_value_tv_commodity_order_details_activity, "field 'priceCountTv'", TextView.class);
    target.yuanbaoTitleTv = Utils.findRequiredViewAsType(source, R.id.price_yuanbao_tv_commodity_order_details_activity, "field 'yuanbaoTitleTv'", TextView.class);
    target.yuanbaoCountTv = Utils.findRequiredViewAsType(source, R.id.price_yuanbao_value_tv_commodity_order_details_activity, "field 'yuanbaoCountTv'", TextView.class);
    target.couponCountTv = Utils.findRequiredViewAsType(source, R.id.price_coupon_value_tv_commodity_order_details_activity, "field 'couponCountTv'", TextView.class);
    target.privrPayTv = Utils.findRequiredViewAsType(source, R.id.price_pay_value_tv_commodity_order_details_activity, "field 'privrPayTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_value_info_name_tv_commodity_order_details_activity, "field 'orderNumTv'", TextView.class);
    target.orderNumCopyBtn = Utils.findRequiredViewAsType(source, R.id.order_num_copy_btn_commodity_order_details_activity, "field 'orderNumCopyBtn'", TextView.class);
    target.openOrdertimeTv = Utils.findRequiredViewAsType(source, R.id.open_order_time_value_tv_commodity_order_details_activity, "field 'openOrdertimeTv'", TextView.class);
    target.replaceInfoHintTv = Utils.findRequiredViewAsType(source, R.id.replace_hint_info_tv_commodity_order_details_activity, "field 'replaceInfoHintTv'", TextView.class);
    target.guaranteeHintTv = Utils.findRequiredViewAsType(source, R.id.guarantee_hint_tv_commodity_order_details_activity, "field 'guaranteeHintTv'", TextView.class);
    target.bottomPriceExplainTv = Utils.findRequiredViewAsType(source, R.id.bottom_price_explain_tv_commodity_order_details_activity, "field 'bottomPriceExplainTv'", TextView.class);
    // bottomPayBtn is the only field checked against Button; a plain TextView under this id makes
    // the constructor throw.
    target.bottomPayBtn = Utils.findRequiredViewAsType(source, R.id.bottom_pay_btn_commodity_order_details_activity, "field 'bottomPayBtn'", Button.class);
    target.bottomYuanbaoHintTv = Utils.findRequiredViewAsType(source, R.id.bottom_yuanbao_hint_tv_commodity_order_details_activity, "field 'bottomYuanbaoHintTv'", TextView.class);
    target.bottomPriceCountPayTv = Utils.findRequiredViewAsType(source, R.id.bottom_price_count_tv_commodity_order_details_activity, "field 'bottomPriceCountPayTv'", TextView.class);
    target.bottomPriceDetailsBtn = Utils.findRequiredViewAsType(source, R.id.bottom_price_details_tv_commodity_order_details_activity, "field 'bottomPriceDetailsBtn'", TextView.class);
    target.orderExpireTimeTv = Utils.findRequiredViewAsType(source, R.id.order_expire_time_tv_commodity_order_details_activity, "field 'orderExpireTimeTv'", TextView.class);
    target.payRootView = Utils.findRequiredView(source, R.id.pay_root_view_commodity_order_details_activity, "field 'payRootView'");
    target.orderBgIv = Utils.findRequiredViewAsType(source, R.id.order_bg_iv_commodity_order_details_activity, "field 'orderBgIv'", ImageView.class);
  }

  /**
   * Must follow construction and run only once; a second call finds target already null and
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be collected after unbind even while the activity object
    // lives on; any later read of these fields in the activity sees null.
    target.mView = null;
    target.titleBarBgIv = null;
    target.goBackIv = null;
    target.kefuTv = null;
    target.orderStatueTv = null;
    target.orderExplainTv = null;
    target.setMealTitleTv = null;
    target.commodityTitleTV = null;
    target.useDateTv = null;
    target.peopleTv = null;
    target.peopleNameTv = null;
    target.replacePeopleInfoBtn = null;
    target.priceCountTv = null;
    target.yuanbaoTitleTv = null;
    target.yuanbaoCountTv = null;
    target.couponCountTv = null;
    target.privrPayTv = null;
    target.orderNumTv = null;
    target.orderNumCopyBtn = null;
    target.openOrdertimeTv = null;
    target.replaceInfoHintTv = null;
    target.guaranteeHintTv = null;
    target.bottomPriceExplainTv = null;
    target.bottomPayBtn = null;
    target.bottomYuanbaoHintTv = null;
    target.bottomPriceCountPayTv = null;
    target.bottomPriceDetailsBtn = null;
    target.orderExpireTimeTv = null;
    target.payRootView = null;
    target.orderBgIv = null;

    // Cleared last, so the null check above only trips once all fields have been released.
    this.target = null;
  }
}
