/*
 * Maps numeric order status codes to the status text shown on the order details page. The
 * constructor fills a SparseArray once through init, and a lookup returns the stored text, or ""
 * for any code not in the table.
 */
package user.westrip.com.newframe.util.order;

import android.text.TextUtils;
import android.util.SparseArray;

/**
 * 订单详情页  订单状态提示文字
 */
public class OrderDetailsStatueTextUtils {

    private SparseArray<String> orderDetailsStatueTextList = new SparseArray<>();

    public static OrderDetailsStatueTextUtils newInstance() {
        return new OrderDetailsStatueTextUtils();
    }


    public OrderDetailsStatueTextUtils() {
        init();
    }

    public void  init(){
        // Several codes share one text: 220, 310 and 400 all give 交易成功, and 600, 610 and 890 all
        // give 订单已取消.
        orderDetailsStatueTextList.put(100, "待支付");
        orderDetailsStatueTextList.put(111, "订单支付超时已取消");
        orderDetailsStatueTextList.put(220, "交易成功");
        orderDetailsStatueTextList.put(310, "交易成功");
        orderDetailsStatueTextList.put(400, "交易成功");
        orderDetailsStatueTextList.put(410, "服务已完成");
        orderDetailsStatueTextList.put(500, "服务已完成");
        orderDetailsStatueTextList.put(800, "客诉中...");
        orderDetailsStatueTextList.put(810, "退款中...");
        orderDetailsStatueTextList.put(600, "订单已取消");
        orderDetailsStatueTextList.put(610, "订单已取消");
        orderDetailsStatueTextList.put(890, "订单已取消");
    }
    /**
     * 获取订单状态
     */
    public String getOrderStatueHintText(int status) {
        String s = orderDetailsStatueTextList.get(status);
        // A missing key yields null from SparseArray, which isEmpty turns into "", so callers
        // never get null.
        if (TextUtils.isEmpty(s)) return "";
        return s;
    }
}
