/*
 * Looks up the views of a CharteredOrderInfoActivity inside a source view, stores each one in a
 * field of that activity, and attaches click listeners that call the activity's handler methods.
 * The constructor does all of the lookups and wiring in one pass. unbind reverses it by nulling
 * the activity's view fields and detaching every listener the constructor set. Each view that gets
 * a listener is also kept in a private field here, so unbind can reach it even when the activity
 * has no field for it. unbind must come after construction and may run only once.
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
import user.westrip.com.widget.OrderInfoAddPayStateView;
import user.westrip.com.widget.OrderInfoBackPriceView;
import user.westrip.com.widget.OrderInfoHeaderView;
import user.westrip.com.widget.OrderInfoPayStateView;

/**
 * Implements butterknife's Unbinder so the owner can release the bindings with a single unbind
 * call, typically when its views are torn down.
 */
public class CharteredOrderInfoActivity_ViewBinding<T extends CharteredOrderInfoActivity> implements Unbinder {
    /**
     * Holds the activity whose fields and handlers are bound; it is non-null from construction
     * until unbind, and unbind checks it to reject a second call.
     */
    protected T target;

    /**
     * Each view-typed field below holds one view that got a click listener in the constructor,
     * kept only so unbind can detach that listener later.
     */
    private View view2131361999;

    private View view2131362791;

    private View view2131363356;

    private View view2131362698;

    private View view2131363440;

    private View view2131362367;

    private View view2131362513;

    private View view2131362879;

    private View view2131363193;

    private View view2131363020;

    private View view2131362074;

    private View view2131361934;

    private View view2131363413;

    private View view2131361968;

    private View view2131361969;

    private View view2131361935;

