/*
 * Binds the views of a CharteredOrderInfoNewActivity layout to the activity's fields and wires up
 * its clicks. The constructor looks up each view by resource id in a source view and casts it
 * where the target field has a concrete type. It then attaches debouncing listeners that pass
 * clicks on to handler methods of the activity. Clickable views are also kept in private fields of
 * this binder so that unbind can detach their listeners. The constructor runs on the UI thread
 * before the activity reads its fields, and a second call to unbind throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.OrderInfoHeaderView;

/**
 * T may be the activity or any subclass of it; target is set once in the constructor and cleared
 * only by unbind.
 */
public class CharteredOrderInfoNewActivity_ViewBinding<T extends CharteredOrderInfoNewActivity> implements Unbinder {
    /**
     * Holds the activity until unbind, which treats null here as the sign that bindings were
     * already cleared.
     */
    protected T target;

    /**
     * These fields keep the views that received a click listener so unbind can set each listener
     * to null; otherwise the listeners, which capture target, would stay attached to the views.
     */
    private View carXingliInfoClickView;
    private View orderidCopyView;
    private View userInfoClickView;
    private View nextTextView;
    private View xiugaitextView;
    private View headerLeftView;
    private View kefuView;
    private View toubaotextView;
    private View showGetLayout2View;
    private View clearHasContactView;
    private View bottomAddPayView;
    private View webtextView;
    private View buttonOkBottomView;
    private View buttonOkBottomTwoView;
    private View bottomAddPayInfoTextView;

