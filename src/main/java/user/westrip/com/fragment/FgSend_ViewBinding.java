/*
 * Binds FgSend's layout to the fragment's fields and sends clicks from seven of its views to the
 * fragment's single onViewClicked method, under ButterKnife's Unbinder contract. Construction
 * looks up each view under source and assigns it into the target. The seven clickable views are
 * also held in private fields with a debounced listener attached. unbind clears the same 24 target
 * fields, detaches the seven listeners through the private fields and nulls target, so any later
 * unbind throws.
 */
package user.westrip.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * T is bounded by FgSend, so every field assigned here and onViewClicked must exist on that
 * fragment with compatible types.
 */
public class FgSend_ViewBinding<T extends FgSend> implements Unbinder {
  /**
   * Set once in the constructor and cleared only by unbind; its null value is what marks the
   * binding as already released.
   */
  protected T target;

  /**
   * First of seven private holders, one per clickable view, kept so unbind can still reach those
   * views after the target's fields are nulled; this one holds ariportsView.
   */
  private View view2131361898;

  private View view2131362158;

  private View view2131363359;

  private View view2131363363;

  private View view2131361991;

  private View view2131361988;

  private View view2131362698;

  /**
   * Must run on the main thread. All lookups are required, so the layout has to contain every id
   * below: a missing view or one of another class fails at once with an error quoting the
   * description string.
   */
  @UiThread
  public FgSend_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ariportsName = Utils.findRequiredViewAsType(source, R.id.ariports_name, "field 'ariportsName'", TextView.class);
    // Lookup and cast are separate because the same View object feeds the typed field and the
    // click listener; the description mentions both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.ariports_View, "field 'ariportsView' and method 'onViewClicked'");
    target.ariportsView = Utils.castView(view, R.id.ariports_View, "field 'ariportsView'", RelativeLayout.class);
    view2131361898 = view;
    // Each of the seven listeners forwards to the same onViewClicked, so the fragment tells the
    // ariports, destination, usercar, usercount, luggage button, car info and next views apart by
    // the clicked view; debouncing swallows quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.destinationName = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'destinationName'", TextView.class);
    target.destinationInfo = Utils.findRequiredViewAsType(source, R.id.destination_info, "field 'destinationInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.destination_View, "field 'destinationView' and method 'onViewClicked'");
    target.destinationView = Utils.castView(view, R.id.destination_View, "field 'destinationView'", RelativeLayout.class);
    view2131362158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usercarData = Utils.findRequiredViewAsType(source, R.id.usercar_data, "field 'usercarData'", TextView.class);
    target.usercarTime = Utils.findRequiredViewAsType(source, R.id.usercar_time, "field 'usercarTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usercar_View, "field 'usercarView' and method 'onViewClicked'");
    target.usercarView = Utils.castView(view, R.id.usercar_View, "field 'usercarView'", RelativeLayout.class);
    view2131363359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usercountHint = Utils.findRequiredViewAsType(source, R.id.usercount_hint, "field 'usercountHint'", TextView.class);
    target.usercount = Utils.findRequiredViewAsType(source, R.id.usercount, "field 'usercount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usercount_View, "field 'usercountView' and method 'onViewClicked'");
    target.usercountView = Utils.castView(view, R.id.usercount_View, "field 'usercountView'", RelativeLayout.class);
    view2131363363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // carInfoLuggageButton and, further down, nextText are TextViews used directly as click
    // targets, unlike the RelativeLayout rows, so the cast type must match the view class in the
    // layout.
    view = Utils.findRequiredView(source, R.id.car_info_luggage_button, "field 'carInfoLuggageButton' and method 'onViewClicked'");
    target.carInfoLuggageButton = Utils.castView(view, R.id.car_info_luggage_button, "field 'carInfoLuggageButton'", TextView.class);
    view2131361991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carInfoDetail = Utils.findRequiredViewAsType(source, R.id.car_info_detail, "field 'carInfoDetail'", TextView.class);
    target.carInfoMoney = Utils.findRequiredViewAsType(source, R.id.car_info_money, "field 'carInfoMoney'", TextView.class);
    // From here several fields are bound to ids with different names (userCountr to
    // usercounts_text, userInfoSeat to car_info_seat, maxluggsageText to maxluggsage,
    // buttonDiscontText to discont_money_text); a rename must keep this line and its unbind entry
    // in step.
    target.userCountr = Utils.findRequiredViewAsType(source, R.id.usercounts_text, "field 'userCountr'", TextView.class);
    target.userInfoSeat = Utils.findRequiredViewAsType(source, R.id.car_info_seat, "field 'userInfoSeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_info_View, "field 'carInfoView' and method 'onViewClicked'");
    target.carInfoView = Utils.castView(view, R.id.car_info_View, "field 'carInfoView'", RelativeLayout.class);
    view2131361988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.gongliText = Utils.findRequiredViewAsType(source, R.id.gongli_text, "field 'gongliText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
    target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", TextView.class);
    view2131362698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discontText = Utils.findRequiredViewAsType(source, R.id.discont_text, "field 'discontText'", TextView.class);
    target.maxluggsageText = Utils.findRequiredViewAsType(source, R.id.maxluggsage, "field 'maxluggsageText'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", RelativeLayout.class);
    target.buttonDiscontText = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'buttonDiscontText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the 24 fields in constructor order; any binding added above needs a matching null
    // here.
    target.ariportsName = null;
    target.ariportsView = null;
    target.destinationName = null;
    target.destinationInfo = null;
    target.destinationView = null;
    target.usercarData = null;
    target.usercarTime = null;
    target.usercarView = null;
    target.usercountHint = null;
    target.usercount = null;
    target.usercountView = null;
    target.carInfoLuggageButton = null;
    target.carInfoDetail = null;
    target.carInfoMoney = null;
    target.userCountr = null;
    target.userInfoSeat = null;
    target.carInfoView = null;
    target.moneyText = null;
    target.gongliText = null;
    target.nextText = null;
    target.discontText = null;
    target.maxluggsageText = null;
    target.bottomView = null;
    target.buttonDiscontText = null;

    // Listeners are detached through the private holders since the target's own view fields were
    // nulled above; the anonymous listeners capture target, so leaving them would keep the
    // fragment reachable from its views.
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131362158.setOnClickListener(null);
    view2131362158 = null;
    view2131363359.setOnClickListener(null);
    view2131363359 = null;
    view2131363363.setOnClickListener(null);
    view2131363363 = null;
    view2131361991.setOnClickListener(null);
    view2131361991 = null;
    view2131361988.setOnClickListener(null);
    view2131361988 = null;
    view2131362698.setOnClickListener(null);
    view2131362698 = null;

    // Cleared last so the guard at the top rejects any further call.
    this.target = null;
  }
}
