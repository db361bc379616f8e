/*
 * Connects PayCenterActivity's fields to views found by id under a root view, and routes clicks on
 * the customer service text and the three payment rows to the activity's onClick. The four
 * clickable views are also kept here so that unbind can remove their listeners after nulling the
 * activity's fields. The constructor must run before unbind, and unbind may run only once.
 */
package user.westrip.com.newframe.moudules.paycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PayCenterActivity_ViewBinding<T extends PayCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View tvRightTextView;

  private View zhifubaoView;

  private View weixinView;

  private View guoneiView;

  @UiThread
  public PayCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception if the id is missing; castView then throws
    // if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onClick'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    tvRightTextView = view;
    // The debouncing listener ignores clicks that arrive before the previous click's re-enable has
    // run on the main thread, which limits rapid double taps on the payment rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These five text fields only display data and get no listener.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mName1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mName1'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.people, "field 'mPeople'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_zhifubao, "field 'mLlChooseZhifubao' and method 'onClick'");
    target.mLlChooseZhifubao = Utils.castView(view, R.id.ll_choose_zhifubao, "field 'mLlChooseZhifubao'", LinearLayout.class);
    zhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_weixin, "field 'mLlChooseWeixin' and method 'onClick'");
    target.mLlChooseWeixin = Utils.castView(view, R.id.ll_choose_weixin, "field 'mLlChooseWeixin'", LinearLayout.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_guonei, "field 'mLlChooseGuonei' and method 'onClick'");
    target.mLlChooseGuonei = Utils.castView(view, R.id.ll_choose_guonei, "field 'mLlChooseGuonei'", LinearLayout.class);
    guoneiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of dereferencing the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRightText = null;
    target.mName = null;
    target.mName1 = null;
    target.mTime = null;
    target.mPeople = null;
    target.mMoney = null;
    target.mLlChooseZhifubao = null;
    target.mLlChooseWeixin = null;
    target.mLlChooseGuonei = null;

    // Removing the listeners drops the views' references to the target, so the activity can be
    // collected even if the views outlive it.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    guoneiView.setOnClickListener(null);
    guoneiView = null;

    this.target = null;
  }
}