    /**
     * Lookups run in sequence against source. A missing id makes findRequiredView or
     * findRequiredViewAsType throw, and the quoted description names the field or method that
     * needed it, so fields after the failing one are never set.
     */
    @UiThread
    public CharteredOrderInfoNewActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Reused for every clickable lookup; each group saves it into its binder field before the
        // next lookup overwrites it, or unbind would detach the wrong view's listener.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one call and is used where a view
        // needs only a field and no listener.
        target.infoheaderView = Utils.findRequiredViewAsType(source, R.id.infoheaderView, "field 'infoheaderView'", OrderInfoHeaderView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.carXingliInfo = Utils.findRequiredViewAsType(source, R.id.car_xingli_info, "field 'carXingliInfo'", TextView.class);
        // Clickable views use findRequiredView and then castView as two steps, because the uncast
        // View is what gets stored in carXingliInfoClickView and given the listener. The
        // description names both the field and the handler, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.car_xingli_info_click, "field 'carXingliInfoClick' and method 'onViewClicked'");
        target.carXingliInfoClick = Utils.castView(view, R.id.car_xingli_info_click, "field 'carXingliInfoClick'", TextView.class);
        carXingliInfoClickView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself,
        // so taps in quick succession reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on because eight views share onViewClicked, and the
                // argument is what tells the handler which one fired.
                target.onViewClicked(p0);
            }
        });
        target.dateListLayout = Utils.findRequiredViewAsType(source, R.id.date_list_layout, "field 'dateListLayout'", LinearLayout.class);
        target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
        view = Utils.findRequiredView(source, R.id.orderid_copy, "field 'orderidCopy' and method 'onViewClicked'");
        target.orderidCopy = Utils.castView(view, R.id.orderid_copy, "field 'orderidCopy'", TextView.class);
        orderidCopyView =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userInfoName = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'userInfoName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_info_click, "field 'userInfoClick' and method 'onViewClicked'");
        target.userInfoClick = Utils.castView(view, R.id.user_info_click, "field 'userInfoClick'", LinearLayout.class);
        userInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // buttonHeight is bound with findRequiredView and no cast, so its target field receives a
        // plain View.
        target.buttonHeight = Utils.findRequiredView(source, R.id.button_height, "field 'buttonHeight'");
        target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
        target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", TextView.class);
        nextTextView =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", RelativeLayout.class);
        target.city= Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xiugaitext, "field 'xiugaitext' and method 'onViewClicked'");
        target.xiugaitext = Utils.castView(view, R.id.xiugaitext, "field 'xiugaitext'", TextView.class);
        xiugaitextView =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The header_left view is stored in target.imageView, so the field name and resource id
        // differ; the layout must keep header_left an ImageView or castView throws.
        view = Utils.findRequiredView(source, R.id.header_left, "field 'imageView' and method 'onViewClicked'");
        target.imageView = Utils.castView(view, R.id.header_left, "field 'imageView'", ImageView.class);
        headerLeftView =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // kefu calls the no-argument onViewClick, while bottomAddPay and bottom_add_pay_info_text
        // call onViewClick with the view, so the activity needs both overloads.
        view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClick'");
        target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
        kefuView =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
        // toubao_text calls onClickView with no arguments, a handler separate from both
        // onViewClick and onViewClicked.
        view = Utils.findRequiredView(source, R.id.toubao_text, "field 'toubaotext' and method 'onClickView'");
        target.toubaotext = Utils.castView(view, R.id.toubao_text, "field 'toubaotext'", TextView.class);
        toubaotextView =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
        // show_get_layout2, button_ok_bottom and button_ok_bottom_two all forward to onViewPolicy
        // with the tapped view, and that view is what tells the three apart.
        view = Utils.findRequiredView(source, R.id.show_get_layout2, "field 'showGetLayout2' and method 'onViewPolicy'");
        target.showGetLayout2 = Utils.castView(view, R.id.show_get_layout2, "field 'showGetLayout2'", RelativeLayout.class);
        showGetLayout2View =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewPolicy(p0);
            }
        });
        // The clearHasContact view is stored in target.clearPopupView, another case where the
        // resource id and the field name differ.
        view = Utils.findRequiredView(source, R.id.clearHasContact, "field 'clearPopupView' and method 'onViewClicked'");
        target.clearPopupView = Utils.castView(view, R.id.clearHasContact, "field 'clearPopupView'", TextView.class);
        clearHasContactView =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.showGetLayout3 = Utils.findRequiredViewAsType(source, R.id.show_get_layout3, "field 'showGetLayout3'", RelativeLayout.class);
        target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
        // bottomAddPay calls the one-argument onViewClick, unlike kefu above.
        view = Utils.findRequiredView(source, R.id.bottom_add_pay, "field 'bottomAddPay' and method 'onViewClick'");
        target.bottomAddPay = Utils.castView(view, R.id.bottom_add_pay, "field 'bottomAddPay'", RelativeLayout.class);
        bottomAddPayView =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        //支付协议
        target.llPaymentProtocol = Utils.findRequiredViewAsType(source, R.id.ll_payment_protocol, "field 'llPaymentProtocol'", LinearLayout.class);

        target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
        target.textMOne = Utils.findRequiredViewAsType(source, R.id.text_m_one, "field 'textMOne'", TextView.class);

        target.textMThree = Utils.findRequiredViewAsType(source, R.id.text_m_three, "field 'textMThree'", TextView.class);
        target.textMTwo = Utils.findRequiredViewAsType(source, R.id.text_m_two, "field 'textMTwo'", TextView.class);


        target.ll_chair = Utils.findRequiredViewAsType(source, R.id.ll_chair, "field 'll_chair'", LinearLayout.class);
        //元宝抵扣
        target.ll_yuanbao = Utils.findRequiredViewAsType(source, R.id.ll_yuanbao, "field 'll_yuanbao'", LinearLayout.class);
        target.tv_yuanbao = Utils.findRequiredViewAsType(source, R.id.tv_yuanbao, "field 'tv_yuanbao'", TextView.class);


        // webtext and the three views after it are bound only for their listeners: the description
        // names just a method and no target field receives them, so the binder fields are their
        // only references here.
        view = Utils.findRequiredView(source, R.id.webtext, "method 'onViewClicked'");
        webtextView =
                view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_ok_bottom, "method 'onViewPolicy'");
        buttonOkBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewPolicy(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_ok_bottom_two, "method 'onViewPolicy'");
        buttonOkBottomTwoView =
                view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewPolicy(p0);
                    }
                });
        // Shares onViewClick(View) with bottomAddPay, so the handler receives either view and must
        // use the argument to react to the right one.
        view = Utils.findRequiredView(source, R.id.bottom_add_pay_info_text, "method 'onViewClick'");
        bottomAddPayInfoTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Clears every field the constructor set, detaches all fifteen stored listeners and then drops
     * target, so the views and listeners no longer reach the activity through this binder.
     * CallSuper requires any subclass that overrides this method to call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the null check and all the clears below act on one reference.
        T target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Fields are nulled in a different order from the constructor. A new binding has to be
        // added in both places, or the activity keeps a view reference after unbind.
        target.infoheaderView = null;
        target.count = null;
        target.carXingliInfo = null;
        target.carXingliInfoClick = null;
        target.moneyText = null;
        target.nextText = null;
        target.toubaotext = null;
        target.imageView = null;
        target.kefu = null;
        target.bottomView = null;
        target.city = null;
        target.orderid = null;
        target.orderidCopy = null;
        target.orderScrollview = null;
        target.userInfoName = null;
        target.xiugaitext = null;
        target.userInfoClick = null;
        target.discontTextMoney = null;
        target.showGetLayout2 = null;
        target.showGetLayout3 = null;
        target.clearPopupView = null;
        target.dateListLayout = null;
        target.bottomAddPay = null;
        target.buttonHeight = null;

        //支付协议
        target.llPaymentProtocol = null;
        target.createTimeText = null;
        target.textMOne = null;

        target.textMThree = null;
        target.textMTwo = null;


        target.ll_chair = null;
        //元宝抵扣
        target.ll_yuanbao = null;
        target.tv_yuanbao = null;

        // Listeners are detached after the fields are cleared. After a completed constructor none
        // of these binder fields is null, because each one is assigned there.
        carXingliInfoClickView.setOnClickListener(null);
        carXingliInfoClickView = null;
        orderidCopyView.setOnClickListener(null);
        orderidCopyView = null;
        userInfoClickView.setOnClickListener(null);
        userInfoClickView = null;
        nextTextView.setOnClickListener(null);
        nextTextView = null;
        xiugaitextView.setOnClickListener(null);
        xiugaitextView = null;
        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        toubaotextView.setOnClickListener(null);
        toubaotextView = null;
        showGetLayout2View.setOnClickListener(null);
        showGetLayout2View = null;
        clearHasContactView.setOnClickListener(null);
        clearHasContactView = null;
        bottomAddPayView.setOnClickListener(null);
        bottomAddPayView = null;


        // These four came from method-only bindings and are detached and cleared the same way as
        // the rest.
        webtextView.setOnClickListener(null);
        webtextView = null;
        buttonOkBottomView.setOnClickListener(null);
        buttonOkBottomView = null;
        buttonOkBottomTwoView.setOnClickListener(null);
        buttonOkBottomTwoView = null;
        bottomAddPayInfoTextView.setOnClickListener(null);
        bottomAddPayInfoTextView = null;
        // Nulling target last is what makes the check at the top throw on any later call.
        this.target = null;
    }
}
