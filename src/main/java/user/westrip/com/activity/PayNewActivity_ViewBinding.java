/*
 * Connects PayNewActivity's annotated view fields and click handlers to the views of its layout,
 * and disconnects them on unbind. The constructor looks up each view by id; a required view that
 * is missing, or of the wrong type, makes Utils throw with a message naming the field or method.
 * Five views send clicks to onViewClicked(View), and kefu sends them to onViewClick(). Each uses a
 * DebouncingOnClickListener, which drops a click arriving while a previous debounced click is
 * still being handled. The view references kept in the extra fields let unbind detach those
 * listeners later.
 */
package user.westrip.com.activity;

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

import user.westrip.com.R;

/**
 * T lets the same binding serve subclasses of PayNewActivity.
 */
public class PayNewActivity_ViewBinding<T extends PayNewActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * These fields hold the views with click listeners only so unbind can remove the listeners;
   * nothing else reads them.
   */
  private View view2131362048;

  private View view2131362367;

  private View view2131362510;

  private View view2131362038;

  private View view2131362042;

  private View view2131362513;

  @UiThread
  public PayNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a TextView. The quoted text is
    // used only in that error message.
    target.choosePaymentPriceTv = Utils.findRequiredViewAsType(source, R.id.choose_payment_price_tv, "field 'choosePaymentPriceTv'", TextView.class);
    // The bank-card layout is both a field and a click target, so it is looked up once as a plain
    // view, then cast and stored.
    view = Utils.findRequiredView(source, R.id.choose_yinlian_layout, "field 'chooseYinlianLayout' and method 'onViewClicked'");
    target.chooseYinlianLayout = Utils.castView(view, R.id.choose_yinlian_layout, "field 'chooseYinlianLayout'", RelativeLayout.class);
    view2131362048 = view;
    // Debouncing prevents a quick double tap from running onViewClicked twice, for example sending
    // two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "field 'header_left' and method 'onViewClicked'");
    target.header_left = Utils.castView(view, R.id.header_left, "field 'header_left'", ImageView.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateListLayout = Utils.findRequiredViewAsType(source, R.id.date_list_layout, "field 'dateListLayout'", LinearLayout.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.car_xingli_info = Utils.findRequiredViewAsType(source, R.id.car_xingli_info, "field 'car_xingli_info'", TextView.class);
    target.ll_transfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'll_transfer'", LinearLayout.class);
    target.ll_chartered = Utils.findRequiredViewAsType(source, R.id.ll_chartered, "field 'll_chartered'", LinearLayout.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.doninfo = Utils.findRequiredViewAsType(source, R.id.doninfo, "field 'doninfo'", TextView.class);
    target.get_to = Utils.findRequiredViewAsType(source, R.id.get_to, "field 'get_to'", TextView.class);
    target.count_transfer = Utils.findRequiredViewAsType(source, R.id.count_transfer, "field 'count_transfer'", TextView.class);
    target.car_transfer = Utils.findRequiredViewAsType(source, R.id.car_transfer, "field 'car_transfer'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.doninfo2 = Utils.findRequiredViewAsType(source, R.id.doninfo2, "field 'doninfo2'", TextView.class);
    // jingwai has no field, only a click handler, so the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.jingwai_layout, "method 'onViewClicked'");
    view2131362510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_payment_alipay_layout, "method 'onViewClicked'");
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_payment_wechat_layout, "method 'onViewClicked'");
    view2131362042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kefu goes to the no-argument onViewClick rather than the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClick'");
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.choosePaymentPriceTv = null;
    target.chooseYinlianLayout = null;
    target.header_left = null;
    target.dateListLayout = null;
    target.car = null;
    target.count = null;
    target.car_xingli_info = null;
    target.ll_transfer = null;
    target.ll_chartered = null;
    target.start = null;
    target.doninfo = null;
    target.get_to = null;
    target.count_transfer = null;
    target.car_transfer = null;
    target.tv_name = null;
    target.time = null;
    target.doninfo2 = null;

    // Removing the listeners drops the anonymous classes that reference target.
    view2131362048.setOnClickListener(null);
    view2131362048 = null;
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131362510.setOnClickListener(null);
    view2131362510 = null;
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131362042.setOnClickListener(null);
    view2131362042 = null;
    view2131362513.setOnClickListener(null);
    view2131362513 = null;

    // Cleared last, so the guard above catches any later unbind call.
    this.target = null;
  }
}
