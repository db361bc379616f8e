/*
 * Maps numeric order status codes to display labels, with UNKNOWN (-1) as the fallback. Both
 * lookups scan values() in declaration order and stop at the first match, so when two constants
 * share a code the earlier one wins: 500 resolves to SERVICE_COMPLETION with "服务完成", never to
 * SUCCESSFUL_TRADE2.
 */
package user.westrip.com.data.bean;

public enum OrderStatus {

    //    已创建（1000）；已取消（9001，9002，9300）；已付款（3000，5000，8001,6001）；
//已退款（9003）；已关闭（9100，9300）；行中（5100,5200，5300）；行程结束（5400）；
//    已完成（7100，7200）
    CREATED(1000, "等待支付"),//已创建
    CLOSED_BY_PAY_TIMEOUT(9001, "已取消"),//支付超时关闭
    CLOSED_BY_OK_CANCEL(9002, "已取消"),//行中商家手动关闭
    CLOSED_BY_MIS(9300, "已取消"),//后台关闭
    CLOSED_BY_USER_CANCEL(9100, "已取消"),//用户取消
    PAYED(3000, "派单中"),//派单中
    ORDER_DELIVERING(5000, "派单中"),//司导派单中
    IAASYASDSA(6001, "派单中"),//司导派单中
    COMPLAINT(6002, "客诉中"),//客诉中
    AOSADOKASKOD(8001, "退款中"),//用户申请退款
    CLOSED_BY_USER_REFUND(9003, "已退款"),
    GUIDE_BIND(5100, "司导已接单"),
    GUIDE_CONTACT(5101, "司导已联系乘客"),
    GUIDE_ARRIVED(5200, "司导已到达"),
    JOURNEY_STARTED(5300, "行程中"),
    COMPLAIN_REFUND(9004, "已取消"),
    JOURNEY_FINISHED(5400, "行程中"),
    //    已完成（7100,7200）；
    SERVICE_CONFIRMED(7100, "待评价"),//进去都待评价
    ORDER_FINISHED(7200, "已完成"),//已完成
    ASJDIOSAJDOISADIU(8002, "客诉退款审核中"),//客诉退款审核中
    SERVICE_COMPLETION(500, "服务完成"),
    SUCCESSFUL_PAYMENT(400, "交易成功"),
    SUCCESSFUL_PAYMENT2(410, "交易成功"),
    SUCCESSFUL_PAYMENT3(2200, "支付成功"),
    ORDER_PAYMENT_OVERTIME(111, "支付超时"),
    ORDER_CANCEL(600, "订单已取消"),
    ORDER_CANCEL2(610, "订单已取消"),
    ORDER_CANCEL3(890, "订单已取消"),
    Customer_complaint(800, "客诉中"),
    ORDER_REFUND(810, "订单退款中"),

    TO_BE_PAID(100, "待支付"),
    SUCCESSFUL_TRADE(220, "交易成功"),
    SUCCESSFUL_TRADE2(500, "交易成功"),
    SUCCESSFUL_TRADE3(310, "交易成功"),

    UNKNOWN(-1, "unknown");


    public  int code;
    public  String name;

    OrderStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the matching constant or UNKNOWN, so it never returns null; e.g. 0 gives UNKNOWN.
     */
    public static OrderStatus getStateBythis(int code) {
        for (OrderStatus state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return UNKNOWN;
    }

    /**
     * Returns only the label and gives null, not "unknown", for an unmatched code, so callers that
     * show it need a null check; -1 itself matches UNKNOWN and returns "unknown".
     */
    public static String getStateByCode(int code) {
        for (OrderStatus state : values()) {
            if (state.code == code) {
                return state.name;
            }
        }
        return null;
    }
}
