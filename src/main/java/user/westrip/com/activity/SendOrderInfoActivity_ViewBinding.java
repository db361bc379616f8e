/*
 * Wires the views of a SendOrderInfoActivity layout into the activity's fields and routes their
 * clicks to the activity's handler methods. The constructor looks up each view by id under the
 * given source view and casts it to the field's type. For clickable views it also keeps the view
 * in a private field and attaches a debouncing click listener that calls back into the target.
 * unbind reverses this: it nulls every target field, detaches each stored listener and drops the
 * target, so it can succeed only once per binding.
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
 * Holds the target and one reference per clickable view, so unbind can later remove exactly the
 * listeners this constructor set.
 */
public class SendOrderInfoActivity_ViewBinding<T extends SendOrderInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    protected T target;
    /**
     * Each of these View fields holds the same object as the matching target field, or is the only
     * reference for webtext, both button_ok_bottom views and bottom_add_pay_info_text. It is kept
     * so the view's listener can still be cleared after the target field is nulled.
     */
    private View orderidCopyView;
    private View userInfoClickView;
    private View nextTextView;
    private View headerLeftView;
    private View kefuView;
    private View toubaoTextView;
    private View showGetLayout2View;
    private View clearHasContactView;
    private View bottomAddPayView;
    private View webtextView;
    private View buttonOkBottomView;
    private View buttonOkBottomTwoView;
    private View bottomAddPayInfoTextView;
    private View quxiaotextView;

    /**
     * Runs on the main thread, since it reads the view tree and sets listeners.
     */
    @UiThread
    public SendOrderInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException when source has no view with the
        // id, and the quoted text names the field in that message. A layout missing any of these
        // ids therefore fails at bind time, not later through a null field.
        target.infoheaderView = Utils.findRequiredViewAsType(source, R.id.infoheaderView, "field 'infoheaderView'", OrderInfoHeaderView.class);
        target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
        target.doninfo = Utils.findRequiredViewAsType(source, R.id.doninfo, "field 'doninfo'", TextView.class);
        target.getTo = Utils.findRequiredViewAsType(source, R.id.get_to, "field 'getTo'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.carXingliInfo = Utils.findRequiredViewAsType(source, R.id.car_xingli_info, "field 'carXingliInfo'", TextView.class);
        target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
        // Clickable views use a two-step form: findRequiredView fetches the plain View that gets
        // the listener, then castView checks its type before assigning the field. The message
        // names both the field and the handler, so a missing id points at both.
        view = Utils.findRequiredView(source, R.id.orderid_copy, "field 'orderidCopy' and method 'onViewClicked'");
        target.orderidCopy = Utils.castView(view, R.id.orderid_copy, "field 'orderidCopy'", TextView.class);
        orderidCopyView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has finished
        // handling an earlier debounced click, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userInfoName = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'userInfoName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_info_click, "field 'userInfoClick' and method 'onViewClicked'");
        target.userInfoClick = Utils.castView(view, R.id.user_info_click, "field 'userInfoClick'", RelativeLayout.class);
        userInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // buttonHeight is kept as a plain View, so no type check is made.
        target.buttonHeight = Utils.findRequiredView(source, R.id.button_height, "field 'buttonHeight'");
        view = Utils.findRequiredView(source, R.id.header_left, "field 'imageView' and method 'onViewClicked'");
        target.imageView = Utils.castView(view, R.id.header_left, "field 'imageView'", ImageView.class);
        headerLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike most handlers here, the back image calls the no-argument onViewClicked
                // overload, so the handler cannot tell which view fired.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClick'");
        target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // kefu uses the no-argument onViewClick, while bottom_add_pay and
                // bottom_add_pay_info_text pass the clicked view to onViewClick; the activity
                // needs both overloads.
                target.onViewClick();
            }
        });
        target.xiugaitext = Utils.findRequiredViewAsType(source, R.id.xiugaitext, "field 'xiugaitext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.quxiaotext, "field 'quxiaotext' and method 'onViewClicked'");
        target.quxiaotext = Utils.castView(view, R.id.quxiaotext, "field 'quxiaotext'", TextView.class);
        quxiaotextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toubao_text, "field 'toubaotext' and method 'onClickView'");
        target.toubaotext = Utils.castView(view, R.id.toubao_text, "field 'toubaotext'", TextView.class);
        toubaoTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
        // The policy layout and both button_ok_bottom views share onViewPolicy, which has to
        // branch on the passed view's id to tell them apart.
        view = Utils.findRequiredView(source, R.id.show_get_layout2, "field 'showGetLayout2' and method 'onViewPolicy'");
        target.showGetLayout2 = Utils.castView(view, R.id.show_get_layout2, "field 'showGetLayout2'", RelativeLayout.class);
        showGetLayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewPolicy(p0);
            }
        });
        // The field name differs from the id clearHasContact, so the activity reaches this view
        // through clearPopupView.
        view = Utils.findRequiredView(source, R.id.clearHasContact, "field 'clearPopupView' and method 'onViewClicked'");
        target.clearPopupView = Utils.castView(view, R.id.clearHasContact, "field 'clearPopupView'", TextView.class);
        clearHasContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.showGetLayout3 = Utils.findRequiredViewAsType(source, R.id.show_get_layout3, "field 'showGetLayout3'", RelativeLayout.class);
        target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bottom_add_pay, "field 'bottomAddPay' and method 'onViewClick'");
        target.bottomAddPay = Utils.castView(view, R.id.bottom_add_pay, "field 'bottomAddPay'", RelativeLayout.class);
        bottomAddPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llPaymentProtocol = Utils.findRequiredViewAsType(source, R.id.ll_payment_protocol, "field 'llPaymentProtocol'", LinearLayout.class);
        target.doninfo2 = Utils.findRequiredViewAsType(source, R.id.doninfo2, "field 'doninfo2'", TextView.class);
        target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
        target.textMOne = Utils.findRequiredViewAsType(source, R.id.text_m_one, "field 'textMOne'", TextView.class);
        target.textMThree = Utils.findRequiredViewAsType(source, R.id.text_m_three, "field 'textMThree'", TextView.class);
        target.textMTwo = Utils.findRequiredViewAsType(source, R.id.text_m_two, "field 'textMTwo'", TextView.class);
        target.ll_chair = Utils.findRequiredViewAsType(source, R.id.ll_chair, "field 'll_chair'", LinearLayout.class);
        // The remaining four views only get listeners: the activity has no field for them, and the
        // private View field is their only reference here.
        view = Utils.findRequiredView(source, R.id.webtext, "method 'onViewClicked'");
        webtextView = view;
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
        buttonOkBottomTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewPolicy(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_add_pay_info_text, "method 'onViewClick'");
        bottomAddPayInfoTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws here, before it reaches the nulled
        // View fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the activity drop its references to the view tree when it is
        // torn down.
        target.infoheaderView = null;
        target.orderScrollview = null;
        target.time = null;
        target.start = null;
        target.doninfo = null;
        target.getTo = null;
        target.count = null;
        target.carXingliInfo = null;
        target.orderid = null;
        target.orderidCopy = null;
        target.userInfoName = null;
        target.userInfoClick = null;
        target.moneyText = null;
        target.nextText = null;
        target.bottomView = null;
        target.buttonHeight = null;
        target.imageView = null;
        target.kefu = null;
        target.xiugaitext = null;
        target.quxiaotext = null;
        target.toubaotext = null;
        target.showGetLayout2 = null;
        target.clearPopupView = null;
        target.showGetLayout3 = null;
        target.discontTextMoney = null;
        target.bottomAddPay = null;
        target.llPaymentProtocol = null;
        target.doninfo2 = null;
        target.createTimeText = null;
        target.textMOne = null;
        target.textMThree = null;
        target.textMTwo = null;
        target.ll_chair = null;

        // Listeners are cleared because each anonymous listener holds target; left on the views,
        // they would keep the activity reachable from its views.
        orderidCopyView.setOnClickListener(null);
        orderidCopyView = null;
        userInfoClickView.setOnClickListener(null);
        userInfoClickView = null;
        nextTextView.setOnClickListener(null);
        nextTextView = null;
        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        toubaoTextView.setOnClickListener(null);
        toubaoTextView = null;
        showGetLayout2View.setOnClickListener(null);
        showGetLayout2View = null;
        clearHasContactView.setOnClickListener(null);
        clearHasContactView = null;
        bottomAddPayView.setOnClickListener(null);
        bottomAddPayView = null;
        webtextView.setOnClickListener(null);
        webtextView = null;
        buttonOkBottomView.setOnClickListener(null);
        buttonOkBottomView = null;
        buttonOkBottomTwoView.setOnClickListener(null);
        buttonOkBottomTwoView = null;
        bottomAddPayInfoTextView.setOnClickListener(null);
        bottomAddPayInfoTextView = null;
        quxiaotextView.setOnClickListener(null);
        quxiaotextView = null;

        // Cleared last, after all other steps, so the guard above trips only on a repeated call.
        this.target = null;
    }
}
