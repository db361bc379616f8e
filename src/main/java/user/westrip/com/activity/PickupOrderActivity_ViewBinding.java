/*
 * Looks up the views of a PickupOrderActivity layout by resource id and stores them in the
 * activity's fields, then attaches click listeners that forward to the activity's handler methods.
 * The constructor does all lookups and wiring in one pass, and unbind later undoes every
 * assignment and listener. The target reference and the saved listener views are shared between
 * the two calls. Unbind is valid only once after construction; a second call throws.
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
 * The type parameter lets a subclass of PickupOrderActivity be bound while keeping its own type on
 * the target field.
 */
public class PickupOrderActivity_ViewBinding<T extends PickupOrderActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is how unbind detects that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each saved view below is one that received a click listener, kept so unbind can detach it;
   * some also appear as activity fields, but webtext, header_left and kefu are held only here.
   */
  private View edit1TextNameListView;

  private View edit1CityCodeView;

  private View edit2TextNameListView;

  private View edit2CityCodeView;

  private View edit3TextNameListView;

  private View edit3CityCodeView;

  private View nextTextView;

  private View webtextView;

  private View headerLeftView;

  private View kefuView;

  /**
   * Every lookup is required, so a missing id or wrong view class makes the library throw at once,
   * with the quoted field or method text in the message, rather than leaving a null field to fail
   * later.
   */
  @UiThread
  public PickupOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a field assignment and a listener, or
    // only a listener.
    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.flightInfo = Utils.findRequiredViewAsType(source, R.id.flightinfo, "field 'flightInfo'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.getTo = Utils.findRequiredViewAsType(source, R.id.get_to, "field 'getTo'", TextView.class);
    target.doninfo = Utils.findRequiredViewAsType(source, R.id.doninfo, "field 'doninfo'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.edit1TextName = Utils.findRequiredViewAsType(source, R.id.edit1_text_name, "field 'edit1TextName'", EditText.class);
    // Clickable views are found untyped first and cast afterwards, because the same View object
    // must go into the field, into the saved reference and receive the listener.
    view = Utils.findRequiredView(source, R.id.edit1_text_name_list, "field 'edit1TextNameList' and method 'onViewClicked'");
    target.edit1TextNameList = Utils.castView(view, R.id.edit1_text_name_list, "field 'edit1TextNameList'", TextView.class);
    edit1TextNameListView = view;
    // The debouncing listener drops a click that follows an earlier one too closely, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so a single onViewClicked(View) can tell its callers
        // apart, presumably by id; this same method receives the clicks of all eight views whose
        // listener passes p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit1_city_code, "field 'edit1CityCode' and method 'onViewClicked'");
    target.edit1CityCode = Utils.castView(view, R.id.edit1_city_code, "field 'edit1CityCode'", TextView.class);
    edit1CityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Phone, name and contact fields are plain EditText lookups with no listener, so they need no
    // saved reference for unbind.
    target.edit1EditPhone = Utils.findRequiredViewAsType(source, R.id.edit1_edit_phone, "field 'edit1EditPhone'", EditText.class);
    target.edit2TextName = Utils.findRequiredViewAsType(source, R.id.edit2_text_name, "field 'edit2TextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit2_text_name_list, "field 'edit2TextNameList' and method 'onViewClicked'");
    target.edit2TextNameList = Utils.castView(view, R.id.edit2_text_name_list, "field 'edit2TextNameList'", TextView.class);
    edit2TextNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit2_city_code, "field 'edit2CityCode' and method 'onViewClicked'");
    target.edit2CityCode = Utils.castView(view, R.id.edit2_city_code, "field 'edit2CityCode'", TextView.class);
    edit2CityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit2EditPhone = Utils.findRequiredViewAsType(source, R.id.edit2_edit_phone, "field 'edit2EditPhone'", EditText.class);
    target.infoEditTwo = Utils.findRequiredViewAsType(source, R.id.info_edit_two, "field 'infoEditTwo'", LinearLayout.class);
    target.wxtext = Utils.findRequiredViewAsType(source, R.id.wxtext, "field 'wxtext'", EditText.class);
    target.touserinfo = Utils.findRequiredViewAsType(source, R.id.touserinfo, "field 'touserinfo'", EditText.class);
    target.edit3TextName = Utils.findRequiredViewAsType(source, R.id.edit3_text_name, "field 'edit3TextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit3_text_name_list, "field 'edit3TextNameList' and method 'onViewClicked'");
    target.edit3TextNameList = Utils.castView(view, R.id.edit3_text_name_list, "field 'edit3TextNameList'", TextView.class);
    edit3TextNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit3_city_code, "field 'edit3CityCode' and method 'onViewClicked'");
    target.edit3CityCode = Utils.castView(view, R.id.edit3_city_code, "field 'edit3CityCode'", TextView.class);
    edit3CityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit3EditPhone = Utils.findRequiredViewAsType(source, R.id.edit3_edit_phone, "field 'edit3EditPhone'", EditText.class);
    target.infoEditThree = Utils.findRequiredViewAsType(source, R.id.info_edit_three, "field 'infoEditThree'", LinearLayout.class);
    target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    // The next_text view gets both a field and a click route into the shared onViewClicked(View)
    // handler.
    view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
    target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", TextView.class);
    nextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", RelativeLayout.class);
    target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
    target.sw_contact = Utils.findRequiredViewAsType(source, R.id.sw_contact, "field 'sw_contact'", Switch.class);
    target.sw_others = Utils.findRequiredViewAsType(source, R.id.sw_others, "field 'sw_others'", Switch.class);
    // webtext is wired for clicks only, so its description mentions just the method and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.webtext, "method 'onViewClicked'");
    webtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header_left is looked up like the others but calls the no-argument onViewClicked overload, a
    // different method from the one taking the view.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed here, so that overload cannot inspect which view was tapped.
        target.onViewClicked();
      }
    });
    // kefu routes to onViewClick, a separate handler from both onViewClicked variants.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  /**
   * Subclass bindings that override this must call through, as CallSuper requires, so the base
   * fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local lets the check and all field clears use one read of the shared field.
    T target = this.target;
    // Calling unbind twice fails here, because the last step of the first call sets this.target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field stops the activity from holding views of a layout it no longer
    // uses; any later access to these fields sees null.
    target.time = null;
    target.flightInfo = null;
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

    // Each listener is an inner class holding the target, so removing it breaks the link from a
    // view back to the activity before the saved reference is dropped.
    edit1TextNameListView.setOnClickListener(null);
    edit1TextNameListView = null;
    edit1CityCodeView.setOnClickListener(null);
    edit1CityCodeView = null;
    edit2TextNameListView.setOnClickListener(null);
    edit2TextNameListView = null;
    edit2CityCodeView.setOnClickListener(null);
    edit2CityCodeView = null;
    edit3TextNameListView.setOnClickListener(null);
    edit3TextNameListView = null;
    edit3CityCodeView.setOnClickListener(null);
    edit3CityCodeView = null;
    nextTextView.setOnClickListener(null);
    nextTextView = null;
    webtextView.setOnClickListener(null);
    webtextView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;

    // Cleared last, after all fields and listeners, so the already-cleared check at the top stays
    // valid for any later call.
    this.target = null;
  }
}
