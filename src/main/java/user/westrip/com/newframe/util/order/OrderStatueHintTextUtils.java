/*
 * Maps order status codes to string resource ids for an order hint line and resolves them with a
 * Context. Codes stored as null (111, 600, 610, 890) and codes never stored both read back as
 * null, so getOrderStatueHintText returns null for them. Later puts overwrite earlier ones, so 220
 * and 310 end up with again_order_statue_hint_text while 400 keeps success_order_statue_hint_text.
 */
package user.westrip.com.newframe.util.order;

import android.content.Context;
import android.util.SparseArray;

import user.westrip.com.R;

public class OrderStatueHintTextUtils {
    private SparseArray<Integer> orderStatueHintTextList = new SparseArray<>();

    public static OrderStatueHintTextUtils newInstance() {
        return new OrderStatueHintTextUtils();
    }


    public OrderStatueHintTextUtils() {
        init();
    }


    public void init() {
        /**
         *
         *交易成功 再次预定
         *
         */
        orderStatueHintTextList.put(220, R.string.success_order_statue_hint_text);
        orderStatueHintTextList.put(310, R.string.success_order_statue_hint_text);
        orderStatueHintTextList.put(400, R.string.success_order_statue_hint_text);
        /**
         *
         * 支付超时
         *
         */
        orderStatueHintTextList.put(111, null);

        /**
         *
         * 订单取消
         *
         */
        orderStatueHintTextList.put(600, null);
        // An explicit null entry reads back the same as an absent key, so getOrderStatueHintText
        // returns null for it.
        orderStatueHintTextList.put(610, null);
        orderStatueHintTextList.put(890, null);


        /**
         *
         *交易成功 再次预定
         *
         */

        orderStatueHintTextList.put(220, R.string.again_order_statue_hint_text);
        // This second put for 220 and 310 replaces the success text set above, because SparseArray
        // keeps only the last value for each key.
        orderStatueHintTextList.put(310, R.string.again_order_statue_hint_text);

        /**
         *
         * 完成
         *
         */
        orderStatueHintTextList.put(500, R.string.again_order_statue_hint_text);

        /**
         *
         * 客诉中
         *
         */
        orderStatueHintTextList.put(800, R.string.wait_order_statue_hint_text);


        /**
         *
         * 退款中
         *
         */
        orderStatueHintTextList.put(810, R.string.refund_order_statue_hint_text);


        /**
         *
         * 待支付
         *
         */
        orderStatueHintTextList.put(100, R.string.pay_tips_order_statue_hint_text);
        // 1000 shares the payment-tip text with 100.
        orderStatueHintTextList.put(1000, R.string.pay_tips_order_statue_hint_text);
    }

    public String getOrderStatueHintText(Context context, int statue) {
        if (null == orderStatueHintTextList.get(statue)) {
            // Callers must handle null, which comes back both for null entries and for unknown
            // codes.
            return null;
        } else {
            // The second lookup is unboxed to a string resource id and resolved through the
            // Context.
            return context.getString(orderStatueHintTextList.get(statue));
        }
    }
}
