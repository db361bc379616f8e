/*
 * Binds the views of an order detail screen to fields of a target activity and wires their clicks
 * to the activity's handler methods. The constructor looks up each required view by resource id in
 * the source hierarchy, casts it to the field's declared type, assigns it to the target and, for
 * clickable views, attaches a debouncing listener that forwards to a named method on the target.
 * Each view that gets a listener is also kept in a private field here, so that unbind can detach
 * it later. unbind reverses everything: it nulls every target field, removes each listener, and
 * drops the target, so it may run only once per binding.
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
import user.westrip.com.widget.OrderInfoAddPayStateView;
import user.westrip.com.widget.OrderInfoBackPriceView;
import user.westrip.com.widget.OrderInfoHeaderView;
import user.westrip.com.widget.OrderInfoPayStateView;

public class SingleTimeOrderInfoActivity_ViewBinding<T extends SingleTimeOrderInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * These fifteen View fields each keep exactly one view that received a click listener, so unbind
   * can remove that listener; views bound only to a field are not kept here.
   */
  private View view2131361999;

  private View view2131362791;

  private View view2131363356;

  private View view2131362698;

  private View view2131362367;

  private View view2131362513;

  private View view2131362879;

  private View view2131363193;

  private View view2131363020;

  private View view2131362074;

  private View view2131361934;

  private View view2131363413;

  private View view2131361968;

  private View view2131361969;

  private View view2131361935;

  /**
   * Every lookup uses ButterKnife's required-view helpers, which throw if the id is absent from
   * source, so the layout must contain all of these ids. The description string passed with each
   * lookup names the field and method and appears in that error.
   */
  @UiThread
  public SingleTimeOrderInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up once, cast into the target
    // field, stored for unbind, then given its listener.
    View view;
    target.infoheaderView = Utils.findRequiredViewAsType(source, R.id.infoheaderView, "field 'infoheaderView'", OrderInfoHeaderView.class);
    target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.doninfo = Utils.findRequiredViewAsType(source, R.id.doninfo, "field 'doninfo'", TextView.class);
    target.getTo = Utils.findRequiredViewAsType(source, R.id.get_to, "field 'getTo'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.carXingliInfo = Utils.findRequiredViewAsType(source, R.id.car_xingli_info, "field 'carXingliInfo'", TextView.class);
    // The lookup and the cast are split here because the same view needs both a typed field and a
    // listener; the description names both, so a missing id is reported against each.
    view = Utils.findRequiredView(source, R.id.car_xingli_info_click, "field 'carXingliInfoClick' and method 'onViewClicked'");
    target.carXingliInfoClick = Utils.castView(view, R.id.car_xingli_info_click, "field 'carXingliInfoClick'", TextView.class);
    view2131361999 = view;
    // DebouncingOnClickListener drops a repeated click that arrives in quick succession, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared onViewClicked(View) handler can tell its
        // many sources apart.
        target.onViewClicked(p0);
      }
    });
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderid_copy, "field 'orderidCopy' and method 'onViewClicked'");
    target.orderidCopy = Utils.castView(view, R.id.orderid_copy, "field 'orderidCopy'", TextView.class);
    view2131362791 = view;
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
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.buttonHeight = Utils.findRequiredView(source, R.id.button_height, "field 'buttonHeight'");
    view = Utils.findRequiredView(source, R.id.header_left, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.header_left, "field 'imageView'", ImageView.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view calls the no-argument onViewClicked overload, not the View overload used by
        // the other clickable views.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClick'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // kefu calls the no-argument onViewClick, while bottom_add_pay and its info text call
        // onViewClick(View); both overloads must exist on the target.
        target.onViewClick();
      }
    });
    target.xiugaitext = Utils.findRequiredViewAsType(source, R.id.xiugaitext, "field 'xiugaitext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quxiaotext, "field 'quxiaotext' and method 'onViewClicked'");
    target.quxiaotext = Utils.castView(view, R.id.quxiaotext, "field 'quxiaotext'", ImageView.class);
    view2131362879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toubao_text, "field 'toubaotext' and method 'onClickView'");
    target.toubaotext = Utils.castView(view, R.id.toubao_text, "field 'toubaotext'", TextView.class);
    view2131363193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClickView, a third handler distinct from onViewClick and
        // onViewClicked.
        target.onClickView();
      }
    });
    // show_get_layout2 and the two button_ok_bottom views all route to onViewPolicy(View), so that
    // handler must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.show_get_layout2, "field 'showGetLayout2' and method 'onViewPolicy'");
    target.showGetLayout2 = Utils.castView(view, R.id.show_get_layout2, "field 'showGetLayout2'", RelativeLayout.class);
    view2131363020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPolicy(p0);
      }
    });
    // The field name clearPopupView does not match the id clearHasContact; both names appear in
    // the error if the view is missing.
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
    target.orderPaystateView = Utils.findRequiredViewAsType(source, R.id.order_paystate_view, "field 'orderPaystateView'", OrderInfoPayStateView.class);
    target.orderInfoAddPayStateView = Utils.findRequiredViewAsType(source, R.id.order_add_pay_view, "field 'orderInfoAddPayStateView'", OrderInfoAddPayStateView.class);
    target.orderPayBackView = Utils.findRequiredViewAsType(source, R.id.order_pay_back_view, "field 'orderPayBackView'", OrderInfoBackPriceView.class);
    target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
    target.desDetail = Utils.findRequiredViewAsType(source, R.id.des_detail, "field 'desDetail'", TextView.class);
    target.llPaymentProtocol = Utils.findRequiredViewAsType(source, R.id.ll_payment_protocol, "field 'llPaymentProtocol'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_add_pay, "field 'bottomAddPay' and method 'onViewClick'");
    target.bottomAddPay = Utils.castView(view, R.id.bottom_add_pay, "field 'bottomAddPay'", RelativeLayout.class);
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on the views get listeners but no target field; the private field is their only
    // reference, used by unbind.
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

  /**
   * Subclasses that override unbind must call this version. A second call throws because target is
   * nulled at the end of the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor assigned, so the target holds no view references once
    // unbound.
    target.infoheaderView = null;
    target.orderScrollview = null;
    target.time = null;
    target.start = null;
    target.doninfo = null;
    target.getTo = null;
    target.count = null;
    target.car = null;
    target.carXingliInfo = null;
    target.carXingliInfoClick = null;
    target.orderid = null;
    target.orderidCopy = null;
    target.userInfoName = null;
    target.userInfoClick = null;
    target.moneyText = null;
    target.nextText = null;
    target.bottomView = null;
    target.buttonHeight = null;
    target.imageView = null;
    target.kefu = null;
    target.xiugaitext = null;
    target.quxiaotext = null;
    target.toubaotext = null;
    target.showGetLayout2 = null;
    target.clearPopupView = null;
    target.showGetLayout3 = null;
    target.orderPaystateView = null;
    target.orderInfoAddPayStateView = null;
    target.orderPayBackView = null;
    target.discontTextMoney = null;
    target.desDetail = null;
    target.llPaymentProtocol = null;
    target.bottomAddPay = null;

    // Listeners are removed before each reference is dropped because every anonymous listener
    // captures target, and leaving them on the views would keep the target reachable from them.
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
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
    view2131362879.setOnClickListener(null);
    view2131362879 = null;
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

    // Cleared last; a later unbind now fails the null check at the top instead of touching views
    // again.
    this.target = null;
  }
}
