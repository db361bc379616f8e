/*
 * Connects an AmendInfoActivity to the views of its layout and undoes that link afterwards. The
 * constructor looks up each required view by id and stores it in a field of the activity. For each
 * clickable view it attaches a debouncing listener that forwards the click to one of three
 * activity methods: onViewClicked_popup, onViewClicked or onClick. It also keeps its own reference
 * to each of those views so that unbind can detach the listeners. unbind must be called once,
 * after the constructor; a second call throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class AmendInfoActivity_ViewBinding<T extends AmendInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; set by the constructor and cleared by unbind, and
   * that null value is what the double-unbind check relies on.
   */
  protected T target;

  /**
   * This field and the twelve like it below each hold one view that got a click listener, so
   * unbind can remove exactly those listeners later.
   */
  private View view2131361964;

  private View view2131361967;

  private View view2131362308;

  private View view2131362670;

  private View view2131362671;

  private View view2131362672;

  private View view2131362673;

  private View view2131362674;

  private View view2131362678;

  private View view2131362675;

  private View view2131362676;

  private View view2131362677;

  private View view2131362368;

  /**
   * Binds in a fixed order: plain fields first, then each clickable view with its field (if any)
   * and its listener. If any id is missing from source, the lookup fails at once instead of
   * leaving a null field.
   */
  @UiThread
  public AmendInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable for every view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType both finds the view and casts it, so a view of the wrong widget type
    // also fails here.
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.my_info_menu_head1, "field 'headImageView'", ImageView.class);
    target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.my_info_nickname, "field 'nickNameTextView'", TextView.class);
    target.sexTextView = Utils.findRequiredViewAsType(source, R.id.my_info_sex, "field 'sexTextView'", TextView.class);
    target.mobileTextView = Utils.findRequiredViewAsType(source, R.id.my_info_mobile, "field 'mobileTextView'", TextView.class);
    target.realNameTextView = Utils.findRequiredViewAsType(source, R.id.my_info_realname, "field 'realNameTextView'", TextView.class);
    // Kept as a plain View with no cast, since only generic View behaviour is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.myInfoAge = Utils.findRequiredViewAsType(source, R.id.my_info_age, "field 'myInfoAge'", TextView.class);
    target.myInfoZhiyse = Utils.findRequiredViewAsType(source, R.id.my_info_zhiyse, "field 'myInfoZhiyse'", TextView.class);
    target.myInfoHome = Utils.findRequiredViewAsType(source, R.id.my_info_home, "field 'myInfoHome'", TextView.class);
    target.myInfoWx = Utils.findRequiredViewAsType(source, R.id.my_info_wx, "field 'myInfoWx'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.personInfoNickTitle = Utils.findRequiredViewAsType(source, R.id.person_info_nick_title, "field 'personInfoNickTitle'", TextView.class);
    target.personInfoNickText = Utils.findRequiredViewAsType(source, R.id.person_info_nick_text, "field 'personInfoNickText'", EditText.class);
    // The description names both the field and the method, so a lookup failure says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked_popup'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", TextView.class);
    view2131361964 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // produces one call on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clear and OK both go to onViewClicked_popup, which receives the clicked view and so can
        // tell the two buttons apart.
        target.onViewClicked_popup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked_popup'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", TextView.class);
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked_popup(p0);
      }
    });
    // fuceng gets a field as well as a click handler; its clicks go to onViewClicked, the same
    // method as header_left_btn further down.
    view = Utils.findRequiredView(source, R.id.fuceng, "field 'fuceng' and method 'onViewClicked'");
    target.fuceng = Utils.castView(view, R.id.fuceng, "field 'fuceng'", LinearLayout.class);
    view2131362308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header_title_center = Utils.findRequiredViewAsType(source, R.id.header_title_center, "field 'header_title_center'", TextView.class);
    // The nine menu rows from here on have no field in the activity; they are looked up only to
    // attach listeners that all call onClick with the clicked row.
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout1, "method 'onClick'");
    view2131362670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout2, "method 'onClick'");
    view2131362671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout3, "method 'onClick'");
    view2131362672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout4, "method 'onClick'");
    view2131362673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout5, "method 'onClick'");
    view2131362674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The real-name row sits between rows 5 and 6 in binding order, but it goes to the same
    // onClick as the numbered rows.
    view = Utils.findRequiredView(source, R.id.my_info_menu_realname_layout, "method 'onClick'");
    view2131362678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout6, "method 'onClick'");
    view2131362675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout7, "method 'onClick'");
    view2131362676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout8, "method 'onClick'");
    view2131362677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header's left button shares onViewClicked with fuceng, so that method tells them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    view2131362368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of failing later on a null view
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field of the activity so the activity holds no views after unbinding.
    target.headImageView = null;
    target.nickNameTextView = null;
    target.sexTextView = null;
    target.mobileTextView = null;
    target.realNameTextView = null;
    target.viewBottom = null;
    target.myInfoAge = null;
    target.myInfoZhiyse = null;
    target.myInfoHome = null;
    target.myInfoWx = null;
    target.lin = null;
    target.personInfoNickTitle = null;
    target.personInfoNickText = null;
    target.buttonClear = null;
    target.buttonOk = null;
    target.fuceng = null;
    target.header_title_center = null;

    // Each listener captures target, so detaching them releases the activity from views that may
    // outlive it.
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131362308.setOnClickListener(null);
    view2131362308 = null;
    view2131362670.setOnClickListener(null);
    view2131362670 = null;
    view2131362671.setOnClickListener(null);
    view2131362671 = null;
    view2131362672.setOnClickListener(null);
    view2131362672 = null;
    view2131362673.setOnClickListener(null);
    view2131362673 = null;
    view2131362674.setOnClickListener(null);
    view2131362674 = null;
    view2131362678.setOnClickListener(null);
    view2131362678 = null;
    view2131362675.setOnClickListener(null);
    view2131362675 = null;
    view2131362676.setOnClickListener(null);
    view2131362676 = null;
    view2131362677.setOnClickListener(null);
    view2131362677 = null;
    view2131362368.setOnClickListener(null);
    view2131362368 = null;

    // Cleared last, so the null check above detects any later call.
    this.target = null;
  }
}
