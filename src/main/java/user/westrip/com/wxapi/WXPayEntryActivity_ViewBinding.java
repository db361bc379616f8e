/*
 * Binds WXPayEntryActivity's view fields to views in the given source and wires two click targets.
 * The constructor looks up each id with ButterKnife's required-view helpers, which throw when a
 * view is absent or of the wrong type, and assigns the result to the matching target field. It
 * also attaches listeners to button_one and button_two that call target.onViewClicked. unbind may
 * run only once; afterwards the target's fields are null and both listeners are removed.
 */
package user.westrip.com.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import user.westrip.com.R;

public class WXPayEntryActivity_ViewBinding<T extends WXPayEntryActivity> implements Unbinder {
  /**
   * Held until unbind, which uses it to clear the bound fields; null means the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Views that carry listeners are kept so unbind can detach the listeners.
   */
  private View buttonOneView;

  private View buttonTwoView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup carries a description of its field, which is used in the error message if the id
    // is missing.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // Field names do not always match the ids: image_ss goes to image, the id image goes to
    // imagedes, and textbaoxian goes to textbaocian.
    target.image = Utils.findRequiredViewAsType(source, R.id.image_ss, "field 'image'", ImageView.class);
    target.defeatView = Utils.findRequiredViewAsType(source, R.id.defeat_view, "field 'defeatView'", TextView.class);
    target.succeedView = Utils.findRequiredViewAsType(source, R.id.succeed_view, "field 'succeedView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_one, "field 'buttonOne' and method 'onViewClicked'");
    target.buttonOne = Utils.castView(view, R.id.button_one, "field 'buttonOne'", TextView.class);
    buttonOneView = view;
    // Both buttons share the activity's onViewClicked handler, which receives the clicked view so
    // it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_two, "field 'buttonTwo' and method 'onViewClicked'");
    target.buttonTwo = Utils.castView(view, R.id.button_two, "field 'buttonTwo'", TextView.class);
    buttonTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textconent = Utils.findRequiredViewAsType(source, R.id.textconent, "field 'textconent'", LinearLayout.class);
    target.textbaocian = Utils.findRequiredViewAsType(source, R.id.textbaoxian, "field 'textbaocian'", TextView.class);
    target.textTwoView = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'textTwoView'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_view, "field 'buttonLayout'", LinearLayout.class);
    target.imagedes = Utils.findRequiredViewAsType(source, R.id.image, "field 'imagedes'", ImageView.class);
    target.cityItem = Utils.findRequiredViewAsType(source, R.id.city_item, "field 'cityItem'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.mOtherView = Utils.findRequiredViewAsType(source, R.id.other_view, "field 'mOtherView'", LinearLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mGoKefu = Utils.findRequiredViewAsType(source, R.id.go_kefu, "field 'mGoKefu'", TextView.class);
    target.mPayStatusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_img, "field 'mPayStatusImg'", ImageView.class);
    target.mPayStatusTxt = Utils.findRequiredViewAsType(source, R.id.pay_status_txt, "field 'mPayStatusTxt'", TextView.class);
    target.mGoDetails = Utils.findRequiredViewAsType(source, R.id.go_details, "field 'mGoDetails'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", XRecyclerView.class);
    target.mGoodsView = Utils.findRequiredViewAsType(source, R.id.goods_view, "field 'mGoodsView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references once unbound.
    target.viewBottom = null;
    target.image = null;
    target.defeatView = null;
    target.succeedView = null;
    target.buttonOne = null;
    target.buttonTwo = null;
    target.textconent = null;
    target.textbaocian = null;
    target.textTwoView = null;
    target.linear = null;
    target.buttonLayout = null;
    target.imagedes = null;
    target.cityItem = null;
    target.text1 = null;
    target.text2 = null;
    target.mOtherView = null;
    target.mBack = null;
    target.mGoKefu = null;
    target.mPayStatusImg = null;
    target.mPayStatusTxt = null;
    target.mGoDetails = null;
    target.mCity = null;
    target.mList = null;
    target.mGoodsView = null;

    // Removing the listeners breaks the link from the views back to the target.
    buttonOneView.setOnClickListener(null);
    buttonOneView = null;
    buttonTwoView.setOnClickListener(null);
    buttonTwoView = null;

    this.target = null;
  }
}
