/*
 * Attaches a RegisterActivity to its inflated layout. The constructor looks up each bound view by
 * id, casts it to the field's type and stores it in the activity; for clickable views it also
 * installs a debouncing listener that forwards to the activity's OnClick. The clickable views are
 * kept in private fields as well, so unbind can detach their listeners before it nulls every
 * activity field and the target. The binding must be created before any of the activity's view
 * fields are used, and unbind may run once.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * There is one field per click-bound view, kept so unbind can remove its listener. The
   * wx_layout, tv_jump_login and icon views are held only here, with no activity field.
   */
  private View verifyView;

  private View backView;

  private View loginSubmitView;

  private View changeMobileAreacodeView;

  private View miaoshu2View;

  private View getVoiceSmsView;

  private View wxLayoutView;

  private View tvJumpLoginView;

  private View iconView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not a CheckBox.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // A view that is both a field and a click target is found once as a plain View. castView then
    // checks its type before assignment, so the same instance also receives the listener.
    view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'OnClick'");
    target.verify = Utils.castView(view, R.id.verify, "field 'verify'", TextView.class);
    verifyView = view;
    // The debouncing listener suppresses rapid repeat taps, which helps keep a quick double tap on
    // the code button from reaching OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'phoneEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'headerLeftBtn' and method 'OnClick'");
    target.headerLeftBtn = Utils.castView(view, R.id.back, "field 'headerLeftBtn'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'login_submit' and method 'OnClick'");
    target.login_submit = Utils.castView(view, R.id.login_submit, "field 'login_submit'", Button.class);
    loginSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_mobile_areacode, "field 'textView' and method 'OnClick'");
    target.textView = Utils.castView(view, R.id.change_mobile_areacode, "field 'textView'", TextView.class);
    changeMobileAreacodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miaoshu2, "field 'miaoshu2' and method 'OnClick'");
    target.miaoshu2 = Utils.castView(view, R.id.miaoshu2, "field 'miaoshu2'", TextView.class);
    miaoshu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // dividerView stays a plain View, since the activity only toggles its visibility.
    target.dividerView = Utils.findRequiredView(source, R.id.view2, "field 'dividerView'");
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'voiceLayout'", FrameLayout.class);
    target.voiceLeft = Utils.findRequiredViewAsType(source, R.id.voice_left, "field 'voiceLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getVoiceSms, "field 'getVoiceSms' and method 'OnClick'");
    target.getVoiceSms = Utils.castView(view, R.id.getVoiceSms, "field 'getVoiceSms'", TextView.class);
    getVoiceSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.getVoiceContainer = Utils.findRequiredViewAsType(source, R.id.getVoiceContainer, "field 'getVoiceContainer'", LinearLayout.class);
    target.reciprocalSecond = Utils.findRequiredViewAsType(source, R.id.reciprocalSecond, "field 'reciprocalSecond'", TextView.class);
    target.reciprocalContainer = Utils.findRequiredViewAsType(source, R.id.reciprocalContainer, "field 'reciprocalContainer'", LinearLayout.class);
    // wx_layout, tv_jump_login and icon only forward clicks, so they need no cast and no activity
    // field.
    view = Utils.findRequiredView(source, R.id.wx_layout, "method 'OnClick'");
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump_login, "method 'OnClick'");
    tvJumpLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon, "method 'OnClick'");
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets code that null-checks them, such as the countdown's check
    // on verify, see that the views are gone.
    target.checkbox = null;
    target.verify = null;
    target.loginPassword = null;
    target.phoneEditText = null;
    target.headerLeftBtn = null;
    target.login_submit = null;
    target.textView = null;
    target.miaoshu2 = null;
    target.dividerView = null;
    target.voiceLayout = null;
    target.voiceLeft = null;
    target.getVoiceSms = null;
    target.getVoiceContainer = null;
    target.reciprocalSecond = null;
    target.reciprocalContainer = null;

    // Detaching the listeners before dropping the references keeps these views from calling back
    // into the released activity.
    verifyView.setOnClickListener(null);
    verifyView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
    changeMobileAreacodeView.setOnClickListener(null);
    changeMobileAreacodeView = null;
    miaoshu2View.setOnClickListener(null);
    miaoshu2View = null;
    getVoiceSmsView.setOnClickListener(null);
    getVoiceSmsView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    tvJumpLoginView.setOnClickListener(null);
    tvJumpLoginView = null;
    iconView.setOnClickListener(null);
    iconView = null;

    this.target = null;
  }
}
