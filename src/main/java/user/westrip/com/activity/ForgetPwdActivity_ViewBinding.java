/*
 * Binds ForgetPwdActivity's fields to views in its layout through ButterKnife and routes five
 * clickable views to onViewClicked. The constructor finds each required view in source, checks its
 * type and stores it in the target; for clickable views it also keeps the view in a private field.
 * unbind clears every bound field, removes the five listeners and may be called only once. After
 * it verify is null, which the countdown runnable checks for.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * One private field per clickable view, held only so unbind can remove its listener.
   */
  private View view2131362019;

  private View view2131362399;

  private View view2131363369;

  private View view2131362254;

  private View view2131362610;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_neme, "field 'titleView'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    // The lookup message names both the field and the handler, so a missing id reports what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.change_mobile_areacode, "field 'changeMobileAreacode' and method 'onViewClicked'");
    target.changeMobileAreacode = Utils.castView(view, R.id.change_mobile_areacode, "field 'changeMobileAreacode'", TextView.class);
    view2131362019 = view;
    // Each listener passes the clicked view, so onViewClicked tells the five sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onViewClicked'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    view2131362399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler, such as the text fields, are only looked up and stored.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'onViewClicked'");
    target.verify = Utils.castView(view, R.id.verify, "field 'verify'", TextView.class);
    view2131363369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eyeimage, "field 'eyeimage' and method 'onViewClicked'");
    target.eyeimage = Utils.castView(view, R.id.eyeimage, "field 'eyeimage'", ImageView.class);
    view2131362254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwd_layout, "field 'pwdLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'login_submit' and method 'onViewClicked'");
    target.login_submit = Utils.castView(view, R.id.login_submit, "field 'login_submit'", Button.class);
    view2131362610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pwdedit is the last field bound. The constructor throws at the first missing or mistyped
    // view, which leaves the fields after it unset.
    target.pwdedit = Utils.findRequiredViewAsType(source, R.id.pwdedit, "field 'pwdedit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields makes later access, such as from a pending countdown tick, see null
    // instead of a detached view.
    target.titleView = null;
    target.viewBottom = null;
    target.title = null;
    target.changeMobileAreacode = null;
    target.icon = null;
    target.loginPhone = null;
    target.delete = null;
    target.verify = null;
    target.loginPassword = null;
    target.eyeimage = null;
    target.pwdLayout = null;
    target.login_submit = null;
    target.pwdedit = null;

    // Detaching the listeners drops the views' references to the target through the anonymous
    // classes.
    view2131362019.setOnClickListener(null);
    view2131362019 = null;
    view2131362399.setOnClickListener(null);
    view2131362399 = null;
    view2131363369.setOnClickListener(null);
    view2131363369 = null;
    view2131362254.setOnClickListener(null);
    view2131362254 = null;
    view2131362610.setOnClickListener(null);
    view2131362610 = null;

    // Clearing target marks the binding as used up for the check at the top of unbind.
    this.target = null;
  }
}
