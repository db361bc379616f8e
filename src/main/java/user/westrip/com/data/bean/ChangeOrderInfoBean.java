package user.westrip.com.data.bean;

/**
 * Every field is a String held as given, except orderForSomeoneElse. That one is a boxed Boolean,
 * and null there means it is unset.
 */
public class ChangeOrderInfoBean {

    //使用时间   格式《2016-11-11 11:10》
    public String serviceTime;
    //订单id
    public String orderId;
    //联系人
    public String contactName;
    //联系人电话
    public String contactMobile;
    //联系人电话区号
    public String contactAreaCode;
    //微信
    public String serviceContactWechat;
    //紧急联系人
    public String urgentContactName;
    //紧急联系人电话
    public String urgentContactMobile;
    //紧急联系人电话区号
    public String urgentContactAreaCode;
    //乘客和联系人是不是同一人
    public Boolean orderForSomeoneElse;
    //乘客
    public String passengerName;
    //乘客电话
    public String passengerMobile;
    //乘客电话区号
    public String passengerAreaCode;
    //接机牌
    public String pickUpSignName;
    //备注
    public String userRemark;
}
