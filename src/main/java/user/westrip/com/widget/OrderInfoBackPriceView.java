/*
 * Fills an order's refund section: refund type, charge, a coupon line and the refund amount. This
 * happens only when the order's status maps to CLOSED_BY_USER_REFUND or CLOSED_BY_OK_CANCEL. Each
 * setOrderInfo call first hides the section and the coupon row. Any other status leaves both
 * hidden, even on a view reused from a refunded order.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.feezu.liuli.timeselector.Utils.TextUtil;

import user.westrip.com.R;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.bean.OrderStatus;

public class OrderInfoBackPriceView extends LinearLayout {

    @BindView(R.id.createTimeText)
    TextView createTimeText;
    @BindView(R.id.clear_take_price)
    TextView clearTakePrice;
    @BindView(R.id.changertext)
    TextView changertext;
    @BindView(R.id.clear_discont_price)
    TextView clearDiscontPrice;
    @BindView(R.id.count_layout)
    LinearLayout countLayout;
    @BindView(R.id.clear_price)
    TextView clearPrice;
    @BindView(R.id.back_layout_one)
    LinearLayout backLayoutOne;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;

    public OrderInfoBackPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_order_info_back_pay, this);
        ButterKnife.bind(this);

    }

    /**
     * Resets visibility so refund details from a previous order don't stay on screen.
     */
    private void initBoolean() {
        backLayout.setVisibility(GONE);
        countLayout.setVisibility(GONE);
    }


    public void setOrderInfo(OrderBean mOrderInfo) {
        initBoolean();
        // getStateBythis maps the raw status to the enum. Only the two closed cases fill the view;
        // default leaves everything hidden.
        switch (OrderStatus.getStateBythis(mOrderInfo.orderStatus)) {
            case CLOSED_BY_USER_REFUND:
            case CLOSED_BY_OK_CANCEL:
                backLayout.setVisibility(VISIBLE);
                // Wraps the refund type in parentheses, so "X" shows "(X)". The amounts get a yen
                // sign and a space.
                createTimeText.setText("(" + mOrderInfo.refundType + ")");
                clearTakePrice.setText("¥ " + mOrderInfo.chargeBack);
                // The coupon label says whether the coupon is returned, following isReturnCoupon.
                if (mOrderInfo.isReturnCoupon) {
                    changertext.setText("优惠券抵扣金额(券可退)");
                } else {
                    changertext.setText("优惠券抵扣金额(券不可退)");
                }
                // The coupon row appears only when couponSaveMoney is non-empty. Otherwise it
                // stays hidden from initBoolean, though its label was still set.
                if (!TextUtil.isEmpty(mOrderInfo.couponSaveMoney)) {
                    countLayout.setVisibility(VISIBLE);
                    clearDiscontPrice.setText("¥ " + mOrderInfo.couponSaveMoney);
                }
                clearPrice.setText("¥ " + mOrderInfo.refundMoneny);
                break;
            default:
                break;
        }
    }


}
