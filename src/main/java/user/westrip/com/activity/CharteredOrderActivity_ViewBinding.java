/*
 * Connects the views of the chartered-order layout to fields of a CharteredOrderActivity and sends
 * their clicks to that activity's handler methods. The constructor looks up each view by resource
 * id inside the source view and stores it, cast to the field's type, on the target. For each
 * clickable view it also keeps a private reference and installs a debouncing listener that calls
 * onViewCarListClck, onViewClicked or onViewClick, some with the clicked view and some without.
 * unbind() reverses this by clearing the target's fields, detaching the listeners and dropping the
 * target. It must be called at most once per instance; a second call throws.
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

public class CharteredOrderActivity_ViewBinding<T extends CharteredOrderActivity> implements Unbinder {
  /**
   * Kept so unbind() can reach the activity's fields. Setting it to null at the end of unbind() is
   * what marks the binding as cleared.
   */
  protected T target;

  /**
   * Each of these private View references holds a view that had a click listener installed, so
   * unbind() can detach that listener later. Most of them duplicate a target field, but unbind()
   * nulls the target fields first, so it cannot use those fields for this.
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
   * Neither this view nor the three that follow has a field on the target. The private reference
   * is the only handle unbind() has for removing their listeners.
   */
  private View topCartimeviewView;

  private View topCartopdoiviewView;

  private View webtextView;

  private View kefuView;

  /**
   * Runs on the UI thread, because it touches views and sets listeners on them. Every lookup uses
   * the "required" Butter Knife helpers, which throw if the id is missing from source or the view
   * has the wrong class. The quoted description string names the field or method so the exception
   * says which binding failed. If any lookup throws, construction stops partway, and the target
   * keeps only the fields assigned before the failure.
   */
  @UiThread
  public CharteredOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is found once, cast into the
    // target field, remembered privately, and then given a listener.
    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeTay = Utils.findRequiredViewAsType(source, R.id.time_tay, "field 'timeTay'", TextView.class);
    target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.carXingliInfo = Utils.findRequiredViewAsType(source, R.id.car_xingli_info, "field 'carXingliInfo'", TextView.class);
    target.dateListLayout = Utils.findRequiredViewAsType(source, R.id.date_list_layout, "field 'dateListLayout'", LinearLayout.class);
    target.carTextName = Utils.findRequiredViewAsType(source, R.id.car_text_name, "field 'carTextName'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, because the same View object
    // is needed both as the typed field and as the untyped reference kept for unbind().
    view = Utils.findRequiredView(source, R.id.car_viewlayout, "field 'carViewlayout' and method 'onViewCarListClck'");
    target.carViewlayout = Utils.castView(view, R.id.car_viewlayout, "field 'carViewlayout'", LinearLayout.class);
    carViewlayoutView = view;
    // Butter Knife's debouncing listener drops a click that arrives while another debounced click
    // is still pending in the same main-thread frame. A rapid double tap on this or any other
    // bound view therefore reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both car_viewlayout and car_info_View call this same handler. The clicked view it
        // receives is the only argument the handler has to tell the two sources apart.
        target.onViewCarListClck(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_info_luggage_button, "field 'carInfoLuggageButton' and method 'onViewClicked'");
    target.carInfoLuggageButton = Utils.castView(view, R.id.car_info_luggage_button, "field 'carInfoLuggageButton'", TextView.class);
    carInfoLuggageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Most clickable views on this screen call this one handler with the clicked view. It
        // therefore has to branch on which view was clicked to decide what to do.
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewCarListClck(clicked);
      }
    });
    // Field and id are used as they stand.
    target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageclick_one, "field 'imageclickOne' and method 'onViewClicked'");
    target.imageclickOne = Utils.castView(view, R.id.imageclick_one, "field 'imageclickOne'", ImageView.class);
    imageclickOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields from edit1TextName through infoEditOne make up the first contact block. The edit2 and
    // edit3 groups below repeat the same layout with their own ids and bindings.
    target.edit1TextName = Utils.findRequiredViewAsType(source, R.id.edit1_text_name, "field 'edit1TextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit1_text_name_list, "field 'edit1TextNameList' and method 'onViewClicked'");
    target.edit1TextNameList = Utils.castView(view, R.id.edit1_text_name_list, "field 'edit1TextNameList'", TextView.class);
    edit1TextNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit1_city_code, "field 'edit1CityCode' and method 'onViewClicked'");
    target.edit1CityCode = Utils.castView(view, R.id.edit1_city_code, "field 'edit1CityCode'", TextView.class);
    edit1CityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit1_code_icon, "field 'edit1CodeIcon' and method 'onViewClicked'");
    target.edit1CodeIcon = Utils.castView(view, R.id.edit1_code_icon, "field 'edit1CodeIcon'", ImageView.class);
    edit1CodeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View without a cast, so any view class found under this id is accepted. The
    // same holds for view2 and view3.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.edit1EditPhone = Utils.findRequiredViewAsType(source, R.id.edit1_edit_phone, "field 'edit1EditPhone'", EditText.class);
    target.infoEditOne = Utils.findRequiredViewAsType(source, R.id.info_edit_one, "field 'infoEditOne'", LinearLayout.class);
    target.edit2TextName = Utils.findRequiredViewAsType(source, R.id.edit2_text_name, "field 'edit2TextName'", EditText.class);
    // Second contact block. It has the same structure and the same handler as the first one.
    view = Utils.findRequiredView(source, R.id.edit2_text_name_list, "field 'edit2TextNameList' and method 'onViewClicked'");
    target.edit2TextNameList = Utils.castView(view, R.id.edit2_text_name_list, "field 'edit2TextNameList'", TextView.class);
    edit2TextNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit2_city_code, "field 'edit2CityCode' and method 'onViewClicked'");
    target.edit2CityCode = Utils.castView(view, R.id.edit2_city_code, "field 'edit2CityCode'", TextView.class);
    edit2CityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit2_code_icon, "field 'edit2CodeIcon' and method 'onViewClicked'");
    target.edit2CodeIcon = Utils.castView(view, R.id.edit2_code_icon, "field 'edit2CodeIcon'", ImageView.class);
    edit2CodeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.edit2EditPhone = Utils.findRequiredViewAsType(source, R.id.edit2_edit_phone, "field 'edit2EditPhone'", EditText.class);
    target.infoEditTwo = Utils.findRequiredViewAsType(source, R.id.info_edit_two, "field 'infoEditTwo'", LinearLayout.class);
    // wxtext and touserinfo are bound as EditText, so the views with these ids in the layout must
    // be EditText or a subclass, or the cast check throws.
    target.wxtext = Utils.findRequiredViewAsType(source, R.id.wxtext, "field 'wxtext'", EditText.class);
    target.touserinfo = Utils.findRequiredViewAsType(source, R.id.touserinfo, "field 'touserinfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageclick_two, "field 'imageclickTwo' and method 'onViewClicked'");
    target.imageclickTwo = Utils.castView(view, R.id.imageclick_two, "field 'imageclickTwo'", ImageView.class);
    imageclickTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Third contact block, again sent to onViewClicked(View).
    target.edit3TextName = Utils.findRequiredViewAsType(source, R.id.edit3_text_name, "field 'edit3TextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit3_text_name_list, "field 'edit3TextNameList' and method 'onViewClicked'");
    target.edit3TextNameList = Utils.castView(view, R.id.edit3_text_name_list, "field 'edit3TextNameList'", TextView.class);
    edit3TextNameListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit3_city_code, "field 'edit3CityCode' and method 'onViewClicked'");
    target.edit3CityCode = Utils.castView(view, R.id.edit3_city_code, "field 'edit3CityCode'", TextView.class);
    edit3CityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit3_code_icon, "field 'edit3CodeIcon' and method 'onViewClicked'");
    target.edit3CodeIcon = Utils.castView(view, R.id.edit3_code_icon, "field 'edit3CodeIcon'", ImageView.class);
    edit3CodeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.edit3EditPhone = Utils.findRequiredViewAsType(source, R.id.edit3_edit_phone, "field 'edit3EditPhone'", EditText.class);
    target.infoEditThree = Utils.findRequiredViewAsType(source, R.id.info_edit_three, "field 'infoEditThree'", LinearLayout.class);
    target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    // The next_text click also goes to onViewClicked(View), so that handler covers this button as
    // well as the contact-block views.
    view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
    target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", TextView.class);
    nextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", RelativeLayout.class);
    target.cartimeName = Utils.findRequiredViewAsType(source, R.id.cartime_name, "field 'cartimeName'", TextView.class);
    target.carpoiName = Utils.findRequiredViewAsType(source, R.id.carpoi_name, "field 'carpoiName'", TextView.class);
    // Id header_left is stored in a field named imageView. The id decides which view is found; the
    // field name does not have to match it.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.header_left, "field 'imageView'", ImageView.class);
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This calls the no-argument overload onViewClicked(), not onViewClicked(View). The two
        // are separate methods, so changing one does not change the other.
        target.onViewClicked();
      }
    });
    // Id maxluggsage fills the field maxluggsageText, and sim_orders_layout fills simLayout.
    // Renaming the id in the layout requires changing it here too.
    target.maxluggsageText = Utils.findRequiredViewAsType(source, R.id.maxluggsage, "field 'maxluggsageText'", TextView.class);
    target.simLayout = Utils.findRequiredViewAsType(source, R.id.sim_orders_layout, "field 'simLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.discont_layout, "field 'discontLayout' and method 'onViewClick'");
    target.discontLayout = Utils.castView(view, R.id.discont_layout, "field 'discontLayout'", LinearLayout.class);
    discontLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.discontText = Utils.findRequiredViewAsType(source, R.id.discont_text, "field 'discontText'", TextView.class);
    target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
    // A view bound only for its click is still looked up with findRequiredView, so the layout must
    // contain top_cartimeview or construction throws.
    view = Utils.findRequiredView(source, R.id.top_cartimeview, "method 'onViewClick'");
    topCartimeviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_cartopdoiview, "method 'onViewClick'");
    topCartopdoiviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // webtext goes to onViewClicked(View), the same handler as the contact-block views, not to
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.webtext, "method 'onViewClicked'");
    webtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onViewClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // kefu calls the no-argument onViewClick(), while discont_layout and the two top views
        // call onViewClick(View).
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the null check and every later step use the same reference.
    // this.target is cleared only at the end.
    T target = this.target;
    // A second call finds target null here and throws before touching any view reference, because
    // those references were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields releases its references to the layout, so code that reads
    // these fields after unbind gets null instead of a detached view.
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

    // Each listener captured the final target, so clearing it stops a view that outlives this
    // binding from calling into the activity. The reference is nulled immediately afterwards.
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
    // The next four views exist here only as private references, so these lines are the only place
    // their listeners are removed.
    topCartimeviewView.setOnClickListener(null);
    topCartimeviewView = null;
    topCartopdoiviewView.setOnClickListener(null);
    topCartopdoiviewView = null;
    webtextView.setOnClickListener(null);
    webtextView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;

    // Cleared last, so the null check at the top of unbind() rejects any later call.
    this.target = null;
  }
}
