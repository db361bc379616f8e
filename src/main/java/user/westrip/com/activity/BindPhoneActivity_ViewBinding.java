/*
 * Connects BindPhoneActivity to its layout with ButterKnife. The constructor looks up every bound
 * view, stores it in the activity's fields, and gives each of the five clickable views a listener
 * that forwards to onClick. Those clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners, clear the activity's view fields and drop the target; a
 * second unbind throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these five fields holds one view that was given a click listener, kept only so unbind
   * can remove that listener.
   */
  private View view2131362019;

  private View view2131362020;

  private View view2131362022;

  private View view2131362366;

  private View view2131362399;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source, so the layout must contain
    // every one of these views.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headtext, "field 'headView'", TextView.class);
    target.headImagehead = Utils.findRequiredViewAsType(source, R.id.imagehead, "field 'headImagehead'", ImageView.class);
    // The area-code text is both a field and a click source, so it is found once, cast to TextView
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.change_mobile_areacode, "field 'areaCodeTextView' and method 'onClick'");
    target.areaCodeTextView = Utils.castView(view, R.id.change_mobile_areacode, "field 'areaCodeTextView'", TextView.class);
    view2131362019 = view;
    // DebouncingOnClickListener drops a click that follows another before the next frame, so a
    // fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.change_mobile_mobile, "field 'mobileEditText'", EditText.class);
    target.verityEditText = Utils.findRequiredViewAsType(source, R.id.change_mobile_verity, "field 'verityEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_mobile_getcode, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.change_mobile_getcode, "field 'getCodeBtn'", TextView.class);
    view2131362020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_mobile_submit, "field 'changMobileSubnit' and method 'onClick'");
    target.changMobileSubnit = Utils.castView(view, R.id.change_mobile_submit, "field 'changMobileSubnit'", Button.class);
    view2131362022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // header_close and icon only send clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.header_close, "method 'onClick'");
    view2131362366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon, "method 'onClick'");
    view2131362399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.headImagehead = null;
    target.areaCodeTextView = null;
    target.mobileEditText = null;
    target.verityEditText = null;
    target.getCodeBtn = null;
    target.changMobileSubnit = null;

    // Removing each listener stops the view from keeping a path back to the activity.
    view2131362019.setOnClickListener(null);
    view2131362019 = null;
    view2131362020.setOnClickListener(null);
    view2131362020 = null;
    view2131362022.setOnClickListener(null);
    view2131362022 = null;
    view2131362366.setOnClickListener(null);
    view2131362366 = null;
    view2131362399.setOnClickListener(null);
    view2131362399 = null;

    this.target = null;
  }
}
