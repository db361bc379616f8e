/*
 * Maps order status codes to the shorter status labels used on order list items, with the same
 * codes as the details-page table. Texts differ per code, such as 410 giving 等待评价 here; a lookup
 * returns "" for any unknown code.
 */
package user.westrip.com.newframe.util.order;

import android.text.TextUtils;
import android.util.SparseArray;

/**
 * 订单列表标记订单提示字体
 */
public class OrderListItemStatueTextUtils {

    private SparseArray<String> orderStatueHintTextList = new SparseArray<>();

    public static OrderListItemStatueTextUtils newInstance() {
        return new OrderListItemStatueTextUtils();
    }


    public OrderListItemStatueTextUtils() {
        init();
    }

    public void init(){
        // Codes absent from this table, such as 1000, fall back to "" in getOrderStatueHintText.
        orderStatueHintTextList.put(100, "待支付");
        orderStatueHintTextList.put(111, "支付超时");
        orderStatueHintTextList.put(220, "交易成功");
        orderStatueHintTextList.put(310, "交易成功");
        orderStatueHintTextList.put(400, "交易成功");
        orderStatueHintTextList.put(410, "等待评价");
        orderStatueHintTextList.put(500, "已完成");
        orderStatueHintTextList.put(800, "客诉中");
        orderStatueHintTextList.put(810, "退款中");
        orderStatueHintTextList.put(600, "已取消");
        orderStatueHintTextList.put(610, "已取消");
        orderStatueHintTextList.put(890, "已取消");
    }

    /**
     * 获取订单状态
     */
    public String getOrderStatueHintText(int status) {
        String s = orderStatueHintTextList.get(status);
        // isEmpty treats a missing (null) entry as empty and returns "", never null.
        if (TextUtils.isEmpty(s)) return "";
        return s;
    }
}
