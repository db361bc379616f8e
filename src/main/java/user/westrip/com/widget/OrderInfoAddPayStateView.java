/*
 * Fills an order's additional fee section: status name, yen total, optional payment time and
 * channel rows, and one row per fee item. setOrderInfo can be called again for the same view. It
 * first removes rows added earlier, then hides the whole section when the order has no additional
 * fee.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import user.westrip.com.R;
import user.westrip.com.data.bean.AddPayItemBean;
import user.westrip.com.data.bean.OrderBean;

public class OrderInfoAddPayStateView extends LinearLayout {
    @BindView(R.id.parent_item_layout)
    LinearLayout parentItemLayout;
    @BindView(R.id.text_m_three)
    TextView textMThree;
    @BindView(R.id.createTimeText)
    TextView createTimeText;
    @BindView(R.id.createTimeLayout)
    LinearLayout createTimeLayout;
    @BindView(R.id.payTimeText)
    TextView payTimeText;
    @BindView(R.id.payLayout)
    LinearLayout payLayout;
    @BindView(R.id.payTimeLayout)
    LinearLayout payTimeLayout;
    @BindView(R.id.payText)
    TextView payText;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;

    /**
     * Inflates into this view and binds the fields, so they are ready once construction ends. The
     * only constructor is the two-argument one used when inflating from XML.
     */
    public OrderInfoAddPayStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_order_info_addpay, this);
        ButterKnife.bind(this);
    }

    private void initBoolean() {
        // Without this, each call would append a second copy of the fee rows.
        parentItemLayout.removeAllViews();
    }


    public void setOrderInfo(OrderBean mOrderInfo) {
        initBoolean();

        // Returns after hiding, leaving labels from an earlier order in place but invisible.
        if (!mOrderInfo.hasAdditionalFee) {
            parentLayout.setVisibility(GONE);
            return;
        }

        parentLayout.setVisibility(VISIBLE);

        // An empty status name or total leaves the previous text unchanged rather than clearing
        // it.
        if (!TextUtils.isEmpty(mOrderInfo.additionFeeStatusName)) {
            createTimeText.setText(mOrderInfo.additionFeeStatusName);
        }

        if (!TextUtils.isEmpty(mOrderInfo.additionFeeTotalStr)) {
            textMThree.setText("¥" + mOrderInfo.additionFeeTotalStr);
        }

        // The time and channel rows are hidden when their value is empty, so no blank label shows.
        if (!TextUtils.isEmpty(mOrderInfo.additionFeePaidTime)) {
            payTimeText.setText(mOrderInfo.additionFeePaidTime);
            payTimeLayout.setVisibility(VISIBLE);
        } else {
            payTimeLayout.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(mOrderInfo.additionFeePaidChannelName)) {
            payText.setText(mOrderInfo.additionFeePaidChannelName);
            payLayout.setVisibility(VISIBLE);
        } else {

            payLayout.setVisibility(GONE);
        }

        // additionalFeeDetailList must be non-null whenever hasAdditionalFee is true. Each entry
        // adds one row showing its name and its amount after a yen sign and a space; amount "30"
        // shows "¥ 30".
        for (int i = 0; i < mOrderInfo.additionalFeeDetailList.size(); i++) {
            AddPayItemBean bean = mOrderInfo.additionalFeeDetailList.get(i);
            // Inflating with a null parent drops the item root's layout params, so addView gives
            // the row the LinearLayout's defaults.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_order_info_pay, null);

            ((TextView) item.findViewById(R.id.info_text)).setText(mOrderInfo.additionalFeeDetailList.get(i).getFeeName());
            ((TextView) item.findViewById(R.id.value_text)).setText("\u00A5 " + mOrderInfo.additionalFeeDetailList.get(i).getFeeAmountStr());
            parentItemLayout.addView(item);
        }

    }


}
