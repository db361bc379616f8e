/*
 * Connects a LineDailyNextActivity to its inflated layout. The constructor looks up each view by
 * resource id under source and stores it in the matching field of target. It also attaches click
 * listeners that forward taps to the activity's handler methods. A missing id or a view of the
 * wrong class makes a lookup throw, so the layout and the activity's fields must stay in step.
 * unbind must run at most once after construction: it nulls the activity's fields, detaches every
 * listener set here and drops the target, and a second call throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * The type parameter lets a subclass of the activity be bound by the same code. Because the fields
 * are written directly as target.x from this package, the bound fields and handlers in the
 * activity cannot be private.
 */
public class LineDailyNextActivity_ViewBinding<T extends LineDailyNextActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value is how unbind detects
   * that the bindings were already released.
   */
  protected T target;

  /**
   * Each private View field here holds a view that was given a click listener. Each one is written
   * only in the constructor and set to null in unbind, which needs it to remove that listener.
   */
  private View carViewlayoutView;

  private View carInfoLuggageButtonView;

  private View carInfoViewView;

  private View imageclickOneView;

  private View edit1TextNameListView;

  private View edit1CityCodeView;

  private View edit1CodeIconView;

  private View edit2TextNameListView;

  private View edit2CityCodeView;

  private View edit2CodeIconView;

  private View imageclickTwoView;

  private View edit3TextNameListView;

  private View edit3CityCodeView;

  private View edit3CodeIconView;

  private View nextTextView;

  private View headerLeftView;

  private View discontLayoutView;

  /**
   * topCartimeView, topCartopdoiView, webtextView and kefuView have no matching field on the
   * activity. These references are the only way unbind can reach those views to clear their
   * listeners.
   */
  private View topCartimeView;

  private View topCartopdoiView;

  private View webtextView;

  private View kefuView;

  /**
   * Must be called on the main thread, since it reads views from source and sets listeners on
   * them. Lookups run in statement order, so the first missing id or mismatched type stops binding
   * with an exception and leaves the later fields of target unset.
   */
  @UiThread
  public LineDailyNextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is first fetched as a plain View so the same
    // reference can be cast into the activity field, saved for unbind and given its listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast together. The quoted description is used
    // only in the exception message when the id is missing or the view has another class.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeTay = Utils.findRequiredViewAsType(source, R.id.time_tay, "field 'timeTay'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.carXingliInfo = Utils.findRequiredViewAsType(source, R.id.car_xingli_info, "field 'carXingliInfo'", TextView.class);
    target.dateListLayout = Utils.findRequiredViewAsType(source, R.id.date_list_layout, "field 'dateListLayout'", LinearLayout.class);
    target.carTextName = Utils.findRequiredViewAsType(source, R.id.car_text_name, "field 'carTextName'", TextView.class);
    // Both this container and carInfoView further down forward to onViewCarListClck. The handler
    // receives the tapped view as p0 and can tell the two apart only by its id.
    view = Utils.findRequiredView(source, R.id.car_viewlayout, "field 'carViewlayout' and method 'onViewCarListClck'");
    target.carViewlayout = Utils.castView(view, R.id.car_viewlayout, "field 'carViewlayout'", LinearLayout.class);
    carViewlayoutView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset has been posted
    // back to the main thread, and only then calls doClick. This keeps a quick double tap from
    // running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCarListClck(p0);
      }
    });
    // From here on, most tappable views share onViewClicked(View). That handler gets only the
    // tapped view, so any new clickable id added here also needs to be recognised by the handler.
    view = Utils.findRequiredView(source, R.id.car_info_luggage_button, "field 'carInfoLuggageButton' and method 'onViewClicked'");
    target.carInfoLuggageButton = Utils.castView(view, R.id.car_info_luggage_button, "field 'carInfoLuggageButton'", TextView.class);
    carInfoLuggageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carInfoSeat = Utils.findRequiredViewAsType(source, R.id.car_info_seat, "field 'carInfoSeat'", TextView.class);
    target.carInfoDetail = Utils.findRequiredViewAsType(source, R.id.car_info_detail, "field 'carInfoDetail'", TextView.class);
    target.carInfoMoney = Utils.findRequiredViewAsType(source, R.id.car_info_money, "field 'carInfoMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_info_View, "field 'carInfoView' and method 'onViewCarListClck'");
    target.carInfoView = Utils.castView(view, R.id.car_info_View, "field 'carInfoView'", RelativeLayout.class);
    carInfoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCarListClck(p0);
      }
    });
    target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", TextView.class);
    // Three parallel groups of views follow, prefixed edit1, edit2 and edit3. Each group has a
    // name EditText, a name-list TextView, a city-code TextView, an icon ImageView, a plain View,
    // a phone EditText and a wrapping LinearLayout; the list, city-code and icon views forward
    // clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.imageclick_one, "field 'imageclickOne' and method 'onViewClicked'");
    target.imageclickOne = Utils.castView(view, R.id.imageclick_one, "field 'imageclickOne'", ImageView.class);
    imageclickOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit1TextName = Utils.findRequiredViewAsType(source, R.id.edit1_text_name, "field 'edit1TextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit1_text_name_list, "field 'edit1TextNameList' and method 'onViewClicked'");
    target.edit1TextNameList = Utils.castView(view, R.id.edit1_text_name_list, "field 'edit1TextNameList'", TextView.class);
    edit1TextNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.edit1_code_icon, "field 'edit1CodeIcon' and method 'onViewClicked'");
    target.edit1CodeIcon = Utils.castView(view, R.id.edit1_code_icon, "field 'edit1CodeIcon'", ImageView.class);
    edit1CodeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view, view2 and view3 are bound as plain View with findRequiredView, since no narrower class
    // is asked for, and they get no listener.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.edit1EditPhone = Utils.findRequiredViewAsType(source, R.id.edit1_edit_phone, "field 'edit1EditPhone'", EditText.class);
    target.infoEditOne = Utils.findRequiredViewAsType(source, R.id.info_edit_one, "field 'infoEditOne'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.edit2_code_icon, "field 'edit2CodeIcon' and method 'onViewClicked'");
    target.edit2CodeIcon = Utils.castView(view, R.id.edit2_code_icon, "field 'edit2CodeIcon'", ImageView.class);
    edit2CodeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.edit2EditPhone = Utils.findRequiredViewAsType(source, R.id.edit2_edit_phone, "field 'edit2EditPhone'", EditText.class);
    target.infoEditTwo = Utils.findRequiredViewAsType(source, R.id.info_edit_two, "field 'infoEditTwo'", LinearLayout.class);
    target.wxtext = Utils.findRequiredViewAsType(source, R.id.wxtext, "field 'wxtext'", EditText.class);
    target.touserinfo = Utils.findRequiredViewAsType(source, R.id.touserinfo, "field 'touserinfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageclick_two, "field 'imageclickTwo' and method 'onViewClicked'");
    target.imageclickTwo = Utils.castView(view, R.id.imageclick_two, "field 'imageclickTwo'", ImageView.class);
    imageclickTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.edit3_code_icon, "field 'edit3CodeIcon' and method 'onViewClicked'");
    target.edit3CodeIcon = Utils.castView(view, R.id.edit3_code_icon, "field 'edit3CodeIcon'", ImageView.class);
    edit3CodeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.edit3EditPhone = Utils.findRequiredViewAsType(source, R.id.edit3_edit_phone, "field 'edit3EditPhone'", EditText.class);
    target.infoEditThree = Utils.findRequiredViewAsType(source, R.id.info_edit_three, "field 'infoEditThree'", LinearLayout.class);
    // If the view at this id is not a ScrollView, the cast check throws here during binding,
    // rather than later when the activity uses the field.
    target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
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
    target.cartimeName = Utils.findRequiredViewAsType(source, R.id.cartime_name, "field 'cartimeName'", TextView.class);
    target.carpoiName = Utils.findRequiredViewAsType(source, R.id.carpoi_name, "field 'carpoiName'", TextView.class);
    // The field name imageView differs from the id header_left. The lookup goes only by id, and
    // the description string names the field and method just for error messages.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.header_left, "field 'imageView'", ImageView.class);
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload onViewClicked(), not the onViewClicked(View) used by the
        // other views. This tap therefore reaches a different method, which is not given the
        // tapped view.
        target.onViewClicked();
      }
    });
    target.maxluggsageText = Utils.findRequiredViewAsType(source, R.id.maxluggsage, "field 'maxluggsageText'", TextView.class);
    target.simLayout = Utils.findRequiredViewAsType(source, R.id.sim_orders_layout, "field 'simLayout'", LinearLayout.class);
    // discontLayout and the two top views below forward to onViewClick(View), a separate handler
    // from onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.discont_layout, "field 'discontLayout' and method 'onViewClick'");
    target.discontLayout = Utils.castView(view, R.id.discont_layout, "field 'discontLayout'", LinearLayout.class);
    discontLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.discontText = Utils.findRequiredViewAsType(source, R.id.discont_text, "field 'discontText'", TextView.class);
    target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    // This view must exist in the layout but is not stored on target. Only its click handler is
    // bound, so the reference is kept in topCartimeView for unbind.
    view = Utils.findRequiredView(source, R.id.top_cartimeview, "method 'onViewClick'");
    topCartimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_cartopdoiview, "method 'onViewClick'");
    topCartopdoiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // webtext, like the top views, has no activity field, yet it routes to onViewClicked(View)
    // rather than onViewClick(View).
    view = Utils.findRequiredView(source, R.id.webtext, "method 'onViewClicked'");
    webtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the no-argument onViewClick() overload, so the handler is not told which view was
        // tapped.
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard, a second call would reach setOnClickListener on saved view fields that
    // are already null and fail with a NullPointerException. With it, the call throws a clear
    // IllegalStateException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field means the activity no longer holds view references after unbind, so
    // the views can be collected even if the activity object outlives its layout.
    target.time = null;
    target.timeTay = null;
    target.car = null;
    target.count = null;
    target.carXingliInfo = null;
    target.dateListLayout = null;
    target.carTextName = null;
    target.carViewlayout = null;
    target.carInfoLuggageButton = null;
    target.carInfoSeat = null;
    target.carInfoDetail = null;
    target.carInfoMoney = null;
    target.carInfoView = null;
    target.ss = null;
    target.imageclickOne = null;
    target.edit1TextName = null;
    target.edit1TextNameList = null;
    target.edit1CityCode = null;
    target.edit1CodeIcon = null;
    target.view = null;
    target.edit1EditPhone = null;
    target.infoEditOne = null;
    target.edit2TextName = null;
    target.edit2TextNameList = null;
    target.edit2CityCode = null;
    target.edit2CodeIcon = null;
    target.view2 = null;
    target.edit2EditPhone = null;
    target.infoEditTwo = null;
    target.wxtext = null;
    target.touserinfo = null;
    target.imageclickTwo = null;
    target.edit3TextName = null;
    target.edit3TextNameList = null;
    target.edit3CityCode = null;
    target.edit3CodeIcon = null;
    target.view3 = null;
    target.edit3EditPhone = null;
    target.infoEditThree = null;
    target.orderScrollview = null;
    target.moneyText = null;
    target.nextText = null;
    target.bottomView = null;
    target.cartimeName = null;
    target.carpoiName = null;
    target.imageView = null;
    target.maxluggsageText = null;
    target.simLayout = null;
    target.discontLayout = null;
    target.discontText = null;
    target.discontTextMoney = null;
    target.tvLineName = null;

    // Each anonymous listener captures target, so removing it breaks the path from the views back
    // to the activity. Every view that got a listener in the constructor is cleared here,
    // including the four with no activity field.
    carViewlayoutView.setOnClickListener(null);
    carViewlayoutView = null;
    carInfoLuggageButtonView.setOnClickListener(null);
    carInfoLuggageButtonView = null;
    carInfoViewView.setOnClickListener(null);
    carInfoViewView = null;
    imageclickOneView.setOnClickListener(null);
    imageclickOneView = null;
    edit1TextNameListView.setOnClickListener(null);
    edit1TextNameListView = null;
    edit1CityCodeView.setOnClickListener(null);
    edit1CityCodeView = null;
    edit1CodeIconView.setOnClickListener(null);
    edit1CodeIconView = null;
    edit2TextNameListView.setOnClickListener(null);
    edit2TextNameListView = null;
    edit2CityCodeView.setOnClickListener(null);
    edit2CityCodeView = null;
    edit2CodeIconView.setOnClickListener(null);
    edit2CodeIconView = null;
    imageclickTwoView.setOnClickListener(null);
    imageclickTwoView = null;
    edit3TextNameListView.setOnClickListener(null);
    edit3TextNameListView = null;
    edit3CityCodeView.setOnClickListener(null);
    edit3CityCodeView = null;
    edit3CodeIconView.setOnClickListener(null);
    edit3CodeIconView = null;
    nextTextView.setOnClickListener(null);
    nextTextView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    discontLayoutView.setOnClickListener(null);
    discontLayoutView = null;
    topCartimeView.setOnClickListener(null);
    topCartimeView = null;
    topCartopdoiView.setOnClickListener(null);
    topCartopdoiView = null;
    webtextView.setOnClickListener(null);
    webtextView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;

    // Cleared last, so any further call to unbind is rejected by the check at the top.
    this.target = null;
  }
}
