/*
 * Wires a LineDailyInfoActivity's view fields and click handlers to the views of an inflated
 * layout, and later releases them. The constructor looks up each view under the given source by id
 * and stores it in the activity's field. For each clickable view it also keeps a private reference
 * and installs a listener that forwards to one of the activity's handlers: onViewClicked,
 * onViewClick, onClickView or onViewPolicy. The activity and this binder share state through the
 * activity's fields, which unbind sets back to null. The constructor runs first, then unbind runs
 * once; a second unbind throws.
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

/**
 * The type parameter lets the binding serve LineDailyInfoActivity or a subclass, writing its
 * fields directly, so those fields must be reachable from this package.
 */
public class LineDailyInfoActivity_ViewBinding<T extends LineDailyInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each field of this kind holds one clickable view so unbind can detach its listener; the
   * activity keeps its own field for the same view, so both references are cleared separately.
   */
  private View view2131361999;

  private View view2131362791;

  private View view2131363356;

  private View view2131362698;

  private View view2131363440;

  private View view2131362367;

  private View view2131362513;

  private View view2131362879;

  private View view2131363193;

  private View view2131363020;

  private View view2131362074;

  private View view2131361934;

  private View view2131363238;

  private View view2131363413;

  private View view2131361935;

  private View view2131361968;

  private View view2131361969;

  /**
   * Touches views and sets listeners, so it belongs on the main thread. Lookups run in order, and
   * if a required id is absent under source, Butter Knife's Utils throws IllegalStateException
   * quoting the description string. Fields assigned before the failing lookup stay assigned.
   */
  @UiThread
  public LineDailyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view: each is found once, then cast, stored in
    // its private field and given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step, so a layout view of the wrong class
    // fails here with IllegalStateException instead of a later ClassCastException.
    target.infoheaderView = Utils.findRequiredViewAsType(source, R.id.infoheaderView, "field 'infoheaderView'", OrderInfoHeaderView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeTay = Utils.findRequiredViewAsType(source, R.id.time_tay, "field 'timeTay'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.carXingliInfo = Utils.findRequiredViewAsType(source, R.id.car_xingli_info, "field 'carXingliInfo'", TextView.class);
    // The untyped lookup comes first because the view is needed both as the listener host and,
    // after castView, as the typed field. The description names both the field and the method, so
    // a missing id reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.car_xingli_info_click, "field 'carXingliInfoClick' and method 'onViewClicked'");
    target.carXingliInfoClick = Utils.castView(view, R.id.car_xingli_info_click, "field 'carXingliInfoClick'", TextView.class);
    view2131361999 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so rapid double taps across debounced views reach a handler once. Each listener
    // captures the final target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One onViewClicked receives clicks from many views here, so it must tell them apart by
        // the passed view, such as by its id.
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
    // Bound with findRequiredView and no cast, so buttonHeight is a plain View and any view class
    // at that id is accepted.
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
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiugaitext, "field 'xiugaitext' and method 'onViewClicked'");
    target.xiugaitext = Utils.castView(view, R.id.xiugaitext, "field 'xiugaitext'", TextView.class);
    view2131363440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header_left view is stored in a field named imageView; search by the id, not the field
    // name, when tracing it in the layout.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.header_left, "field 'imageView'", ImageView.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kefu forwards to the no-argument onViewClick(), while bottomAddPay and bottomAddPayInfoText
    // below call onViewClick(View); these are separate overloads on the activity.
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClick'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiaotext, "field 'quxiaotext' and method 'onViewClicked'");
    target.quxiaotext = Utils.castView(view, R.id.quxiaotext, "field 'quxiaotext'", ImageView.class);
    view2131362879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toubaotext forwards to onClickView() with no argument, so changes to onViewClicked do not
    // reach it.
    view = Utils.findRequiredView(source, R.id.toubao_text, "field 'toubaotext' and method 'onClickView'");
    target.toubaotext = Utils.castView(view, R.id.toubao_text, "field 'toubaotext'", TextView.class);
    view2131363193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    // showGetLayout2, buttonOkBottom and buttonOkBottomTwo all route to onViewPolicy(View), which
    // has to distinguish them by the passed view.
    view = Utils.findRequiredView(source, R.id.show_get_layout2, "field 'showGetLayout2' and method 'onViewPolicy'");
    target.showGetLayout2 = Utils.castView(view, R.id.show_get_layout2, "field 'showGetLayout2'", RelativeLayout.class);
    view2131363020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPolicy(p0);
      }
    });
    // The clearHasContact id is stored as clearPopupView.
    view = Utils.findRequiredView(source, R.id.clearHasContact, "field 'clearPopupView' and method 'onViewClicked'");
    target.clearPopupView = Utils.castView(view, R.id.clearHasContact, "field 'clearPopupView'", TextView.class);
    view2131362074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // showGetLayout3 is only looked up and gets no listener, unlike showGetLayout2 above.
    target.showGetLayout3 = Utils.findRequiredViewAsType(source, R.id.show_get_layout3, "field 'showGetLayout3'", RelativeLayout.class);
    // These widgets are bound by their concrete classes, so the layout must use those classes at
    // these ids or the cast check fails.
    target.orderPaystateView = Utils.findRequiredViewAsType(source, R.id.order_paystate_view, "field 'orderPaystateView'", OrderInfoPayStateView.class);
    target.orderPayBackView = Utils.findRequiredViewAsType(source, R.id.order_pay_back_view, "field 'orderPayBackView'", OrderInfoBackPriceView.class);
    target.orderInfoAddPayStateView = Utils.findRequiredViewAsType(source, R.id.order_add_pay_view, "field 'orderInfoAddPayStateView'", OrderInfoAddPayStateView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_checkout_line, "field 'tvCheckoutLine' and method 'onViewClicked'");
    target.tvCheckoutLine = Utils.castView(view, R.id.tv_checkout_line, "field 'tvCheckoutLine'", TextView.class);
    view2131363238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.webtext, "field 'webtext' and method 'onViewClicked'");
    target.webtext = Utils.castView(view, R.id.webtext, "field 'webtext'", TextView.class);
    view2131363413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_add_pay_info_text, "field 'bottomAddPayInfoText' and method 'onViewClick'");
    target.bottomAddPayInfoText = Utils.castView(view, R.id.bottom_add_pay_info_text, "field 'bottomAddPayInfoText'", TextView.class);
    view2131361935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.bottomAddPayText = Utils.findRequiredViewAsType(source, R.id.bottom_add_pay_text, "field 'bottomAddPayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_ok_bottom, "field 'buttonOkBottom' and method 'onViewPolicy'");
    target.buttonOkBottom = Utils.castView(view, R.id.button_ok_bottom, "field 'buttonOkBottom'", TextView.class);
    view2131361968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPolicy(p0);
      }
    });
    target.showLayoutText = Utils.findRequiredViewAsType(source, R.id.show_layout_text, "field 'showLayoutText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_ok_bottom_two, "field 'buttonOkBottomTwo' and method 'onViewPolicy'");
    target.buttonOkBottomTwo = Utils.castView(view, R.id.button_ok_bottom_two, "field 'buttonOkBottomTwo'", TextView.class);
    view2131361969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPolicy(p0);
      }
    });
    // Last lookup; since every lookup is required, a constructor that returns normally leaves all
    // bound fields non-null.
    target.llPaymentProtocol = Utils.findRequiredViewAsType(source, R.id.ll_payment_protocol, "field 'llPaymentProtocol'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first call target is null, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's view fields so it stops holding views of a discarded layout; activity
    // code running after unbind sees null in each of them.
    target.infoheaderView = null;
    target.time = null;
    target.timeTay = null;
    target.count = null;
    target.car = null;
    target.carXingliInfo = null;
    target.carXingliInfoClick = null;
    target.orderid = null;
    target.orderidCopy = null;
    target.userInfoName = null;
    target.userInfoClick = null;
    target.buttonHeight = null;
    target.orderScrollview = null;
    target.moneyText = null;
    target.nextText = null;
    target.bottomView = null;
    target.city = null;
    target.xiugaitext = null;
    target.imageView = null;
    target.kefu = null;
    target.quxiaotext = null;
    target.toubaotext = null;
    target.showGetLayout2 = null;
    target.clearPopupView = null;
    target.showGetLayout3 = null;
    target.orderPaystateView = null;
    target.orderPayBackView = null;
    target.orderInfoAddPayStateView = null;
    target.discontTextMoney = null;
    target.bottomAddPay = null;
    target.tvCheckoutLine = null;
    target.tvLineName = null;
    target.webtext = null;
    target.bottomAddPayInfoText = null;
    target.bottomAddPayText = null;
    target.buttonOkBottom = null;
    target.showLayoutText = null;
    target.buttonOkBottomTwo = null;
    target.llPaymentProtocol = null;

    // Removing each listener drops that anonymous class's reference to target, and nulling the
    // private field leaves this binder holding no views. The seventeen listener fields cleared
    // here match the seventeen set in the constructor.
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131362791.setOnClickListener(null);
    view2131362791 = null;
    view2131363356.setOnClickListener(null);
    view2131363356 = null;
    view2131362698.setOnClickListener(null);
    view2131362698 = null;
    view2131363440.setOnClickListener(null);
    view2131363440 = null;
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
    view2131363238.setOnClickListener(null);
    view2131363238 = null;
    view2131363413.setOnClickListener(null);
    view2131363413 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
    view2131361968.setOnClickListener(null);
    view2131361968 = null;
    view2131361969.setOnClickListener(null);
    view2131361969 = null;

    // Cleared last so the check at the top of this method fails on any later call.
    this.target = null;
  }
}
