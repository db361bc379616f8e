/*
 * Binds the views of a layout to fields of a SendOrderActivity and routes their clicks to its
 * handler methods. The constructor looks up each view under the given root, casts it to the
 * field's widget type and assigns it onto the activity. For clickable views it also installs a
 * debounced listener and keeps that view in a private field. unbind() later nulls every assigned
 * activity field, detaches those listeners and clears the target, so the binding is used once:
 * construct, then unbind at most once.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * The type parameter lets the same binding serve SendOrderActivity or any subclass, which inherits
 * the bound fields and click handlers.
 */
public class SendOrderActivity_ViewBinding<T extends SendOrderActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect that it
   * has already run.
   */
  protected T target;

  /**
   * These view fields are kept only so unbind() can remove the click listeners set in the
   * constructor; the activity itself does not read them.
   */
  private View view2131362204;

  private View view2131362200;

  private View view2131362209;

  private View view2131362205;

  private View view2131362214;

  private View view2131362210;

  private View view2131362698;

  private View view2131363413;

  private View view2131362367;

  private View view2131362513;

  /**
   * Must run on the UI thread with source being the root that contains every id below. Each
   * required lookup throws an IllegalStateException naming the field if the id is absent, so a
   * layout missing any of these views fails here rather than later with a null field.
   */
  @UiThread
  public SendOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are found and cast in one step; a view of the wrong widget type
    // also throws, and the quoted field name appears in that message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.getTo = Utils.findRequiredViewAsType(source, R.id.get_to, "field 'getTo'", TextView.class);
    target.doninfo = Utils.findRequiredViewAsType(source, R.id.doninfo, "field 'doninfo'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.edit1TextName = Utils.findRequiredViewAsType(source, R.id.edit1_text_name, "field 'edit1TextName'", EditText.class);
    // Clickable fields take two steps: find the view once, then cast it for the field. The same
    // View object is reused for the listener, and the description names both the field and the
    // method for error reporting.
    view = Utils.findRequiredView(source, R.id.edit1_text_name_list, "field 'edit1TextNameList' and method 'onViewClicked'");
    target.edit1TextNameList = Utils.castView(view, R.id.edit1_text_name_list, "field 'edit1TextNameList'", TextView.class);
    view2131362204 = view;
    // The listener is debounced, so a rapid second tap is dropped until the first is handled. The
    // anonymous class captures target, which is why unbind() must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable field funnels into the one onViewClicked(View); the activity is expected
        // to branch on the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit1_city_code, "field 'edit1CityCode' and method 'onViewClicked'");
    target.edit1CityCode = Utils.castView(view, R.id.edit1_city_code, "field 'edit1CityCode'", TextView.class);
    view2131362200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit1EditPhone = Utils.findRequiredViewAsType(source, R.id.edit1_edit_phone, "field 'edit1EditPhone'", EditText.class);
    target.edit2TextName = Utils.findRequiredViewAsType(source, R.id.edit2_text_name, "field 'edit2TextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit2_text_name_list, "field 'edit2TextNameList' and method 'onViewClicked'");
    target.edit2TextNameList = Utils.castView(view, R.id.edit2_text_name_list, "field 'edit2TextNameList'", TextView.class);
    view2131362209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit2_city_code, "field 'edit2CityCode' and method 'onViewClicked'");
    target.edit2CityCode = Utils.castView(view, R.id.edit2_city_code, "field 'edit2CityCode'", TextView.class);
    view2131362205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit2EditPhone = Utils.findRequiredViewAsType(source, R.id.edit2_edit_phone, "field 'edit2EditPhone'", EditText.class);
    // A container layout rather than an input, bound so the activity can show or hide the second
    // contact block as a whole.
    target.infoEditTwo = Utils.findRequiredViewAsType(source, R.id.info_edit_two, "field 'infoEditTwo'", LinearLayout.class);
    target.wxtext = Utils.findRequiredViewAsType(source, R.id.wxtext, "field 'wxtext'", EditText.class);
    target.touserinfo = Utils.findRequiredViewAsType(source, R.id.touserinfo, "field 'touserinfo'", EditText.class);
    target.edit3TextName = Utils.findRequiredViewAsType(source, R.id.edit3_text_name, "field 'edit3TextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit3_text_name_list, "field 'edit3TextNameList' and method 'onViewClicked'");
    target.edit3TextNameList = Utils.castView(view, R.id.edit3_text_name_list, "field 'edit3TextNameList'", TextView.class);
    view2131362214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit3_city_code, "field 'edit3CityCode' and method 'onViewClicked'");
    target.edit3CityCode = Utils.castView(view, R.id.edit3_city_code, "field 'edit3CityCode'", TextView.class);
    view2131362210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit3EditPhone = Utils.findRequiredViewAsType(source, R.id.edit3_edit_phone, "field 'edit3EditPhone'", EditText.class);
    target.infoEditThree = Utils.findRequiredViewAsType(source, R.id.info_edit_three, "field 'infoEditThree'", LinearLayout.class);
    target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
    target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", TextView.class);
    view2131362698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", RelativeLayout.class);
    target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
    // Two switches, presumably toggling contact options; only their field references are bound and
    // no listener is attached here.
    target.sw_contact = Utils.findRequiredViewAsType(source, R.id.sw_contact, "field 'sw_contact'", Switch.class);
    target.sw_others = Utils.findRequiredViewAsType(source, R.id.sw_others, "field 'sw_others'", Switch.class);
    // Bound for its click only: there is no activity field, so the private field is the sole
    // reference used later in unbind().
    view = Utils.findRequiredView(source, R.id.webtext, "method 'onViewClicked'");
    view2131363413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the views above, this one calls the no-argument onViewClicked() overload, so the
    // handler receives no view.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // This view calls a different method, onViewClick(), not onViewClicked.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClick'");
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is checked before any work. A second unbind() sees the null left by the last
    // line and throws instead of failing on the already-cleared view fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every assigned field stops the activity from holding views after the binding is
    // released. The three views bound only for clicks have no field to clear.
    target.time = null;
    target.start = null;
    target.getTo = null;
    target.doninfo = null;
    target.count = null;
    target.car = null;
    target.edit1TextName = null;
    target.edit1TextNameList = null;
    target.edit1CityCode = null;
    target.edit1EditPhone = null;
    target.edit2TextName = null;
    target.edit2TextNameList = null;
    target.edit2CityCode = null;
    target.edit2EditPhone = null;
    target.infoEditTwo = null;
    target.wxtext = null;
    target.touserinfo = null;
    target.edit3TextName = null;
    target.edit3TextNameList = null;
    target.edit3CityCode = null;
    target.edit3EditPhone = null;
    target.infoEditThree = null;
    target.orderScrollview = null;
    target.moneyText = null;
    target.nextText = null;
    target.bottomView = null;
    target.discontTextMoney = null;
    target.sw_contact = null;
    target.sw_others = null;

    // Each listener is removed before its reference is dropped, because the listener still
    // captures target and would otherwise keep the activity reachable through the view.
    view2131362204.setOnClickListener(null);
    view2131362204 = null;
    view2131362200.setOnClickListener(null);
    view2131362200 = null;
    view2131362209.setOnClickListener(null);
    view2131362209 = null;
    view2131362205.setOnClickListener(null);
    view2131362205 = null;
    view2131362214.setOnClickListener(null);
    view2131362214 = null;
    view2131362210.setOnClickListener(null);
    view2131362210 = null;
    view2131362698.setOnClickListener(null);
    view2131362698 = null;
    view2131363413.setOnClickListener(null);
    view2131363413 = null;
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131362513.setOnClickListener(null);
    view2131362513 = null;

    // Done last, so a failure partway leaves target set; success marks the binding spent.
    this.target = null;
  }
}
