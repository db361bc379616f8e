/*
 * Connects SettingActivity's fields to the views of its inflated layout and sends clicks on five
 * rows to the activity's single onClick(View). The constructor looks each id up in source and
 * throws when a view is absent or of another type, so the layout must keep every id used below.
 * Click views are kept in private fields because unbind needs them to detach the listeners it
 * installed. Unbind then clears the activity's fields, removes the listeners and drops the target,
 * in that order.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * These are views whose listeners this binding installed; they are held only so unbind can
   * remove them.
   */
  private View settingExitView;

  private View settingMenuLayout2View;

  private View settingMenuLayout3View;

  private View settingMenuLayout5View;

  private View settingMenuLayout7View;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This variable is reused for each view that is both a field and a click source: the view is
    // found once, cast for the field, then kept and given a listener.
    View view;
    target.headerLeftBtn = Utils.findRequiredViewAsType(source, R.id.header_left_btn, "field 'headerLeftBtn'", ImageView.class);
    target.headerRightTxt = Utils.findRequiredViewAsType(source, R.id.header_right_txt, "field 'headerRightTxt'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerRightBtn = Utils.findRequiredViewAsType(source, R.id.header_right_btn, "field 'headerRightBtn'", ImageView.class);
    target.header_title_center = Utils.findRequiredViewAsType(source, R.id.header_title_center, "field 'header_title_center'", TextView.class);
    target.cacheSizeTextView = Utils.findRequiredViewAsType(source, R.id.setting_menu_clear_cache_flag, "field 'cacheSizeTextView'", TextView.class);
    target.newVersionTextView = Utils.findRequiredViewAsType(source, R.id.setting_menu_version_content_flag, "field 'newVersionTextView'", TextView.class);
    // The message names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.setting_exit, "field 'settingExit' and method 'onClick'");
    target.settingExit = Utils.castView(view, R.id.setting_exit, "field 'settingExit'", RelativeLayout.class);
    settingExitView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap runs onClick once. onClick must tell the rows apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are display-only, so each is fetched and cast in one step with no
    // listener.
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point1, "field 'redPoint'", ImageView.class);
    target.settingAboutArrow = Utils.findRequiredViewAsType(source, R.id.setting_about_arrow, "field 'settingAboutArrow'", ImageView.class);
    target.settingClearCacheArrow = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache_arrow, "field 'settingClearCacheArrow'", ImageView.class);
    // Rows 2, 3, 5 and 7 follow the same pattern as the exit row, and all of them share onClick.
    view = Utils.findRequiredView(source, R.id.setting_menu_layout2, "field 'settingMenuLayout2' and method 'onClick'");
    target.settingMenuLayout2 = Utils.castView(view, R.id.setting_menu_layout2, "field 'settingMenuLayout2'", RelativeLayout.class);
    settingMenuLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_menu_layout3, "field 'settingMenuLayout3' and method 'onClick'");
    target.settingMenuLayout3 = Utils.castView(view, R.id.setting_menu_layout3, "field 'settingMenuLayout3'", RelativeLayout.class);
    settingMenuLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_menu_layout5, "field 'settingMenuLayout5' and method 'onClick'");
    target.settingMenuLayout5 = Utils.castView(view, R.id.setting_menu_layout5, "field 'settingMenuLayout5'", RelativeLayout.class);
    settingMenuLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_menu_layout7, "field 'settingMenuLayout7' and method 'onClick'");
    target.settingMenuLayout7 = Utils.castView(view, R.id.setting_menu_layout7, "field 'settingMenuLayout7'", RelativeLayout.class);
    settingMenuLayout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setOrChangPwd = Utils.findRequiredViewAsType(source, R.id.setOrChangPwd, "field 'setOrChangPwd'", TextView.class);
    // viewBottom stays a plain View, since no cast is requested.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerLeftBtn = null;
    target.headerRightTxt = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.header_title_center = null;
    target.cacheSizeTextView = null;
    target.newVersionTextView = null;
    target.settingExit = null;
    target.redPoint = null;
    target.settingAboutArrow = null;
    target.settingClearCacheArrow = null;
    target.settingMenuLayout2 = null;
    target.settingMenuLayout3 = null;
    target.settingMenuLayout5 = null;
    target.settingMenuLayout7 = null;
    target.setOrChangPwd = null;
    target.viewBottom = null;

    // Each anonymous listener captures target, so the listeners are removed; otherwise the views
    // would keep the activity reachable.
    settingExitView.setOnClickListener(null);
    settingExitView = null;
    settingMenuLayout2View.setOnClickListener(null);
    settingMenuLayout2View = null;
    settingMenuLayout3View.setOnClickListener(null);
    settingMenuLayout3View = null;
    settingMenuLayout5View.setOnClickListener(null);
    settingMenuLayout5View = null;
    settingMenuLayout7View.setOnClickListener(null);
    settingMenuLayout7View = null;

    // target is cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
