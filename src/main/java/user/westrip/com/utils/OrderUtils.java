/*
 * Fills order and payment TextViews with prices, picking between the plain order price and a
 * coupon breakdown, and formats amounts to two decimals. Each of the three discontTextStr
 * overloads follows one rule: with no coupon data the saving line is hidden, otherwise it shows
 * the total and the amount taken off. Only the no-coupon path formats the price, through the
 * String version of payDoubleTextStr, which returns an empty string when the text does not parse.
 */
package user.westrip.com.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

import org.feezu.liuli.timeselector.Utils.TextUtil;

import user.westrip.com.data.bean.DiscontItemBean;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.xyjframe.util.LogHelper;

public class OrderUtils {

    /**
     * @param discountTextView
     * @param paymentTextView
     * @param couponSaveMoney
     * @param bean
     * @param orderPriceStr
     */
    public static void discontTextStr(TextView discountTextView, TextView paymentTextView, TextView couponSaveMoney, DiscontItemBean bean, String orderPriceStr) {
        // A null bean means no coupon applies: the payment shows the order price formatted, so
        // "88" becomes "¥88.00", and the discount label reads "no coupon available" in grey.
        if (bean == null) {
            couponSaveMoney.setVisibility(View.GONE);
            paymentTextView.setText("¥" + payDoubleTextStr(orderPriceStr));
            discountTextView.setText("无可用优惠券");
            discountTextView.setTextColor(Color.parseColor("#B0B3C1"));
        } else {
            couponSaveMoney.setVisibility(View.VISIBLE);
            // With a coupon, the payable amount and the saving are shown exactly as the bean
            // provides them, without two-decimal formatting.
            paymentTextView.setText("¥" + bean.getAmountPayment());
            // Here the order price is printed raw, so "88" stays "88" even though the no-coupon
            // path would show "88.00".
            couponSaveMoney.setText(
                    "总额: ¥ " + orderPriceStr + " 已减: ¥ " + bean.getPreferentialAmount());
            discountTextView.setText("-¥ " + bean.getPreferentialAmount());
            discountTextView.setTextColor(Color.parseColor("#FC466B"));
        }
    }

    /**
     * @param paymentTextView
     * @param couponSaveMoney
     * @param bean
     * @param orderPriceStr
     */
    public static void discontTextStr(TextView paymentTextView, TextView couponSaveMoney, DiscontItemBean bean, String orderPriceStr) {
        // Same choice as the overload above, for screens that show no separate discount label.
        if (bean == null) {
            couponSaveMoney.setVisibility(View.GONE);
            paymentTextView.setText("¥" + payDoubleTextStr(orderPriceStr));
        } else {
            couponSaveMoney.setVisibility(View.VISIBLE);
            paymentTextView.setText("¥" + bean.getAmountPayment());
            couponSaveMoney.setText(
                    "总额: ¥ " + orderPriceStr + " 已减: ¥ " + bean.getPreferentialAmount());
        }
    }

    /**
     * @param couponSaveMoney
     * @param bean
     */
    public static void discontTextStr(TextView couponSaveMoney, OrderBean bean) {
        // Visibility depends only on whether bean.couponSaveMoney is empty; bean itself must be
        // non-null.
        if (TextUtil.isEmpty(bean.couponSaveMoney)) {
            couponSaveMoney.setVisibility(View.GONE);
        } else {
            couponSaveMoney.setVisibility(View.VISIBLE);
            couponSaveMoney.setText(
                    "总额: ¥ " + bean.orderPriceStr + " 已减: ¥ " + bean.couponSaveMoney);
        }
    }

    /**
     * 保留两位小数
     *
     * @param amount
     * @return 格式化后的金额
     */
    public static String payDoubleTextStr(double amount) {
        // "0.00" always prints two decimals and keeps a zero integer part: 5 becomes "5.00" and
        // 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        // DecimalFormat rounds with its default half-even mode.
        return df.format(amount);
    }

    /**
     * 保留两位小数
     *
     * @param amount
     * @return 格式化后的金额，无法解析时为空串
     */
    public static String payDoubleTextStr(String amount) {
        try {
            // "12.5" gives "12.50"; text such as "abc" makes Double.valueOf throw
            // NumberFormatException, which is logged and turned into "".
            Double totalAmount = Double.valueOf(amount);
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(totalAmount);
        } catch (NumberFormatException e) {
            LogHelper.e(e);
            return "";
        }

    }
}
