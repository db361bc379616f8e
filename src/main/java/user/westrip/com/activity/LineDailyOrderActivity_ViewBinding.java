/*
 * Connects the activity's annotated view fields and click handler to its inflated layout, and
 * undoes that link on unbind. The constructor looks up each view by id, checks its type and
 * assigns it to the target. For the five clickable views it also keeps the view and installs a
 * debouncing listener that forwards to onViewClicked. unbind nulls the target's fields, removes
 * those five listeners and drops the target, so a second call throws IllegalStateException.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.UserCountView;

/**
 * The type bound lets subclasses of LineDailyOrderActivity use the same bindings.
 */
public class LineDailyOrderActivity_ViewBinding<T extends LineDailyOrderActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Each of these five fields holds one clickable view, so that unbind can detach its click
   * listener.
   */
  private View view2131362119;

  private View view2131362698;

  private View view2131361988;

  private View view2131361991;

  private View view2131361997;

  @UiThread
  public LineDailyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headerLeftBtn = Utils.findRequiredViewAsType(source, R.id.header_left_btn, "field 'headerLeftBtn'", ImageView.class);
    target.headerRightBtn = Utils.findRequiredViewAsType(source, R.id.header_right_btn, "field 'headerRightBtn'", ImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerRightTxt = Utils.findRequiredViewAsType(source, R.id.header_right_txt, "field 'headerRightTxt'", TextView.class);
    target.headerRightOrder = Utils.findRequiredViewAsType(source, R.id.header_right_order, "field 'headerRightOrder'", TextView.class);
    // viewBottom is bound as a plain View, so no class check is made for it.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.headerTitleCenter = Utils.findRequiredViewAsType(source, R.id.header_title_center, "field 'headerTitleCenter'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateTextTay = Utils.findRequiredViewAsType(source, R.id.date_text_tay, "field 'dateTextTay'", TextView.class);
    // The message names both the field and the handler because this single lookup serves both.
    view = Utils.findRequiredView(source, R.id.date_View, "field 'dateView' and method 'onViewClicked'");
    target.dateView = Utils.castView(view, R.id.date_View, "field 'dateView'", RelativeLayout.class);
    view2131362119 = view;
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bigCountview = Utils.findRequiredViewAsType(source, R.id.big_countview, "field 'bigCountview'", UserCountView.class);
    target.changeText = Utils.findRequiredViewAsType(source, R.id.change_text, "field 'changeText'", TextView.class);
    target.misCountview = Utils.findRequiredViewAsType(source, R.id.mis_countview, "field 'misCountview'", UserCountView.class);
    target.discontText = Utils.findRequiredViewAsType(source, R.id.discont_text, "field 'discontText'", TextView.class);
    // Same pattern for the next button; onViewClicked tells the views apart by their id.
    view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
    target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", Button.class);
    view2131362698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_viewlayout, "field 'carViewLayout' and method 'onViewClicked'");
    target.carViewLayout = Utils.castView(view, R.id.car_viewlayout, "field 'carViewLayout'", LinearLayout.class);
    view2131361997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carTextName = Utils.findRequiredViewAsType(source, R.id.car_text_name, "field 'carTextName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_info_luggage_button, "field 'carInfoLuggageButton' and method 'onViewClicked'");
    target.carInfoLuggageButton = Utils.castView(view, R.id.car_info_luggage_button, "field 'carInfoLuggageButton'", TextView.class);
    view2131361991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carInfoSeat = Utils.findRequiredViewAsType(source, R.id.car_info_seat, "field 'carInfoSeat'", TextView.class);
    target.maxluggsage = Utils.findRequiredViewAsType(source, R.id.maxluggsage, "field 'maxluggsage'", TextView.class);
    target.carInfoDetail = Utils.findRequiredViewAsType(source, R.id.car_info_detail, "field 'carInfoDetail'", TextView.class);
    target.carInfoMoney = Utils.findRequiredViewAsType(source, R.id.car_info_money, "field 'carInfoMoney'", TextView.class);
    // The car summary and the car placeholder both forward here, and onViewClicked treats them
    // alike.
    view = Utils.findRequiredView(source, R.id.car_info_View, "field 'carInfoView' and method 'onViewClicked'");
    target.carInfoView = Utils.castView(view, R.id.car_info_View, "field 'carInfoView'", LinearLayout.class);
    view2131361988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order decides only which missing view is reported first, since each lookup throws on
    // its own.
    target.tvDescCity = Utils.findRequiredViewAsType(source, R.id.tv_desc_city, "field 'tvDescCity'", TextView.class);
  }

  /**
   * May run once per binding; the null check on target turns a repeated call into an exception.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity holds no views after unbinding.
    target.headerLeftBtn = null;
    target.headerRightBtn = null;
    target.headerTitle = null;
    target.headerRightTxt = null;
    target.headerRightOrder = null;
    target.viewBottom = null;
    target.headerTitleCenter = null;
    target.text1 = null;
    target.dateText = null;
    target.dateTextTay = null;
    target.dateView = null;
    target.bigCountview = null;
    target.changeText = null;
    target.misCountview = null;
    target.discontText = null;
    target.nextText = null;
    target.carViewLayout = null;
    target.carTextName = null;
    target.carInfoLuggageButton = null;
    target.carInfoSeat = null;
    target.maxluggsage = null;
    target.carInfoDetail = null;
    target.carInfoMoney = null;
    target.carInfoView = null;
    target.tvDescCity = null;

    // Listeners are removed before the stored views are dropped, so those views no longer call
    // into the target.
    view2131362119.setOnClickListener(null);
    view2131362119 = null;
    view2131362698.setOnClickListener(null);
    view2131362698 = null;
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
    view2131361991.setOnClickListener(null);
    view2131361991 = null;
    view2131361988.setOnClickListener(null);
    view2131361988 = null;

    // Clearing target last is what makes a later unbind throw.
    this.target = null;
  }
}
