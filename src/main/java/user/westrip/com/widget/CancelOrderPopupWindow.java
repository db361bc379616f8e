/*
 * Shows a full-screen popup that asks the user to confirm cancelling an order and sends the cancel
 * request. The constructor binds the views through ButterKnife and picks a notice text from the
 * status value and the minutes before service start. Tapping button_ok issues CancelOrderRequest
 * with this object as listener. Success or failure then hides orderEndLayout and shows
 * orderEndLayout2. Success also posts a list-refresh event and calls the caller's clearOrder.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import request.CancelOrderRequest;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.OrderDetail;
import user.westrip.com.data.bean.OrderStatus;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.xyjframe.data.net.NetError;
import user.westrip.com.xyjframe.data.net.NetRequest;
import user.westrip.com.xyjframe.data.net.NetRequestExecutor;
import user.westrip.com.xyjframe.data.net.NetRequestListener;

public class CancelOrderPopupWindow implements NetRequestListener {
    @BindView(R.id.person_info_nick_text)
    TextView personInfoNickText;
    @BindView(R.id.button_clear)
    TextView buttonClear;
    @BindView(R.id.button_ok)
    TextView buttonOk;
    @BindView(R.id.order_end_layout)
    LinearLayout orderEndLayout;
    @BindView(R.id.button_ok_bottom)
    TextView buttonOkBottom;
    @BindView(R.id.order_end_layout2)
    LinearLayout orderEndLayout2;
    @BindView(R.id.textcontent)
    TextView textcontent;
    Context context;
    View menuLayout;
    CompatPopupWindow popup;
    OrderDetail detail;
    intfaceClickOrderClear intfaceClickOrderClear;

    public CancelOrderPopupWindow(Context mContext, OrderDetail detail, int status_appoint, intfaceClickOrderClear intfaceClickOrderClear) {
        context = mContext;
        this.detail = detail;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        menuLayout = LayoutInflater.from(mContext).inflate(R.layout.popup_end_order, null);
        popup = new CompatPopupWindow(menuLayout, -1, -1);
        // Binding must come before the switch below, because it fills personInfoNickText and the
        // other annotated fields.
        ButterKnife.bind(this, menuLayout);
        // Any status value other than 1, 2 or 3 sets no notice text, leaving the layout's own
        // text.
        switch (status_appoint) {
            case 1:
            case 2:
                // Statuses 1 and 2 share a 24-hour threshold. 1500 minutes gives 25 hours, above
                // 24, so the first text is shown; 1440 minutes gives exactly 24, so the second
                // text is shown.
                personInfoNickText.setText(computationTime(detail.serviceStartMinutes) > 24 ? context.getString(R.string.clear_order_pickup_one) : context.getString(R.string.clear_order_pickup_two));
                break;
            case 3:
                personInfoNickText.setText(computationTime(detail.serviceStartMinutes) > 48 ? context.getString(R.string.clear_order_bus_one) : context.getString(R.string.clear_order_bus_two));
                // This overrides the line above, so status 3 has three bands: more than 48 hours,
                // 25 to 48 hours, and 24 hours or less. For example, 1800 minutes is 30 hours,
                // which gives the second text.
                if (computationTime(detail.serviceStartMinutes) <= 24) {
                    personInfoNickText.setText(context.getString(R.string.clear_order_bus_threee));
                }
                break;
        }
        //如果没有接单，提示隐藏
        if (OrderStatus.getStateBythis(detail.orderStatus) == OrderStatus.CREATED)
            personInfoNickText.setVisibility(View.GONE);
    }

    /**
     * Converts minutes to whole hours by integer division, dropping the remainder: 119 minutes
     * gives 1.
     */
    private int computationTime(int date) {
        return (int) date / 60;
    }

    @Override
    public void onDataRequestCancel(NetRequest netRequest) {

    }

    @Override
    public void onDataRequestError(NetError netError, NetRequest netRequest) {
        // A network error shows the same cannot-cancel message as a refused cancel.
        orderEndLayout.setVisibility(View.GONE);
        orderEndLayout2.setVisibility(View.VISIBLE);
        textcontent.setText("当前状态无法取消");
    }

    @Override
    public void onDataRequestSucceed(NetRequest netRequest) {
        // The response data is taken as RequesMessage, and its success flag decides between the
        // two outcomes.
        RequesMessage requesMessage = (RequesMessage) netRequest.getData();
        if (requesMessage.success) {
            orderEndLayout.setVisibility(View.GONE);
            orderEndLayout2.setVisibility(View.VISIBLE);
            // Subscribers on the default EventBus receive CHARTER_LIST_REFRESH. The popup stays
            // open, showing orderEndLayout2, until button_ok_bottom is tapped.
            EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH, 1));
            intfaceClickOrderClear.clearOrder();
        } else {
            orderEndLayout.setVisibility(View.GONE);
            orderEndLayout2.setVisibility(View.VISIBLE);
            textcontent.setText("当前状态无法取消");
        }
    }


    public void showAsDropDown(View parent) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(parent);
    }


    @OnClick({R.id.button_clear, R.id.button_ok, R.id.button_ok_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_clear:
                popup.dismiss();
                break;
            case R.id.button_ok:
                // The request runs with this object as listener, so its outcome arrives in
                // onDataRequestSucceed or onDataRequestError.
                CancelOrderRequest request = new CancelOrderRequest(context, detail.orderId);
                NetRequestExecutor.execute(context, request, this);
                break;
            case R.id.button_ok_bottom:
                popup.dismiss();
                break;
        }
    }

    public interface intfaceClickOrderClear {
        void clearOrder();
    }
}
