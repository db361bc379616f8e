/*
 * Binds the views of a ChangeOrderInfo layout to its fields and routes twelve clickable views to
 * its single onViewClicked. The constructor looks each id up under source and casts it where the
 * field has a narrower type. It stores the view on target and, for each clickable view, keeps a
 * reference here and sets a debouncing listener that passes the tapped view on, so onViewClicked
 * must tell the views apart by id. unbind undoes both halves: it nulls the target's fields, then
 * detaches and drops the kept views. It may run only once, after the constructor has finished.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * T lets one binding serve ChangeOrderInfo or a subclass; every field it writes on target must be
 * visible from this package, so none of them can be private.
 */
public class ChangeOrderInfo_ViewBinding<T extends ChangeOrderInfo> implements Unbinder {
  /**
   * The bound object; set to null at the end of unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each View field here holds a clickable view only so unbind can take its listener off again.
   * The six views bound to the click alone (the code icons and name lists) are referenced nowhere
   * else.
   */
  private View edit1CityCodeView;

  private View edit2CityCodeView;

  private View edit3CityCodeView;

  private View imageclickOneView;

  private View imageclickTwoView;

  private View loginSubmitView;

  private View edit1CodeIconView;

  private View edit1TextNameListView;

  private View edit2CodeIconView;

  private View edit2TextNameListView;

  private View edit3CodeIconView;

  private View edit3TextNameListView;

  /**
   * Runs on the main thread because it reads and sets listeners on live views.
   */
  @UiThread
  public ChangeOrderInfo_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source, so the stored reference, the
    // listener and the field all point at the same instance.
    View view;
    // findRequiredView fails with an exception carrying this description when the id is absent
    // under source, so the binding cannot be built for a layout that lacks any of these ids.
    view = Utils.findRequiredView(source, R.id.edit1_city_code, "field 'edit1CityCode' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails, naming the field, if the layout
    // gives it another type.
    target.edit1CityCode = Utils.castView(view, R.id.edit1_city_code, "field 'edit1CityCode'", TextView.class);
    edit1CityCodeView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so quick double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to the same method with the tapped view; for example, a tap on the
        // second row's code field arrives with id R.id.edit2_city_code.
        target.onViewClicked(p0);
      }
    });
    // Views with no click are found and cast in one call and not kept here, because unbind only
    // has to null the field.
    target.edit1TextName = Utils.findRequiredViewAsType(source, R.id.edit1_text_name, "field 'edit1TextName'", EditText.class);
    target.edit1EditPhone = Utils.findRequiredViewAsType(source, R.id.edit1_edit_phone, "field 'edit1EditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit2_city_code, "field 'edit2CityCode' and method 'onViewClicked'");
    target.edit2CityCode = Utils.castView(view, R.id.edit2_city_code, "field 'edit2CityCode'", TextView.class);
    edit2CityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit2TextName = Utils.findRequiredViewAsType(source, R.id.edit2_text_name, "field 'edit2TextName'", EditText.class);
    target.edit2EditPhone = Utils.findRequiredViewAsType(source, R.id.edit2_edit_phone, "field 'edit2EditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit3_city_code, "field 'edit3CityCode' and method 'onViewClicked'");
    target.edit3CityCode = Utils.castView(view, R.id.edit3_city_code, "field 'edit3CityCode'", TextView.class);
    edit3CityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit3TextName = Utils.findRequiredViewAsType(source, R.id.edit3_text_name, "field 'edit3TextName'", EditText.class);
    target.edit3EditPhone = Utils.findRequiredViewAsType(source, R.id.edit3_edit_phone, "field 'edit3EditPhone'", EditText.class);
    target.wxtext = Utils.findRequiredViewAsType(source, R.id.wxtext, "field 'wxtext'", EditText.class);
    target.touserinfo = Utils.findRequiredViewAsType(source, R.id.touserinfo, "field 'touserinfo'", EditText.class);
    target.infoEditOne = Utils.findRequiredViewAsType(source, R.id.info_edit_one, "field 'infoEditOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageclick_one, "field 'imageclickOne' and method 'onViewClicked'");
    target.imageclickOne = Utils.castView(view, R.id.imageclick_one, "field 'imageclickOne'", ImageView.class);
    imageclickOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoEditTwo = Utils.findRequiredViewAsType(source, R.id.info_edit_two, "field 'infoEditTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageclick_two, "field 'imageclickTwo' and method 'onViewClicked'");
    target.imageclickTwo = Utils.castView(view, R.id.imageclick_two, "field 'imageclickTwo'", ImageView.class);
    imageclickTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoEditThree = Utils.findRequiredViewAsType(source, R.id.info_edit_three, "field 'infoEditThree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onViewClicked'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", Button.class);
    loginSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // topview goes into the field named view as a plain View, so no cast is made.
    target.view = Utils.findRequiredView(source, R.id.topview, "field 'view'");
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", LinearLayout.class);
    target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // From here on, the views are bound to the click only: target has no field for them, and this
    // binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.edit1_code_icon, "method 'onViewClicked'");
    edit1CodeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit1_text_name_list, "method 'onViewClicked'");
    edit1TextNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit2_code_icon, "method 'onViewClicked'");
    edit2CodeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit2_text_name_list, "method 'onViewClicked'");
    edit2TextNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit3_code_icon, "method 'onViewClicked'");
    edit3CodeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit3_text_name_list, "method 'onViewClicked'");
    edit3TextNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper makes a subclass that adds bindings still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently passing, since the kept views below are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields first means target holds no views once unbinding ends, even though the
    // views themselves may live on.
    target.edit1CityCode = null;
    target.edit1TextName = null;
    target.edit1EditPhone = null;
    target.edit2CityCode = null;
    target.edit2TextName = null;
    target.edit2EditPhone = null;
    target.edit3CityCode = null;
    target.edit3TextName = null;
    target.edit3EditPhone = null;
    target.wxtext = null;
    target.touserinfo = null;
    target.infoEditOne = null;
    target.imageclickOne = null;
    target.infoEditTwo = null;
    target.imageclickTwo = null;
    target.infoEditThree = null;
    target.loginSubmit = null;
    target.view = null;
    target.relativeLayout = null;
    target.ss = null;
    target.line = null;
    target.viewBottom = null;

    // Removing the listener cuts the view's link to the anonymous listener, which holds target, so
    // the view can no longer reach or call it.
    edit1CityCodeView.setOnClickListener(null);
    edit1CityCodeView = null;
    edit2CityCodeView.setOnClickListener(null);
    edit2CityCodeView = null;
    edit3CityCodeView.setOnClickListener(null);
    edit3CityCodeView = null;
    imageclickOneView.setOnClickListener(null);
    imageclickOneView = null;
    imageclickTwoView.setOnClickListener(null);
    imageclickTwoView = null;
    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
    edit1CodeIconView.setOnClickListener(null);
    edit1CodeIconView = null;
    edit1TextNameListView.setOnClickListener(null);
    edit1TextNameListView = null;
    edit2CodeIconView.setOnClickListener(null);
    edit2CodeIconView = null;
    edit2TextNameListView.setOnClickListener(null);
    edit2TextNameListView = null;
    edit3CodeIconView.setOnClickListener(null);
    edit3CodeIconView = null;
    edit3TextNameListView.setOnClickListener(null);
    edit3TextNameListView = null;

    // Marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
