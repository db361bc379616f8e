/*
 * Wires the order-detail screen's layout to its activity. The constructor looks up each required
 * view in the source hierarchy and stores it in the activity's fields. It also attaches debounced
 * click listeners that forward to the activity's handlers (onViewClicked, onViewClick,
 * onClickView, onViewPolicy), some passing the clicked view and some not. Views that carry a
 * listener are also kept in this object's private view fields so unbind can detach them later.
 * unbind must run at most once after the constructor: it nulls every bound field on the activity,
 * clears the listeners and drops the target, and a second call throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.OrderInfoHeaderView;

public class PickupOrderInfoActivity_ViewBinding<T extends PickupOrderInfoActivity> implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared at the end of unbind, and
   * unbind's null check on it is what rejects a second call.
   */
  protected T target;

  /**
   * Each private View field holds one view that received a click listener in the constructor, so
   * unbind can call setOnClickListener(null) on it. Views bound only as fields need no entry here.
   */
  private View view2131362791;

  private View view2131363356;

  private View view2131362698;

  private View view2131362367;

  private View view2131362513;

  private View view2131363193;

  private View view2131363020;

  private View view2131362074;

  private View view2131361934;

  private View view2131363413;

  private View view2131361968;

  private View view2131361969;

  private View view2131361935;

  private View view2131362879;

  @UiThread
  public PickupOrderInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into the activity field,
    // stored for unbind and given its listener before the next lookup overwrites it.
    View view;
    target.infoheaderView = Utils.findRequiredViewAsType(source, R.id.infoheaderView, "field 'infoheaderView'", OrderInfoHeaderView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.flightinfo = Utils.findRequiredViewAsType(source, R.id.flightinfo, "field 'flightinfo'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.getTo = Utils.findRequiredViewAsType(source, R.id.get_to, "field 'getTo'", TextView.class);
    target.doninfo = Utils.findRequiredViewAsType(source, R.id.doninfo, "field 'doninfo'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    // Found untyped first because the same view serves both the orderidCopy field and a click
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.orderid_copy, "field 'orderidCopy' and method 'onViewClicked'");
    target.orderidCopy = Utils.castView(view, R.id.orderid_copy, "field 'orderidCopy'", TextView.class);
    view2131362791 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userInfoName = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'userInfoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info_click, "field 'userInfoClick' and method 'onViewClicked'");
    target.userInfoClick = Utils.castView(view, R.id.user_info_click, "field 'userInfoClick'", RelativeLayout.class);
    view2131363356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buttonHeight = Utils.findRequiredView(source, R.id.button_height, "field 'buttonHeight'");
    target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
    target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", TextView.class);
    view2131362698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", RelativeLayout.class);
    // The header view calls the no-argument onViewClicked overload, unlike the other onViewClicked
    // listeners, which pass the clicked view.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.header_left, "field 'imageView'", ImageView.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // kefu goes to the no-argument onViewClick, while bottomAddPay and its info text below use the
    // onViewClick overload that takes the view.
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClick'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.xiugaitext = Utils.findRequiredViewAsType(source, R.id.xiugaitext, "field 'xiugaitext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quxiaotext, "field 'quxiaotext' and method 'onViewClicked'");
    target.quxiaotext = Utils.castView(view, R.id.quxiaotext, "field 'quxiaotext'", TextView.class);
    view2131362879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toubaotext dispatches to onClickView with no argument.
    view = Utils.findRequiredView(source, R.id.toubao_text, "field 'toubaotext' and method 'onClickView'");
    target.toubaotext = Utils.castView(view, R.id.toubao_text, "field 'toubaotext'", TextView.class);
    view2131363193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    // showGetLayout2 and the two bottom OK buttons all share onViewPolicy(View), so that handler
    // can only tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.show_get_layout2, "field 'showGetLayout2' and method 'onViewPolicy'");
    target.showGetLayout2 = Utils.castView(view, R.id.show_get_layout2, "field 'showGetLayout2'", RelativeLayout.class);
    view2131363020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPolicy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearHasContact, "field 'clearPopupView' and method 'onViewClicked'");
    target.clearPopupView = Utils.castView(view, R.id.clearHasContact, "field 'clearPopupView'", TextView.class);
    view2131362074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showGetLayout3 = Utils.findRequiredViewAsType(source, R.id.show_get_layout3, "field 'showGetLayout3'", RelativeLayout.class);
    target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_add_pay, "field 'bottomAddPay' and method 'onViewClick'");
    target.bottomAddPay = Utils.castView(view, R.id.bottom_add_pay, "field 'bottomAddPay'", RelativeLayout.class);
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llPaymentProtocol = Utils.findRequiredViewAsType(source, R.id.ll_payment_protocol, "field 'llPaymentProtocol'", LinearLayout.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
    target.textMOne = Utils.findRequiredViewAsType(source, R.id.text_m_one, "field 'textMOne'", TextView.class);
    target.textMThree = Utils.findRequiredViewAsType(source, R.id.text_m_three, "field 'textMThree'", TextView.class);
    target.textMTwo = Utils.findRequiredViewAsType(source, R.id.text_m_two, "field 'textMTwo'", TextView.class);
    target.ll_chair = Utils.findRequiredViewAsType(source, R.id.ll_chair, "field 'll_chair'", LinearLayout.class);
    // webtext, the two bottom OK buttons and the add-pay info text have no activity field. They
    // are looked up only to attach a listener, and their stored reference exists solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.webtext, "method 'onViewClicked'");
    view2131363413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok_bottom, "method 'onViewPolicy'");
    view2131361968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPolicy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok_bottom_two, "method 'onViewPolicy'");
    view2131361969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPolicy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_add_pay_info_text, "method 'onViewClick'");
    view2131361935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the null check and the field clearing use one reference, while
    // this.target is nulled only at the end.
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields drops its references to the released layout.
    target.infoheaderView = null;
    target.time = null;
    target.flightinfo = null;
    target.start = null;
    target.getTo = null;
    target.doninfo = null;
    target.count = null;
    target.car = null;
    target.orderid = null;
    target.orderidCopy = null;
    target.userInfoName = null;
    target.userInfoClick = null;
    target.buttonHeight = null;
    target.orderScrollview = null;
    target.moneyText = null;
    target.nextText = null;
    target.bottomView = null;
    target.imageView = null;
    target.kefu = null;
    target.xiugaitext = null;
    target.quxiaotext = null;
    target.toubaotext = null;
    target.showGetLayout2 = null;
    target.clearPopupView = null;
    target.showGetLayout3 = null;
    target.discontTextMoney = null;
    target.bottomAddPay = null;
    target.llPaymentProtocol = null;
    target.createTimeText = null;
    target.textMOne = null;
    target.textMThree = null;
    target.textMTwo = null;
    target.ll_chair = null;

    // Each listener captures the target, so removing it breaks the link from the view back to the
    // activity. The stored view reference is then dropped too.
    view2131362791.setOnClickListener(null);
    view2131362791 = null;
    view2131363356.setOnClickListener(null);
    view2131363356 = null;
    view2131362698.setOnClickListener(null);
    view2131362698 = null;
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131362513.setOnClickListener(null);
    view2131362513 = null;
    view2131363193.setOnClickListener(null);
    view2131363193 = null;
    view2131363020.setOnClickListener(null);
    view2131363020 = null;
    view2131362074.setOnClickListener(null);
    view2131362074 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131363413.setOnClickListener(null);
    view2131363413 = null;
    view2131361968.setOnClickListener(null);
    view2131361968 = null;
    view2131361969.setOnClickListener(null);
    view2131361969 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
    view2131362879.setOnClickListener(null);
    view2131362879 = null;

    // Last step: from here target is null and any further unbind call throws.
    this.target = null;
  }
}
