/*
 * Shows an order card in the IM chat list from an OrderInfoMessage and opens that order's detail
 * screen when the card is tapped. bind fills four text views from the message once ButterKnife has
 * bound the fields. The click handler picks a destination activity from the numeric order type,
 * passes the order id along, starts that activity and then finishes the current one.
 */
package user.westrip.com.adapter.item;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;

import user.westrip.com.R;
import user.westrip.com.activity.BaseActivity;
import user.westrip.com.activity.CharteredOrderInfoNewActivity;
import user.westrip.com.activity.PickupOrderInfoActivity;
import user.westrip.com.activity.SendOrderInfoActivity;
import user.westrip.com.adapter.IMChatAdapter;
import user.westrip.com.data.im.OrderInfoMessage;

/**
 * The message is fixed at construction, so every bind reads the same values again.
 */
public class IMChatOrderInfoItemModel extends EpoxyModel<RelativeLayout> implements IMChatAdapter.ItemReadStateListener {
    private OrderInfoMessage orderInfoMessage;

    public IMChatOrderInfoItemModel(OrderInfoMessage infoMessage) {
        this.orderInfoMessage = infoMessage;
    }

    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_info)
    TextView orderInfo;
    @BindView(R.id.order_data)
    TextView orderData;
    @BindView(R.id.order_price)
    TextView orderPrice;

    @Override
    public void bind(RelativeLayout widget) {
        super.bind(widget);
        // Fields must be bound to this widget before any setText, because Epoxy may pass the model
        // a different recycled view on each bind.
        ButterKnife.bind(this, widget);
        // The id is shown after a fixed label; the other three values go into their views
        // unchanged.
        orderNumber.setText("订单号：" + orderInfoMessage.getOrderId());
        orderInfo.setText(orderInfoMessage.getOrderPlace());
        orderData.setText(orderInfoMessage.getOrderDate());
        orderPrice.setText(orderInfoMessage.getOrderPrice());
    }

    /**
     * Order cards show no read or unread label, so the adapter's read notification changes nothing
     * here.
     */
    @Override
    public void readState() {

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_im_order_info;
    }

    @OnClick(R.id.order_click_info)
    public void onViewClicked() {
        Intent intent = null;
        // The order type arrives as a string and is parsed to an int; for example, "1001" selects
        // SendOrderInfoActivity.
        switch (Integer.parseInt(orderInfoMessage.getOrderType())) {
            case 1000:
                intent = new Intent(orderPrice.getContext(), PickupOrderInfoActivity.class);
                break;
            case 1001:
                intent = new Intent(orderPrice.getContext(), SendOrderInfoActivity.class);
                break;
            case 2020:
                intent = new Intent(orderPrice.getContext(), CharteredOrderInfoNewActivity.class);
                break;
        }
        // Unknown order types have no detail page
        if (intent == null) {
            return;
        }
        // The order id travels under the key "OrderId", which each of the three activities must
        // read.
        intent.putExtra("OrderId", orderInfoMessage.getOrderId());
        orderPrice.getContext().startActivity(intent);
        ((BaseActivity) orderPrice.getContext()).finish();
    }
}