    /**
     * Must run on the UI thread because it touches views and sets listeners. Every lookup is a
     * required one: a missing view or a view of the wrong class throws at once, and the quoted
     * string names the field or method in that error.
     */
    @UiThread
    public CharteredOrderInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Holds each clickable view between its lookup, its cast into the target field, its copy
        // into a private field and its listener setup; it is reused for every clickable view.
        View view;
        // Plain lookups like this one only fill a target field and attach no listener.
        target.infoheaderView = Utils.findRequiredViewAsType(source, R.id.infoheaderView, "field 'infoheaderView'", OrderInfoHeaderView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.timeTay = Utils.findRequiredViewAsType(source, R.id.time_tay, "field 'timeTay'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.car = Utils.findRequiredViewAsType(source, R.id.car, "field 'car'", TextView.class);
        target.carXingliInfo = Utils.findRequiredViewAsType(source, R.id.car_xingli_info, "field 'carXingliInfo'", TextView.class);
        // The lookup is split into findRequiredView plus castView so the same uncast view can also
        // be stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.car_xingli_info_click, "field 'carXingliInfoClick' and method 'onViewClicked'");
        target.carXingliInfoClick = Utils.castView(view, R.id.car_xingli_info_click, "field 'carXingliInfoClick'", TextView.class);
        view2131361999 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap calls the
        // handler once. Every anonymous listener captures the final target, which is why unbind
        // must clear them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.dateListLayout = Utils.findRequiredViewAsType(source, R.id.date_list_layout, "field 'dateListLayout'", LinearLayout.class);
        target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
        view = Utils.findRequiredView(source, R.id.orderid_copy, "field 'orderidCopy' and method 'onViewClicked'");
        target.orderidCopy = Utils.castView(view, R.id.orderid_copy, "field 'orderidCopy'", TextView.class);
        view2131362791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.userInfoName = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'userInfoName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_info_click, "field 'userInfoClick' and method 'onViewClicked'");
        target.userInfoClick = Utils.castView(view, R.id.user_info_click, "field 'userInfoClick'", RelativeLayout.class);
        view2131363356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // buttonHeight is bound as a plain View with no cast, so any view class in the layout is
        // accepted.
        target.buttonHeight = Utils.findRequiredView(source, R.id.button_height, "field 'buttonHeight'");
        target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", ScrollView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_text, "field 'nextText' and method 'onViewClicked'");
        target.nextText = Utils.castView(view, R.id.next_text, "field 'nextText'", TextView.class);
        view2131362698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_View, "field 'bottomView'", RelativeLayout.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xiugaitext, "field 'xiugaitext' and method 'onViewClicked'");
        target.xiugaitext = Utils.castView(view, R.id.xiugaitext, "field 'xiugaitext'", TextView.class);
        view2131363440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_left, "field 'imageView' and method 'onViewClicked'");
        target.imageView = Utils.castView(view, R.id.header_left, "field 'imageView'", ImageView.class);
        view2131362367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Unlike most clickable views, which call onViewClicked with the clicked view, this one
        // calls the no-argument onViewClick, so the activity gets no view to tell sources apart.
        view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClick'");
        target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
        view2131362513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.quxiaotext, "field 'quxiaotext' and method 'onViewClicked'");
        target.quxiaotext = Utils.castView(view, R.id.quxiaotext, "field 'quxiaotext'", ImageView.class);
        view2131362879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Calls onClickView with no argument, a different handler from the onViewClicked family,
        // so changing one handler does not affect this view.
        view = Utils.findRequiredView(source, R.id.toubao_text, "field 'toubaotext' and method 'onClickView'");
        target.toubaotext = Utils.castView(view, R.id.toubao_text, "field 'toubaotext'", TextView.class);
        view2131363193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView();
            }
        });
        // Routes to onViewPolicy, which is shared with button_ok_bottom and button_ok_bottom_two
        // further down; the handler gets the clicked view to tell the three apart.
        view = Utils.findRequiredView(source, R.id.show_get_layout2, "field 'showGetLayout2' and method 'onViewPolicy'");
        target.showGetLayout2 = Utils.castView(view, R.id.show_get_layout2, "field 'showGetLayout2'", RelativeLayout.class);
        view2131363020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewPolicy(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearHasContact, "field 'clearPopupView' and method 'onViewClicked'");
        target.clearPopupView = Utils.castView(view, R.id.clearHasContact, "field 'clearPopupView'", TextView.class);
        view2131362074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Layout 3 is only bound as a field and gets no listener, unlike showGetLayout2 above.
        target.showGetLayout3 = Utils.findRequiredViewAsType(source, R.id.show_get_layout3, "field 'showGetLayout3'", RelativeLayout.class);
        target.orderPaystateView = Utils.findRequiredViewAsType(source, R.id.order_paystate_view, "field 'orderPaystateView'", OrderInfoPayStateView.class);
        target.orderPayBackView = Utils.findRequiredViewAsType(source, R.id.order_pay_back_view, "field 'orderPayBackView'", OrderInfoBackPriceView.class);
        target.orderInfoAddPayStateView = Utils.findRequiredViewAsType(source, R.id.order_add_pay_view, "field 'orderInfoAddPayStateView'", OrderInfoAddPayStateView.class);
        target.discontTextMoney = Utils.findRequiredViewAsType(source, R.id.discont_money_text, "field 'discontTextMoney'", TextView.class);
        // Calls the one-argument onViewClick, an overload separate from the no-argument version
        // used for kefu; bottom_add_pay_info_text further down shares this overload.
        view = Utils.findRequiredView(source, R.id.bottom_add_pay, "field 'bottomAddPay' and method 'onViewClick'");
        target.bottomAddPay = Utils.castView(view, R.id.bottom_add_pay, "field 'bottomAddPay'", RelativeLayout.class);
        view2131361934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.llPaymentProtocol = Utils.findRequiredViewAsType(source, R.id.ll_payment_protocol, "field 'llPaymentProtocol'", LinearLayout.class);
        // From here on the views have no target field. The lookup still throws if the view is
        // missing, and the private field is their only reference, used in unbind.
        view = Utils.findRequiredView(source, R.id.webtext, "method 'onViewClicked'");
        view2131363413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Both bottom OK buttons and showGetLayout2 share onViewPolicy, so that handler has to
        // branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.button_ok_bottom, "method 'onViewPolicy'");
        view2131361968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewPolicy(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_ok_bottom_two, "method 'onViewPolicy'");
        view2131361969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewPolicy(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_add_pay_info_text, "method 'onViewClick'");
        view2131361935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the fields and listeners cleared here stay
     * set.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here, because the last step of a successful unbind sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulls every view field that the constructor filled, so the activity no longer holds the
        // views after unbind. The four views bound with no field have nothing to clear here.
        target.infoheaderView = null;
        target.time = null;
        target.timeTay = null;
        target.count = null;
        target.car = null;
        target.carXingliInfo = null;
        target.carXingliInfoClick = null;
        target.dateListLayout = null;
        target.orderid = null;
        target.orderidCopy = null;
        target.userInfoName = null;
        target.userInfoClick = null;
        target.buttonHeight = null;
        target.orderScrollview = null;
        target.moneyText = null;
        target.nextText = null;
        target.bottomView = null;
        target.city = null;
        target.xiugaitext = null;
        target.imageView = null;
        target.kefu = null;
        target.quxiaotext = null;
        target.toubaotext = null;
        target.showGetLayout2 = null;
        target.clearPopupView = null;
        target.showGetLayout3 = null;
        target.orderPaystateView = null;
        target.orderPayBackView = null;
        target.orderInfoAddPayStateView = null;
        target.discontTextMoney = null;
        target.bottomAddPay = null;
        target.llPaymentProtocol = null;

        // Each listener is removed before its field is dropped. Without this, a view that lives on
        // would keep its listener, and through it the captured target, reachable. This covers all
        // sixteen clickable views, including the four bound with no target field.
        view2131361999.setOnClickListener(null);
        view2131361999 = null;
        view2131362791.setOnClickListener(null);
        view2131362791 = null;
        view2131363356.setOnClickListener(null);
        view2131363356 = null;
        view2131362698.setOnClickListener(null);
        view2131362698 = null;
        view2131363440.setOnClickListener(null);
        view2131363440 = null;
        view2131362367.setOnClickListener(null);
        view2131362367 = null;
        view2131362513.setOnClickListener(null);
        view2131362513 = null;
        view2131362879.setOnClickListener(null);
        view2131362879 = null;
        view2131363193.setOnClickListener(null);
        view2131363193 = null;
        view2131363020.setOnClickListener(null);
        view2131363020 = null;
        view2131362074.setOnClickListener(null);
        view2131362074 = null;
        view2131361934.setOnClickListener(null);
        view2131361934 = null;
        view2131363413.setOnClickListener(null);
        view2131363413 = null;
        view2131361968.setOnClickListener(null);
        view2131361968 = null;
        view2131361969.setOnClickListener(null);
        view2131361969 = null;
        view2131361935.setOnClickListener(null);
        view2131361935 = null;

        // Clearing target last releases the activity from this binding and makes any later unbind
        // call fail the check above.
        this.target = null;
    }
}
