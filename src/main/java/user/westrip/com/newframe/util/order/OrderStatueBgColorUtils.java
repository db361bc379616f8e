/*
 * Maps order status codes to colour resource ids and resolves them to colour ints through
 * ContextCompat. Codes fall into three groups that share colours, and any code not registered
 * falls back to common_red; 100, for example, is absent and so comes out red.
 */
package user.westrip.com.newframe.util.order;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import user.westrip.com.R;

/**
 * 获取对应的订单状态颜色
 */
public class OrderStatueBgColorUtils {

    /**
     * Values are resource ids, stored boxed as Integer so that an unknown code reads back as null.
     */
    private SparseArray<Integer> colorRes = new SparseArray<>();

    public static OrderStatueBgColorUtils newInstance() {
        return new OrderStatueBgColorUtils();
    }

    public OrderStatueBgColorUtils() {
        init();
    }

    public void init() {
        // 220, 310 and 400 share basic_orderinfo_two.
        colorRes.put(220, R.color.basic_orderinfo_two);// 交易成功
        colorRes.put(310, R.color.basic_orderinfo_two);
        colorRes.put(400, R.color.basic_orderinfo_two);

        colorRes.put(111, R.color.basic_orderinfo_three);// 支付超时 订单取消 交易完成 退款中 等状态
        colorRes.put(500, R.color.basic_orderinfo_three);
        colorRes.put(600, R.color.basic_orderinfo_three);
        colorRes.put(610, R.color.basic_orderinfo_three);
        colorRes.put(890, R.color.basic_orderinfo_three);
        colorRes.put(810, R.color.basic_orderinfo_three);

        colorRes.put(800, R.color.basic_orderinfo_foue);// 客诉中 等待评价
        colorRes.put(410, R.color.basic_orderinfo_foue);
    }

    public int getOrderStatueColor(Context context, int statue) {
        // The null check runs before unboxing; passing a null Integer to getColor would throw
        // NullPointerException.
        if (null == colorRes.get(statue)) {
            return ContextCompat.getColor(context, R.color.common_red);
        } else {
            // The second get repeats the lookup and is unboxed to a resource id.
            return ContextCompat.getColor(context, colorRes.get(statue));
        }
    }
}
