/*
 * Shows a full-screen cancel-order dialog and, on confirm, either sends a cancel request for the
 * order or opens the phone dialer. The first constructor fills an explanation text from the order
 * type and the whole hours left before service starts; the second builds a variant with no order
 * and a fixed contact message. Results from HttpRequestUtils come back through the listener
 * methods, which swap the confirm layout for a result layout inside the same popup. On success, it
 * posts a list-refresh event and calls the caller's clearOrder callback.
 */
package user.westrip.com.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.bean.OrderStatus;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesClearOrder;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

public class PopupWindowCancelOrder implements HttpRequestListener {
    Context context;

    @BindView(R.id.textcontent)
    TextView textcontent;
    @BindView(R.id.button_ok)
    TextView buttonOk;
    @BindView(R.id.button_ok_bottom)
    TextView buttonOkBottom;
    @BindView(R.id.button_clear)
    TextView buttonClear;
    @BindView(R.id.person_info_nick_text)
    TextView personInfoNickText;
    @BindView(R.id.order_end_layout2)
    LinearLayout orderEndLayout2;
    @BindView(R.id.order_end_layout)
    LinearLayout orderEndLayout;

    View menuLayout;
    PopupWindowCompat popup;
    /**
     * Order being cancelled; it stays null with the context-only constructor, and that null is
     * what sends the confirm button to the dialer instead of the network request.
     */
    OrderBean detail;
    intfaceClickOrderClear intfaceClickOrderClear;

    /**
     * type 1 or 2 uses a 24-hour threshold, type 3 uses 48 and 24-hour bands, and any other type
     * leaves the text as the layout defines it.
     */
    public PopupWindowCancelOrder(Context context, OrderBean detail, int type, intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.detail = detail;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_end_order, null);
        popup = new PopupWindowCompat(menuLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Binding has to come before the switch, because it assigns personInfoNickText and the
        // other view fields, which are null until then.
        ButterKnife.bind(this, menuLayout);
        // 根据订单类型和距离服务开始的小时数显示取消说明
        switch (type) {
            case 1:
            case 2:
                // Example: serviceStartMinutes 1500 gives 25 hours, which is more than 24, so the
                // first pickup text is shown; 1440 gives exactly 24, so the second one is shown.
                personInfoNickText.setText(computationTime(detail.serviceStartMinutes) > 24 ? context.getString(R.string.clear_order_pickup_one) : context.getString(R.string.clear_order_pickup_two));
                break;
            case 3:
                personInfoNickText.setText(computationTime(detail.serviceStartMinutes) > 48 ? context.getString(R.string.clear_order_bus_one) : context.getString(R.string.clear_order_bus_two));
                if (computationTime(detail.serviceStartMinutes) <= 24) {
                    personInfoNickText.setText(context.getString(R.string.clear_order_bus_threee));
                }
                // For orders of at most three service days, the three-band result below replaces
                // whatever the two statements above set. Example: 2000 minutes gives 33 hours,
                // which falls in the 24 to 48 band and shows the second bus text.
                int time = computationTime(detail.serviceStartMinutes);
                if (detail.dailyServiceDays <= 3) {
                    String result;
                    if (time > 48) {
                        result = context.getString(R.string.clear_order_bus_one);
                    } else if (time <= 48 && time > 24) {
                        result = context.getString(R.string.clear_order_bus_two);
                    } else {
                        result = context.getString(R.string.clear_order_bus_threee);
                    }
                    personInfoNickText.setText(result);
                }
                break;
        }
        // Runs after the text is chosen, so for these four statuses the explanation is hidden
        // whatever the type produced.
        if (OrderStatus.getStateBythis(detail.orderStatus) == OrderStatus.CREATED
                || OrderStatus.getStateBythis(detail.orderStatus) == OrderStatus.PAYED
                || OrderStatus.getStateBythis(detail.orderStatus) == OrderStatus.ORDER_DELIVERING
                || OrderStatus.getStateBythis(detail.orderStatus) == OrderStatus.IAASYASDSA) {
            personInfoNickText.setVisibility(View.GONE);
        }
    }

    /**
     * No order is stored here, so onViewClicked treats the confirm button as a call to support.
     */
    public PopupWindowCancelOrder(Context context) {
        this.context = context;
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_end_order, null);
        popup = new PopupWindowCompat(menuLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ButterKnife.bind(this, menuLayout);
        personInfoNickText.setText("请联系客服取消订单，联系方式：400000000");
    }

    /**
     * Integer division truncates toward zero. 1439 minutes gives 23 hours, and -30 minutes gives
     * 0.
     */
    private int computationTime(int serviceStartMinutes) {
        return serviceStartMinutes / 60;
    }

    public void showAsDropDown(View anchor) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The context must be an Activity, or this cast throws. The popup is placed at the bottom
        // centre of the window's decor view.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.button_clear, R.id.button_ok, R.id.button_ok_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                // The popup is left open while the request runs, so onDataRequestSucceed or
                // onDataRequestError can show the outcome in orderEndLayout2.
                if (detail != null) {
                    RequesClearOrder requesClearOrder = new RequesClearOrder(context, detail.orderId);
                    HttpRequestUtils.request(context, requesClearOrder, this);
                } else {
                    popup.dismiss();
                    Intent intentPhone=new Intent(Intent.ACTION_DIAL, Uri.parse("tel: 400000000"));
                    // FLAG_ACTIVITY_NEW_TASK lets the dial intent start even when the context is
                    // not an Activity.
                    intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentPhone);
                }
                break;
            case R.id.button_ok_bottom:
                popup.dismiss();
                break;
            case R.id.button_clear:
                popup.dismiss();
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        // The response data is assumed to be a RequesMessage; its success flag decides between the
        // refresh-and-callback path and the failure message.
        boolean result = ((RequesMessage) request.getData()).success;
        if (result) {
            orderEndLayout.setVisibility(View.GONE);
            orderEndLayout2.setVisibility(View.VISIBLE);
            // Lists that listen for CHARTER_LIST_REFRESH_TWO reload before the caller's own
            // clearOrder runs.
            EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH_TWO, 1));
            intfaceClickOrderClear.clearOrder();
        } else {
            orderEndLayout.setVisibility(View.GONE);
            orderEndLayout2.setVisibility(View.VISIBLE);
            textcontent.setText("当前状态无法取消");
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        // A transport error shows the same message as a rejected cancel, so the user cannot tell
        // the two apart.
        orderEndLayout.setVisibility(View.GONE);
        orderEndLayout2.setVisibility(View.VISIBLE);
        textcontent.setText("当前状态无法取消");

    }

    @Override
    public void onDataRequestCancel(BaseRequest request) {

    }

    @Override
    public void onDataRequestOther(int what, String message, BaseRequest request) {

    }

    public interface intfaceClickOrderClear {
        void clearOrder();
    }
}
