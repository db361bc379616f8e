/*
 * Gathers what the payment flow needs for one order: the order id, amount, order type code,
 * payment method code and, depending on the source, a transfer bean, chartered-car request, push
 * message or SIM purchase. Each constructor fills a different subset and leaves the rest null or
 * zero. The Context constructor rebuilds the data from the orderId:type:paymentId string kept by
 * UserEntity. isPaySucceed and outTradeNo are set by no constructor and start false and null.
 */
package user.westrip.com.data.bean;

import android.content.Context;

import java.io.Serializable;

public class OrderPayInfoBean implements Serializable {
    public int type;//订单类型
    public String orderPaymentId;//支付单id
    public double price;//支付金额
    public int payType;//0年卡，1微信支付,2支付余额
    public Long StorderId;//订单id
    public String paymentId;//支付单id(传递集团id)
    public boolean isPaySucceed;//  微信支付成功后 给我们页面传递的回调
    public TransferBean transferBean;
    public String orderItemId;
    public String outTradeNo;//支付宝返回的交易号

    public JPushMessageCallContent jPushMessageBean;
    public CharteredCarNewListRequestBean requestBean;

    public SIMPayBean simPayBean;

    /**
     * price arrives as a boxed Double and is unboxed into the double field, so a null price throws
     * NullPointerException here and in every sibling constructor.
     */
    public OrderPayInfoBean(Long orderId, Double price, int type, int payType, TransferBean transferBean){
        this.StorderId = orderId;
        this.price = price;
        this.type = type;
        this.payType = payType;
        this.transferBean = transferBean;
    }

    public OrderPayInfoBean(Long orderId, Double price, int type, int payType, CharteredCarNewListRequestBean requestBean){
        this.StorderId = orderId;
        this.price = price;
        this.type = type;
        this.payType = payType;
        this.requestBean = requestBean;
    }

    public OrderPayInfoBean(Long orderId, String orderItemId,Double price,int type,int payType){
        this.StorderId=orderId;
        this.orderItemId=orderItemId;
        this.price=price;
        this.type=type;
        this.payType=payType;
    }

    public OrderPayInfoBean(Long orderId,Double price,int type,int payType){
        this.StorderId=orderId;
        this.price=price;
        this.type=type;
        this.payType=payType;
    }
    /**
     * Delegates with payType 1, so (5L, "7", 20.0, 2) builds the same object as (5L, "7", 20.0, 2,
     * 1).
     */
    public OrderPayInfoBean(Long orderId, String orderItemId,Double price,int type){
        this(orderId,orderItemId,price,type,1);
    }
    /**
     * Delegates with payType 1, so (5L, 20.0, 2) equals (5L, 20.0, 2, 1).
     */
    public OrderPayInfoBean(Long orderId,Double price,int type){
        this(orderId,price,type,1);
    }


    public OrderPayInfoBean(Context activity) {
        // 读取下单成功后存储的orderId、type和paymentId，格式为 orderId:type:paymentId
        String[] strings = UserEntity.getUser().getPayOrderInfo(activity).split(":");
        // The stored string needs at least three colon-separated parts. For example, "123:1:abc"
        // gives orderId 123, type 1 and paymentId "abc"; a goods order adds its orderItemId as a
        // fourth part. Fewer than three parts throw
        // ArrayIndexOutOfBoundsException, and a non-numeric id or type throws
        // NumberFormatException. price stays 0.
        this.StorderId = Long.valueOf(strings[0]);
        this.type = Integer.valueOf(strings[1]);
        this.paymentId = String.valueOf(strings[2]);//接收上个界面传过来的集团id
        this.orderItemId = strings.length > 3 ? strings[3] : null;
        this.payType = 1;
    }

    /**
     * Builds an extra-fee payment from a push message: the order id and the additional fee amount
     * come from the message, with payType 2 and type 4.
     */
    public OrderPayInfoBean(JPushMessageCallContent jPushMessageBean) {
        this.jPushMessageBean = jPushMessageBean;
        this.StorderId = jPushMessageBean.getOrderId();
        this.price=jPushMessageBean.getAdditionalFeeAmount();
        this.payType=2;
        this.type=4;
    }

    /**
     * Sets type 5 and payType 3 and takes the price from the SIM bean; StorderId stays null, so
     * code that unboxes it must allow for that.
     */
    public OrderPayInfoBean(SIMPayBean simPayBean){
        this.type=5;
        this.payType=3;
        this.simPayBean=simPayBean;
        this.price=simPayBean.getSetPrice();
    }
}
