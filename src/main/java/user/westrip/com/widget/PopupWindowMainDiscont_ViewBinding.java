/*
 * Connects the inflated popup layout to PopupWindowMainDiscont. The constructor looks up sixteen
 * views by id into the target's fields and attaches a click listener to eight views, all
 * forwarding to onViewClicked. Each clickable view is also kept in a private field so unbind can
 * detach its listener later. unbind clears the target's fields and the listeners, and it may run
 * only once. source must be the popup's layout, since every lookup is required.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class PopupWindowMainDiscont_ViewBinding<T extends PopupWindowMainDiscont> implements Unbinder {
   protected T target;

   /**
    * These view fields, named as they stand, hold the clickable views so unbind can remove their
    * listeners. Nothing else in this class reads them.
    */
   private View view2131362019;

   private View view2131363369;

   private View view2131362728;

   private View view2131362076;

   private View view2131362186;

   private View view2131363343;

   private View view2131362399;

   private View view2131362078;

   /**
    * Must run on the UI thread, as the annotation marks, because it looks up views and sets
    * listeners.
    */
   @UiThread
   public PopupWindowMainDiscont_ViewBinding(final T target, View source) {
     this.target = target;

     View view;
     // findRequiredViewAsType throws an exception naming the field if the id is missing or the
     // view has another type. A layout that drops one of these ids therefore fails at
     // construction.
     target.oneContentTextOne = Utils.findRequiredViewAsType(source, R.id.one_content_text_one, "field 'oneContentTextOne'", TextView.class);
     target.oneContentTextTwo = Utils.findRequiredViewAsType(source, R.id.one_content_text_two, "field 'oneContentTextTwo'", TextView.class);
     target.oneContentTextThree = Utils.findRequiredViewAsType(source, R.id.one_content_text_three, "field 'oneContentTextThree'", TextView.class);
     // Clickable views are fetched first as a plain View, cast for the field, then kept for
     // unbind. The description string names both the field and the method for error messages.
     view = Utils.findRequiredView(source, R.id.change_mobile_areacode, "field 'changeMobileAreacode' and method 'onViewClicked'");
     target.changeMobileAreacode = Utils.castView(view, R.id.change_mobile_areacode, "field 'changeMobileAreacode'", TextView.class);
     view2131362019 = view;
     // The debouncing listener drops a click that arrives while an earlier one is still being
     // handled, so a quick double tap calls onViewClicked once.
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
     target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
     target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
     view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'onViewClicked'");
     target.verify = Utils.castView(view, R.id.verify, "field 'verify'", TextView.class);
     view2131363369 = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
     view = Utils.findRequiredView(source, R.id.one_button, "field 'oneButton' and method 'onViewClicked'");
     target.oneButton = Utils.castView(view, R.id.one_button, "field 'oneButton'", TextView.class);
     view2131362728 = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
     target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'lineView'", LinearLayout.class);
     view = Utils.findRequiredView(source, R.id.clear_button, "field 'clearButton' and method 'onViewClicked'");
     target.clearButton = Utils.castView(view, R.id.clear_button, "field 'clearButton'", ImageView.class);
     view2131362076 = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
     view = Utils.findRequiredView(source, R.id.discont_layout_one, "field 'discontLayoutOne' and method 'onViewClicked'");
     target.discontLayoutOne = Utils.castView(view, R.id.discont_layout_one, "field 'discontLayoutOne'", RelativeLayout.class);
     view2131362186 = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
     target.twoContentText = Utils.findRequiredViewAsType(source, R.id.two_content_text, "field 'twoContentText'", TextView.class);
     target.threeContentText = Utils.findRequiredViewAsType(source, R.id.three_content_text, "field 'threeContentText'", TextView.class);
     view = Utils.findRequiredView(source, R.id.two_button, "field 'twoButton' and method 'onViewClicked'");
     target.twoButton = Utils.castView(view, R.id.two_button, "field 'twoButton'", TextView.class);
     view2131363343 = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
     target.discontLayoutTwo = Utils.findRequiredViewAsType(source, R.id.discont_layout_two, "field 'discontLayoutTwo'", RelativeLayout.class);
     target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
     // icon and clear_image have no field in the target; only their clicks are bound, and
     // onViewClicked tells them apart by id.
     view = Utils.findRequiredView(source, R.id.icon, "method 'onViewClicked'");
     view2131362399 = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
     view = Utils.findRequiredView(source, R.id.clear_image, "method 'onViewClicked'");
     view2131362078 = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
   }

   /**
    * Calling unbind twice throws, because the first call nulls target. Subclasses that override it
    * must call super, as CallSuper marks.
    */
   @Override
   @CallSuper
   public void unbind() {
     T target = this.target;
     if (target == null) throw new IllegalStateException("Bindings already cleared.");
     // Nulling these fields drops the target's references to the layout's views.
     target.oneContentTextOne = null;
     target.oneContentTextTwo = null;
     target.oneContentTextThree = null;
     target.changeMobileAreacode = null;
     target.loginPhone = null;
     target.loginPassword = null;
     target.verify = null;
     target.oneButton = null;
     target.lineView = null;
     target.clearButton = null;
     target.discontLayoutOne = null;
     target.twoContentText = null;
     target.threeContentText = null;
     target.twoButton = null;
     target.discontLayoutTwo = null;
     target.relativeLayout = null;

     // Each listener is removed before its reference is dropped, so these views no longer call
     // back into the target.
     view2131362019.setOnClickListener(null);
     view2131362019 = null;
     view2131363369.setOnClickListener(null);
     view2131363369 = null;
     view2131362728.setOnClickListener(null);
     view2131362728 = null;
     view2131362076.setOnClickListener(null);
     view2131362076 = null;
     view2131362186.setOnClickListener(null);
     view2131362186 = null;
     view2131363343.setOnClickListener(null);
     view2131363343 = null;
     view2131362399.setOnClickListener(null);
     view2131362399 = null;
     view2131362078.setOnClickListener(null);
     view2131362078 = null;

     this.target = null;
   }
 }
