/*
 * Shows a full-screen popup that lists an order's extra fees and lets the user pay them. The
 * constructor stores the order, and initView fills in the total, the status and one inflated row
 * per fee entry. The pay button builds an OrderPayInfoBean from the order id and fee total, opens
 * PayActivity and finishes the host activity. The other two clickable views only dismiss the
 * popup.
 */
package user.westrip.com.widget;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import user.westrip.com.R;
import user.westrip.com.activity.BaseActivity;
import user.westrip.com.activity.PayActivity;
import user.westrip.com.data.bean.AddPayItemBean;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.bean.OrderPayInfoBean;

public class PopupWindowOrderAddPay {
    private PopupWindowCompat popup;
    private BaseActivity context;

    private View menuLayout;
    private OrderBean orderBean;
    @BindView(R.id.parent_item_layout)
    LinearLayout parentItemLayout;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.value_text)
    TextView valueText;
    @BindView(R.id.item_insurance)
    LinearLayout itemInsurance;
    public PopupWindowOrderAddPay(BaseActivity context, OrderBean orderBean) {
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_order_add_pay, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, menuLayout);
        this.context = context;
        // orderBean must be set before initView, which reads it right away.
        this.orderBean = orderBean;
        initView();
    }

    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Example: additionFeeTotalStr "120.00" shows "¥120.00", and a fee entry with amount "30"
     * shows "¥ 30" with a space. additionalFeeDetailList must be non-null; an empty list adds no
     * rows.
     */
    private void initView() {
        amount.setText("\u00a5"+orderBean.additionFeeTotalStr );
        valueText.setText(orderBean.additionFeeStatusName);
        for (int i = 0; i < orderBean.additionalFeeDetailList.size();i++){
            AddPayItemBean addPayItemBean = orderBean.additionalFeeDetailList.get(i);
            // Inflating with a null parent drops the row's own root layout params; addView then
            // gives it the list's default params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_info_pay_two,null);
            TextView infoText = view.findViewById(R.id.info_text);
            infoText.setText(orderBean.additionalFeeDetailList.get(i).getFeeName());
            // This local valueText is the row's own text view and hides the field of the same name
            // inside the loop.
            TextView valueText = view.findViewById(R.id.value_text);
            valueText.setText("\u00a5"+" "+orderBean.additionalFeeDetailList.get(i).getFeeAmountStr());
            parentItemLayout.addView(view);
        }
    }

    @OnClick({R.id.clear_popup, R.id.bottom_add_pay_info_text, R.id.bottom_add_pay})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Both the close control and the info text only dismiss the popup.
            case R.id.clear_popup:
            case R.id.bottom_add_pay_info_text:
                popup.dismiss();
                break;
            case R.id.bottom_add_pay:
                intent = new Intent(context, PayActivity.class);
                Bundle bundle = new Bundle();
                // orderId and additionFeeTotalStr must parse as numbers; otherwise valueOf throws
                // NumberFormatException before PayActivity opens.
                OrderPayInfoBean payInfoBean = new OrderPayInfoBean(Long.valueOf(orderBean.orderId), Double.valueOf(orderBean.additionFeeTotalStr), 4, 2);
                bundle.putSerializable("params",payInfoBean);
                intent.putExtras(bundle);
                context.startActivity(intent);
                // The host activity is finished right after starting PayActivity.
                context.finish();
                break;
            default:
                break;
        }
    }
}
