/*
 * Connects the date picker activity to its layout by filling twelve view fields and wiring four
 * click handlers, three of which also fill a field. Clicks on the guide arrow and on the guide
 * title both call backDate, the confirm text calls onConfirm, and the outside area calls
 * onOutSideClickListener with the clicked view. The clickable views are kept in private fields so
 * unbind can remove their listeners before dropping them. unbind throws if it is called a second
 * time.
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

import cn.qqtheme.framework.picker.TimePickerView;

import com.squareup.timessquare.CalendarPickerView;

import user.westrip.com.R;

public class DatePickerActivity_ViewBinding<T extends DatePickerActivity> implements Unbinder {
  protected T target;

  /**
   * These views hold click listeners and are kept only so unbind can detach them. outSideView is
   * needed in particular because the activity has no field for that view.
   */
  private View outSideView;
  private View guideArrowView;
  private View guideTitleView;
  private View guideConfirmView;

  /**
   * Runs on the UI thread once the layout is inflated, so a missing id or a wrong view type fails
   * here instead of later in the activity. target is final because the anonymous listeners capture
   * it.
   */
  @UiThread
  public DatePickerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.date_picker_title_tv, "field 'headerTitle'", TextView.class);
    target.weekLayout = Utils.findRequiredViewAsType(source, R.id.week_layout, "field 'weekLayout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.date_picker_root_layout, "field 'rootLayout'", LinearLayout.class);
    target.showTips = Utils.findRequiredViewAsType(source, R.id.show_tips, "field 'showTips'", TextView.class);
    target.guideTitleLayout = Utils.findRequiredViewAsType(source, R.id.date_picker_guide_title_layout, "field 'guideTitleLayout'", RelativeLayout.class);
    // This view is both a field and a click source, so it is found once and then cast to the field
    // type. The description string names both uses for the error message raised if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.date_picker_guide_arrow_iv, "field 'guideArrowIV' and method 'backDate'");
    target.guideArrowIV = Utils.castView(view, R.id.date_picker_guide_arrow_iv, "field 'guideArrowIV'", ImageView.class);
    guideArrowView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run backDate
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backDate();
      }
    });
    // Uses the same handler as the arrow, so tapping the title text behaves like tapping the
    // arrow.
    view = Utils.findRequiredView(source, R.id.date_picker_guide_title_tv, "field 'guideTitleTV' and method 'backDate'");
    target.guideTitleTV = Utils.castView(view, R.id.date_picker_guide_title_tv, "field 'guideTitleTV'", TextView.class);
    guideTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_picker_guide_confirm_tv, "field 'guideConfirmTV' and method 'onConfirm'");
    target.guideConfirmTV = Utils.castView(view, R.id.date_picker_guide_confirm_tv, "field 'guideConfirmTV'", TextView.class);
    guideConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    target.timepickerView = Utils.findRequiredViewAsType(source, R.id.timepicker_view, "field 'timepickerView'", TimePickerView.class);
    target.guideHintTV = Utils.findRequiredViewAsType(source, R.id.date_picker_guide_hint_tv, "field 'guideHintTV'", TextView.class);
    target.guideHintIV = Utils.findRequiredViewAsType(source, R.id.date_picker_guide_hint_iv, "field 'guideHintIV'", ImageView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar'", CalendarPickerView.class);
    // Bound only for its click. The activity holds no field for this view, and its handler
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.date_picker_out_side_view, "method 'onOutSideClickListener'");
    outSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOutSideClickListener(p0);
      }
    });
  }

  /**
   * Clears the fields first, then detaches the listeners so no click can reach the activity after
   * it lets go of its views, and finally drops the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerTitle = null;
    target.weekLayout = null;
    target.rootLayout = null;
    target.showTips = null;
    target.guideTitleLayout = null;
    target.guideArrowIV = null;
    target.guideTitleTV = null;
    target.guideConfirmTV = null;
    target.timepickerView = null;
    target.guideHintTV = null;
    target.guideHintIV = null;
    target.calendar = null;

    // These views were set in the constructor and are still non-null here, because a second unbind
    // already throws above.
    guideArrowView.setOnClickListener(null);
    guideArrowView = null;
    guideTitleView.setOnClickListener(null);
    guideTitleView = null;
    guideConfirmView.setOnClickListener(null);
    guideConfirmView = null;
    outSideView.setOnClickListener(null);
    outSideView = null;

    this.target = null;
  }
}
