/*
 * Shows the payment section of an order's details. setOrderInfo first hides the four optional
 * rows, then shows each one whose source string is not empty. It also labels the order type by
 * numeric code and splits the price into a base amount and a child-seat amount. Rows for coupon,
 * SIM card and insurance depend on other order fields, and source 4001 hides insurance and SIM
 * card at the end.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.feezu.liuli.timeselector.Utils.TextUtil;

import user.westrip.com.R;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.utils.OrderUtils;

public class OrderInfoPayStateView extends LinearLayout {

    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.count_layout)
    LinearLayout countLayout;
    @BindView(R.id.simCrdeLayout)
    LinearLayout simCrdeLayout;
    @BindView(R.id.text_m_one)
    TextView textMOne;
    @BindView(R.id.changertext)
    TextView changertext;
    @BindView(R.id.text_m_two)
    TextView textMTwo;
    @BindView(R.id.discont_text)
    TextView discontText;
    @BindView(R.id.discont_Layout)
    LinearLayout discontLayout;
    @BindView(R.id.text_m_three)
    TextView textMThree;
    @BindView(R.id.item_insurance)
    LinearLayout itemInsurance;
    @BindView(R.id.order_type_text)
    TextView orderTypeText;
    @BindView(R.id.payLayout)
    LinearLayout payLayout;
    @BindView(R.id.payText)
    TextView payText;
    @BindView(R.id.payTimeLayout)
    LinearLayout payTimeLayout;
    @BindView(R.id.payTimeText)
    TextView payTimeText;
    @BindView(R.id.createTimeLayout)
    LinearLayout createTimeLayout;
    @BindView(R.id.createTimeText)
    TextView createTimeText;
    @BindView(R.id.cancelLayout)
    LinearLayout cancelLayout;
    @BindView(R.id.cancelText)
    TextView cancelText;

    public OrderInfoPayStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_order_info_payinfo, this);
        ButterKnife.bind(this);
    }

    /**
     * Hiding these rows first means a view reused for another order shows no payment, creation or
     * cancel time left from the previous one.
     */
    private void initBoolean() {
        createTimeLayout.setVisibility(GONE);
        cancelLayout.setVisibility(GONE);
        payTimeLayout.setVisibility(GONE);
        payLayout.setVisibility(GONE);
    }

    public void setOrderInfo(OrderBean orderInfo) {
        initBoolean();

        if (!TextUtils.isEmpty(orderInfo.orderPaidChannelName)) {
            payLayout.setVisibility(VISIBLE);
            payText.setText(orderInfo.orderPaidChannelName);
        }

        if (!TextUtils.isEmpty(orderInfo.orderPaidTime)) {
            payTimeLayout.setVisibility(VISIBLE);
            payTimeText.setText(orderInfo.orderPaidTime);
        }

        if (!TextUtils.isEmpty(orderInfo.createTime)) {
            createTimeLayout.setVisibility(VISIBLE);
            createTimeText.setText(orderInfo.createTime);
        }

        if (!TextUtils.isEmpty(orderInfo.orderCancelTime)) {
            cancelLayout.setVisibility(VISIBLE);
            cancelText.setText(orderInfo.orderCancelTime);
        }

        // Codes 6 and 2020 share one label, and any code not listed gets the generic prepaid
        // label.
        switch (orderInfo.orderType) {
            case 1000:
                orderTypeText.setText("接机预付费");
                break;
            case 1001:
                orderTypeText.setText("送机预付费");
                break;
            case 1002:
                orderTypeText.setText("单次接送预付费");
                break;
            case 6:
            case 2020:
                orderTypeText.setText("包车预付费");
                break;
            default:
                orderTypeText.setText("预付费");
                break;
        }

        // Holds the child-seat fee, which stays 0 when the order has none.
        int i = 0;
        if (orderInfo.childSeatsFee != 0) {
            i = orderInfo.childSeatsFee;
        }

        // The child-seat row is shown only when the child count is not zero.
        countLayout.setVisibility(orderInfo.childNumber != 0 ? VISIBLE : GONE);

        simCrdeLayout.setVisibility(orderInfo.simCardSupport == 0 ? GONE : VISIBLE);
        // The base amount leaves out the child-seat fee, so orderPrice 300 with childSeatsFee 50
        // shows a base of 250 and a seat line of "¥ 50".
        textMOne.setText("¥ " + OrderUtils.payDoubleTextStr(orderInfo.orderPrice - i));
        changertext.setText("儿童座椅 x " + orderInfo.childNumber);
        textMTwo.setText("¥ " + i);
        discontText.setText("- ¥ " + orderInfo.couponSaveMoney);
        // The coupon row is hidden when TextUtil.isEmpty reports the saved amount as empty.
        discontLayout.setVisibility(TextUtil.isEmpty(orderInfo.couponSaveMoney) ? GONE : VISIBLE);
        textMThree.setText("¥ " + orderInfo.pricePayActual);

        // Insurance is shown by default, and the SIM card row was set earlier, so source 4001 has
        // to come last to hide both.
        itemInsurance.setVisibility(VISIBLE);
        if (orderInfo.orderSource == 4001) {
            itemInsurance.setVisibility(GONE);
            simCrdeLayout.setVisibility(GONE);
        }
    }
}
