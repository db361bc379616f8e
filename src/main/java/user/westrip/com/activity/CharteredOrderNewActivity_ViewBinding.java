/*
 * Connects a CharteredOrderNewActivity instance to the views of an inflated layout. The
 * constructor looks up each required view by resource id, casts it and stores it in the matching
 * field of the target, then wires click handlers on some of those views back to the activity's
 * onViewClicked and onViewClick methods. Each view that gets a listener is also kept in a private
 * field so that unbind can detach the listener later. The constructor runs once after the layout
 * exists, and unbind is called once when the views are no longer in use; a second unbind throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * T lets the same binder fill fields and call handlers on CharteredOrderNewActivity or any
 * subclass of it. The binder holds the target until unbind clears it.
 */
public class CharteredOrderNewActivity_ViewBinding<T extends CharteredOrderNewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign of a repeated
   * call.
   */
  protected T target;

  /**
   * Each view field below keeps a view that was given a click listener, so unbind can remove that
   * listener. Views without listeners are not kept here.
   */
  private View view2131362204;

  private View view2131362200;

  private View view2131362209;

  private View view2131362205;

  private View view2131362214;

  private View view2131362210;

  private View view2131362698;

  private View view2131362367;

  private View view2131363187;

  private View view2131363188;

  private View view2131363261;

  private View view2131363413;

  private View view2131362513;

  /**
   * Must run on the UI thread, as the annotation marks. findRequiredView and
   * findRequiredViewAsType throw if an id is missing from source or the view has a different type.
   * A layout change that drops or retypes any of these views therefore fails here at bind time,
   * not later as a null field.
   */
  @UiThread
  public CharteredOrderNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that both fills a field and gets a listener, so the found view can be
    // cast, stored and wired in three steps.
    View view;
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.carXingliInfo = Utils.findRequiredViewAsType(source, R.id.car_xingli_info, "field 'carXingliInfo'", TextView.class);
    target.dateListLayout = Utils.findRequiredViewAsType(source, R.id.date_list_layout, "field 'dateListLayout'", LinearLayout.class);
    target.edit1TextName = Utils.findRequiredViewAsType(source, R.id.edit1_text_name, "field 'edit1TextName'", EditText.class);
    target.infoEditTwo = Utils.findRequiredViewAsType(source, R.id.info_edit_two, "field 'infoEditTwo'", LinearLayout.class);
    // The description string names both the field and the handler, so an error for a missing view
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.edit1_text_name_list, "field 'edit1TextNameList' and method 'onViewClicked'");
    target.edit1TextNameList = Utils.castView(view, R.id.edit1_text_name_list, "field 'edit1TextNameList'", TextView.class);
    view2131362204 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been delivered, so
    // a quick double tap reaches the handler once. The clicked view is passed through so that
    // onViewClicked can tell the callers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit1_city_code, "field 'edit1CityCode' and method 'onViewClicked'");
    target.edit1CityCode = Utils.castView(view, R.id.edit1_city_code, "field 'edit1CityCode'", TextView.class);
    view2131362200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit1EditPhone = Utils.findRequiredViewAsType(source, R.id.edit1_edit_phone, "field 'edit1EditPhone'", EditText.class);
    target.wxtext = Utils.findRequiredViewAsType(source, R.id.wxtext, "field 'wxtext'", EditText.class);
    target.touserinfo = Utils.findRequiredViewAsType(source, R.id.touserinfo, "field 'touserinfo'", EditText.class);
    target.edit2TextName = Utils.findRequiredViewAsType(source, R.id.edit2_text_name, "field 'edit2TextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit2_text_name_list, "field 'edit2TextNameList' and method 'onViewClicked'");
    target.edit2TextNameList = Utils.castView(view, R.id.edit2_text_name_list, "field 'edit2TextNameList'", TextView.class);
    view2131362209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit2_city_code, "field 'edit2CityCode' and method 'onViewClicked'");
    target.edit2CityCode = Utils.castView(view, R.id.edit2_city_code, "field 'edit2CityCode'", TextView.class);
    view2131362205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit2EditPhone = Utils.findRequiredViewAsType(source, R.id.edit2_edit_phone, "field 'edit2EditPhone'", EditText.class);
    target.edit3TextName = Utils.findRequiredViewAsType(source, R.id.edit3_text_name, "field 'edit3TextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit3_text_name_list, "field 'edit3TextNameList' and method 'onViewClicked'");
    target.edit3TextNameList = Utils.castView(view, R.id.edit3_text_name_list, "field 'edit3TextNameList'", TextView.class);
    view2131362214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit3_city_code, "field 'edit3CityCode' and method 'onViewClicked'");
    target.edit3CityCode = Utils.castView(view, R.id.edit3_city_code, "field 'edit3CityCode'", TextView.class);
    view2131362210 = view;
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
    // The next button shares onViewClicked with the name-list and city-code views. The activity
    // distinguishes them by the view passed in.
    view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
    target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", TextView.class);
    view2131362698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", LinearLayout.class);
    target.cartimeName = Utils.findRequiredViewAsType(source, R.id.cartime_name, "field 'cartimeName'", TextView.class);
    target.carpoiName = Utils.findRequiredViewAsType(source, R.id.carpoi_name, "field 'carpoiName'", TextView.class);
    // The header view is the one binding that calls the no-argument onViewClicked, so the activity
    // must keep both forms of that method.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.header_left, "field 'imageView'", ImageView.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    // These two layouts call onViewClick, a separate handler from onViewClicked, and pass the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.top_cartimeview, "field 'top_cartimeview' and method 'onViewClick'");
    target.top_cartimeview = Utils.castView(view, R.id.top_cartimeview, "field 'top_cartimeview'", LinearLayout.class);
    view2131363187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_cartopdoiview, "field 'top_cartopdoiview' and method 'onViewClick'");
    target.top_cartopdoiview = Utils.castView(view, R.id.top_cartopdoiview, "field 'top_cartopdoiview'", LinearLayout.class);
    view2131363188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_description, "field 'tv_description' and method 'onViewClicked'");
    target.tv_description = Utils.castView(view, R.id.tv_description, "field 'tv_description'", TextView.class);
    view2131363261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three switches and the text views after them are only stored here. Any listeners on them
    // must be set by the activity itself.
    target.sw_yuanbao = Utils.findRequiredViewAsType(source, R.id.sw_yuanbao, "field 'sw_yuanbao'", Switch.class);
    target.sw_others = Utils.findRequiredViewAsType(source, R.id.sw_others, "field 'sw_others'", Switch.class);
    target.sw_contact = Utils.findRequiredViewAsType(source, R.id.sw_contact, "field 'sw_contact'", Switch.class);
    target.tv_yuanbao = Utils.findRequiredViewAsType(source, R.id.tv_yuanbao, "field 'tv_yuanbao'", TextView.class);
    target.tv_yuanbao_deduction = Utils.findRequiredViewAsType(source, R.id.tv_yuanbao_deduction, "field 'tv_yuanbao_deduction'", TextView.class);
    target.tv_add_yuanbao = Utils.findRequiredViewAsType(source, R.id.tv_add_yuanbao, "field 'tv_add_yuanbao'", TextView.class);
    // webtext gets a click handler but no field, so the activity cannot reach this view through
    // the binding.
    view = Utils.findRequiredView(source, R.id.webtext, "method 'onViewClicked'");
    view2131363413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kefu likewise has no field and calls the no-argument onViewClick, so onViewClick also needs
    // both forms.
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClick'");
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this one, so that these fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first call target is null, so any later unbind fails here at once instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to views of a layout that may be
    // discarded. Activity code that reads these fields after unbind sees null.
    target.car = null;
    target.count = null;
    target.carXingliInfo = null;
    target.dateListLayout = null;
    target.edit1TextName = null;
    target.infoEditTwo = null;
    target.edit1TextNameList = null;
    target.edit1CityCode = null;
    target.edit1EditPhone = null;
    target.wxtext = null;
    target.touserinfo = null;
    target.edit2TextName = null;
    target.edit2TextNameList = null;
    target.edit2CityCode = null;
    target.edit2EditPhone = null;
    target.edit3TextName = null;
    target.edit3TextNameList = null;
    target.edit3CityCode = null;
    target.edit3EditPhone = null;
    target.infoEditThree = null;
    target.orderScrollview = null;
    target.moneyText = null;
    target.nextText = null;
    target.bottomView = null;
    target.cartimeName = null;
    target.carpoiName = null;
    target.imageView = null;
    target.discontTextMoney = null;
    target.tv_detail = null;
    target.top_cartimeview = null;
    target.top_cartopdoiview = null;
    target.tv_description = null;
    target.sw_yuanbao = null;
    target.sw_others = null;
    target.sw_contact = null;
    target.tv_yuanbao = null;
    target.tv_yuanbao_deduction = null;
    target.tv_add_yuanbao = null;

    // Removing each listener breaks the link from the view back to its anonymous listener, which
    // captures target. A view that outlives unbind then does not keep the activity reachable.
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
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131363187.setOnClickListener(null);
    view2131363187 = null;
    view2131363188.setOnClickListener(null);
    view2131363188 = null;
    view2131363261.setOnClickListener(null);
    view2131363261 = null;
    view2131363413.setOnClickListener(null);
    view2131363413 = null;
    view2131362513.setOnClickListener(null);
    view2131362513 = null;

    // Cleared last, so the null check at the start of unbind rejects every later call.
    this.target = null;
  }
}
