/*
 * Binds the views of the order payment screen to fields of a PayOrderActivity and sends clicks
 * from nine of them to its onClick method, following ButterKnife's Unbinder contract. The
 * constructor finds each view by id in the given root, casts it to the field's type and stores it
 * on the target. For a clickable view it also keeps the view in a private field and attaches a
 * debouncing listener. unbind reverses all of this: it nulls every target field, detaches each
 * listener and clears the target, so it can run only once after construction.
 */
package user.westrip.com.newframe.moudules.payorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.newframe.view.ClearEditText;
import user.westrip.com.newframe.view.MyScrollview;

public class PayOrderActivity_ViewBinding<T extends PayOrderActivity> implements Unbinder {
  /**
   * Holds the activity until unbind clears it.
   */
  protected T target;

  /**
   * This and the eight fields below keep each view that received a click listener, so unbind can
   * still remove the listener after it has nulled the target's own fields.
   */
  private View backClickView;

  private View headerRightClickView;

  private View goTongxunluClickView;

  private View cityCodeClickView;

  private View zhifubaoClickView;

  private View weixinClickView;

  private View guoneiClickView;

  private View guowaiClickView;

  private View payClickView;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
   * type throws an IllegalStateException naming the field from its description string, and binding
   * stops partway.
   */
  @UiThread
  public PayOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view just long enough to cast it into
    // the target field, save it for unbind and attach the listener.
    View view;
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
    // All nine listeners forward to the same target.onClick, so the activity must tell the sources
    // apart by view id. ButterKnife's debouncing ignores a click that arrives before clicks are
    // re-enabled on the main thread, which filters out double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right_btn, "field 'mHeaderRightBtn' and method 'onClick'");
    target.mHeaderRightBtn = Utils.castView(view, R.id.header_right_btn, "field 'mHeaderRightBtn'", TextView.class);
    headerRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A field with no method binding gets only the lookup and cast, done in one call, and no
    // listener.
    target.mPeopleName = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'mPeopleName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.go_tongxunlu, "field 'mGoTongxunlu' and method 'onClick'");
    target.mGoTongxunlu = Utils.castView(view, R.id.go_tongxunlu, "field 'mGoTongxunlu'", TextView.class);
    goTongxunluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_code, "field 'mCityCode' and method 'onClick'");
    target.mCityCode = Utils.castView(view, R.id.city_code, "field 'mCityCode'", TextView.class);
    cityCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPeoplePhone = Utils.findRequiredViewAsType(source, R.id.people_phone, "field 'mPeoplePhone'", ClearEditText.class);
    target.mPeopleHuzhao = Utils.findRequiredViewAsType(source, R.id.people_huzhao, "field 'mPeopleHuzhao'", ClearEditText.class);
    target.mPeopleEmail = Utils.findRequiredViewAsType(source, R.id.people_email, "field 'mPeopleEmail'", ClearEditText.class);
    target.mCanUseYuanbao = Utils.findRequiredViewAsType(source, R.id.can_use_yuanbao, "field 'mCanUseYuanbao'", TextView.class);
    target.mYuanbaoChoose = Utils.findRequiredViewAsType(source, R.id.yuanbao_choose, "field 'mYuanbaoChoose'", CheckBox.class);
    target.mLlChooseYuanbao = Utils.findRequiredViewAsType(source, R.id.ll_choose_yuanbao, "field 'mLlChooseYuanbao'", RelativeLayout.class);
    target.mYouhuiquanChoose = Utils.findRequiredViewAsType(source, R.id.youhuiquan_choose, "field 'mYouhuiquanChoose'", CheckBox.class);
    target.mLlChooseYouhuiquan = Utils.findRequiredViewAsType(source, R.id.ll_choose_youhuiquan, "field 'mLlChooseYouhuiquan'", LinearLayout.class);
    // The check box itself has no listener; taps on the row container bound below reach onClick
    // instead.
    target.mZhifubaoChoose = Utils.findRequiredViewAsType(source, R.id.zhifubao_choose, "field 'mZhifubaoChoose'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_zhifubao, "field 'mLlChooseZhifubao' and method 'onClick'");
    target.mLlChooseZhifubao = Utils.castView(view, R.id.ll_choose_zhifubao, "field 'mLlChooseZhifubao'", LinearLayout.class);
    zhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWeixinChoose = Utils.findRequiredViewAsType(source, R.id.weixin_choose, "field 'mWeixinChoose'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_weixin, "field 'mLlChooseWeixin' and method 'onClick'");
    target.mLlChooseWeixin = Utils.castView(view, R.id.ll_choose_weixin, "field 'mLlChooseWeixin'", LinearLayout.class);
    weixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The guonei and guowai choices show their state through ImageView indicators rather than
    // check boxes, and only their row containers are clickable.
    target.mGuoneiChoose = Utils.findRequiredViewAsType(source, R.id.guonei_choose, "field 'mGuoneiChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_guonei, "field 'mLlChooseGuonei' and method 'onClick'");
    target.mLlChooseGuonei = Utils.castView(view, R.id.ll_choose_guonei, "field 'mLlChooseGuonei'", LinearLayout.class);
    guoneiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuowaiChoose = Utils.findRequiredViewAsType(source, R.id.guowai_choose, "field 'mGuowaiChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_guowai, "field 'mLlChooseGuowai' and method 'onClick'");
    target.mLlChooseGuowai = Utils.castView(view, R.id.ll_choose_guowai, "field 'mLlChooseGuowai'", LinearLayout.class);
    guowaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaocanName = Utils.findRequiredViewAsType(source, R.id.taocan_name, "field 'mTaocanName'", TextView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
    target.mUseTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'mUseTime'", TextView.class);
    target.mPeopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'mPeopleNumber'", TextView.class);
    target.mGetYuanbao = Utils.findRequiredViewAsType(source, R.id.get_yuanbao, "field 'mGetYuanbao'", TextView.class);
    target.mNowTotalPrice = Utils.findRequiredViewAsType(source, R.id.now_total_price, "field 'mNowTotalPrice'", TextView.class);
    target.mOldTotalPrice = Utils.findRequiredViewAsType(source, R.id.old_total_price, "field 'mOldTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPriceDetails = Utils.findRequiredViewAsType(source, R.id.price_details, "field 'mPriceDetails'", TextView.class);
    target.mTxt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'mTxt'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", RelativeLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", MyScrollview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fields can be nulled through it, while this.target is cleared
    // only at the very end.
    T target = this.target;
    // A second call finds target already null and throws, because the last step of this method
    // clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these removes the activity's references to its views, so the views are no longer
    // reachable through the activity.
    target.mView = null;
    target.mIvBack = null;
    target.mHeaderRightBtn = null;
    target.mPeopleName = null;
    target.mGoTongxunlu = null;
    target.mCityCode = null;
    target.mPeoplePhone = null;
    target.mPeopleHuzhao = null;
    target.mPeopleEmail = null;
    target.mCanUseYuanbao = null;
    target.mYuanbaoChoose = null;
    target.mLlChooseYuanbao = null;
    target.mYouhuiquanChoose = null;
    target.mLlChooseYouhuiquan = null;
    target.mZhifubaoChoose = null;
    target.mLlChooseZhifubao = null;
    target.mWeixinChoose = null;
    target.mLlChooseWeixin = null;
    target.mGuoneiChoose = null;
    target.mLlChooseGuonei = null;
    target.mGuowaiChoose = null;
    target.mLlChooseGuowai = null;
    target.mTaocanName = null;
    target.mGoodsName = null;
    target.mUseTime = null;
    target.mPeopleNumber = null;
    target.mGetYuanbao = null;
    target.mNowTotalPrice = null;
    target.mOldTotalPrice = null;
    target.mPay = null;
    target.mPriceDetails = null;
    target.mTxt = null;
    target.mTvTitle = null;
    target.mBottom = null;
    target.mScroll = null;

    // Detaching each listener drops the view's reference to the anonymous listener, which holds
    // the final target; then the saved view itself is released.
    backClickView.setOnClickListener(null);
    backClickView = null;
    headerRightClickView.setOnClickListener(null);
    headerRightClickView = null;
    goTongxunluClickView.setOnClickListener(null);
    goTongxunluClickView = null;
    cityCodeClickView.setOnClickListener(null);
    cityCodeClickView = null;
    zhifubaoClickView.setOnClickListener(null);
    zhifubaoClickView = null;
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    guoneiClickView.setOnClickListener(null);
    guoneiClickView = null;
    guowaiClickView.setOnClickListener(null);
    guowaiClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;

    this.target = null;
  }
}
