/*
 * Binds PayActivity to its layout by finding the required views, storing them in the activity's
 * fields and attaching debounced click listeners. The header link calls the no-argument
 * onViewClicked, and the four payment rows call onViewClicked(View), which switches on the view
 * id. unbind undoes all of this and may run only once.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  /**
   * Clicked views are kept here so unbind can detach their listeners; the jingwai, Alipay and
   * WeChat rows have no field in the activity.
   */
  private View headerRightOrderView;

  private View jingwaiLayoutView;

  private View chooseYinlianLayoutView;

  private View choosePaymentAlipayLayoutView;

  private View choosePaymentWechatLayoutView;

  /**
   * Each lookup throws if its id is missing from source, so the layout must contain all seven ids.
   */
  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.choosePaymentPriceTv = Utils.findRequiredViewAsType(source, R.id.choose_payment_price_tv, "field 'choosePaymentPriceTv'", TextView.class);
    target.choosePaymentSignTv = Utils.findRequiredViewAsType(source, R.id.choose_payment_sign_tv, "field 'choosePaymentSignTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_order, "field 'headerRightOrder' and method 'onViewClicked'");
    target.headerRightOrder = Utils.castView(view, R.id.header_right_order, "field 'headerRightOrder'", TextView.class);
    headerRightOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_yinlian_layout, "field 'chooseYinlianLayout' and method 'onViewClicked'");
    target.chooseYinlianLayout = Utils.castView(view, R.id.choose_yinlian_layout, "field 'chooseYinlianLayout'", RelativeLayout.class);
    chooseYinlianLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingwai_layout, "method 'onViewClicked'");
    jingwaiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_payment_alipay_layout, "method 'onViewClicked'");
    choosePaymentAlipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_payment_wechat_layout, "method 'onViewClicked'");
    choosePaymentWechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.choosePaymentPriceTv = null;
    target.choosePaymentSignTv = null;
    target.headerRightOrder = null;
    target.chooseYinlianLayout = null;

    // Clearing each listener drops the reference to target held by the anonymous listener.
    headerRightOrderView.setOnClickListener(null);
    headerRightOrderView = null;
    chooseYinlianLayoutView.setOnClickListener(null);
    chooseYinlianLayoutView = null;
    jingwaiLayoutView.setOnClickListener(null);
    jingwaiLayoutView = null;
    choosePaymentAlipayLayoutView.setOnClickListener(null);
    choosePaymentAlipayLayoutView = null;
    choosePaymentWechatLayoutView.setOnClickListener(null);
    choosePaymentWechatLayoutView = null;

    this.target = null;
  }
}
