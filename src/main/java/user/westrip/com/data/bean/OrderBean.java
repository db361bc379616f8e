/*
 * Describes one order as a flat set of public fields, grouped by the headings below into user,
 * driver-guide, order-type, car, payment, cancellation, insurance, review and extra-fee data.
 * Gson's @SerializedName is imported for the one field whose JSON key differs from its name.
 * Serializable lets a whole order be written out with Java serialization and read back. The class
 * holds no logic: callers read the fields directly and turn orderStatus into a label through
 * OrderStatus.getStateBythis or getStateByCode, where an absent status stays 0, which matches no
 * code and so gives UNKNOWN or null.
 */
package user.westrip.com.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable{
    // 订单信息
    public String orderId;
    // 用户ID 及 手机号
    public String userId;
    public String userAreaCode1;
    public String userMobilePhone1;
    // 司导ID 及 手机号
    public String guideId;
    public String guideAreaCode;
    public String guideMobilePhone;
    // 订单状态
    public int orderStatus;
    // 订单金额
    public String pricePayActual;
    //用户名
    public String userName;
    public String userRemark;
    //下单类型：0，pc；1，目的地；2，接机；3，送机；4，跨城
    public int orderType;
    // 目的地订单
    public String createTime;
    public String destinationName;
    public String destinationAddress;
    public String destinationPoi;
    // 接机订单
    public String flightNo;
    public String pickupServiceTime;
    public String pickupAirportCode;
    public String pickupAirportName;
    public String pickupAirportAddress;
    public String pickupAirportPoi;
    public String pickupAirportAddressDetails;
    public String pickupAirportTerminal;
    /**
     * Gson fills this field from the JSON key carTypeName, not from a key named carLicenseNumber,
     * and writes that same key when it serializes the object.
     */
    @SerializedName("carTypeName")
    public String carLicenseNumber;
    // 单次 跨城市 包车
    public String singleTripServiceTime;
    public String singleTripDestAddress;
    public String singleTripDestPoi;
    public String singleTripDestAddressDetail;
    public String singleTripOriginAddress;
    public String singleTripOriginAddressDetail;
    public String singleTripOriginPoi;


    public  String pickupFlightLandTime;
    public String pickupFlightRegId;
    // 签名，姓名，电话
    public String passengerName;
    public String passengerAreaCode;
    public String passengerMobile;
    public String guideAssignTime;
    // 服务
    public String serviceTime;
    public int serviceStartMinutes;
    // 车辆信息
    public String lineId;
    public String lineName;
    public String carName;
    public String carId;
    public String carDescription;
    public String carPlateNumber;
    public String carActualTypeName;
    public int carActualTypeId;
    public int carTypeId;
    public String dropoffServiceAddress;
    public String dropoffServiceAddressDetails;
    public String dropoffServiceAddressPoi;
    public String pickupSignName;
    public int pickupSign;
    public String dropoffServiceTime;
    public int childSeats;

    // 订单来源
    public int orderSource;
    // 支付方式
    public String orderPaidChannelName;
    public String orderPaidTime;
    // 取消订单
    public String orderCancelTime;
    public String orderCancelReason;
    // 司导信息
    public String guideName;
    public String guideAvatar;
    public String guideWechat;
    public int guideRoleId;
    public String guideRoleName;
    public String captainFleetName;
    public String guideTakeTime;
    public String guideArriveTime;
    // 完成服务
    public String orderCompleteTime;
    // 服务联络人
    public String serviceContactName;
    public String serviceContactAreaCode;
    public String serviceContactMobile;
    public String serviceContactWechat;
    // 酒店信息
    public String serviceHotelAreaCode;
    public String serviceHotelTelephone;
    // 城市身份
    public int serviceCountryId;
    public int serviceContinentId;
    public int serviceCityId;
    public String serviceCityName;
    public String guideServiceStartTime;
    /** 是否为急单 */
    public int orderUrgent;
    /** 紧急联系人 */
    public String urgentContactName;
    public String urgentContactAreaCode;
    public String urgentContactMobile;
    // 包车订单
    public  String dailyServiceTime;
    public  String dailyServiceAddressPoi;
    public  String dailyServiceAddress;
    public  String dailyServiceAddressDetails;
    /**
     * A primitive int, so it reads 0 when the JSON leaves it out, which cannot be told apart from
     * a real 0.
     */
    public int dailyServiceDays;
    /**
     * A boxed Long, so it is null rather than 0 when absent, and unboxing it unchecked throws
     * NullPointerException; per its note the stored value is the balance times 100, e.g. 12345
     * stands for 123.45.
     */
    public Long userFundAccount; //可用余额*100
    public String couponSaveMoney; //优惠券所省金额
    /** 司导服务里程*/
    public Double serviceDistance;
    public  int spentReward; //抵扣的足迹值

    public String  tourCityInfo;
    /** 年卡订单   */
    public Boolean newOrder;
    public String orderCloseTime;
    /** 险种 */
    public String showInsuranceType ;
    /** 车辆座位数 */
    public int carSeatNum ;
    /** 是否为保险手动改签 */
    public Boolean insuranceDelayFlag ;
    /** 是否为保险订单 */
    public Boolean hasOrderInsurance;
    /** 用户是否已读 */
    public Boolean orderRead ;
    /** 儿童人数 */
    public int childNumber;
    /** 成人人数 */
    public int adultNumber;
    /** 行李数 */
    public int luggageNum;
    public int tourDay;
    /** 留言 */
    public String userComment;
    /** 评价等级0：不评价，1：好评，2：差评 */
    public int userCommentStatus;
    /** 投诉时间 */
    public String userComplainTime;
    /** 投诉内容 */
    public String userComplainRemark;
    public int adminCommentStatus;
    /** 管理员评论 */
    public String adminComment;
    /** 管理员评论时间 */
    public String adminCommentTime;
    /** 评论时间 */
    public String userCommentTime;
    public String dailyServiceStartDate;
    public String dailyServiceEndDate;
    public String refundType;
    /**
     * Refund amount held as text, like pricePayActual, while orderPrice and the fee fields below
     * are typed Double, so amounts need parsing before any arithmetic.
     */
    public String refundMoneny;
    public String orderPriceStr;
    public int orderExpireTime;
    /**
     * A boxed Double that is null when the key is absent, so check it before unboxing;
     * orderPriceStr carries a price as text alongside it.
     */
    public Double orderPrice;
    public int orderPaidChannel;

    public String chargeBack; //是否已退款
    public int orderForSomeoneElse;
    /**
     * Boxed like orderPrice, so a missing fee arrives as null, whereas the int fee fields below
     * read 0.
     */
    public Double pickupSignFee;//接机标识牌费用
    public int simCardSupport;//是否需要随车备卡
    public int childSeatsFee;//儿童座椅费用
    public int dropoffAssistCheckin;//送机协助登机手续
    public int dropoffAssistCheckinFee;//送机协助登机手续费用
    public String dropoffAirportCode;
    public String dropoffAirportName;
    public String dropoffAirportAddress;
    public String dropoffAirportPoi;
    public String dropoffAirportAddressDetails;
    public String additionFeeTotalStr;
    public String prickupAirportCityName;
    public String drooiffAssistCheckinFee;

    /**
     * A primitive boolean, so an absent key leaves it false.
     */
    public  boolean isReturnCoupon;

    /**
     * Null, not an empty list, when the key is missing, so check for null before iterating.
     */
    public List<AddPayItemBean> additionalFeeDetailList;

    public Boolean isFullRefund;
    public int additionFeeStatus;//补款单状态，0：未生成待支付；1：未支付；2：已支付
    public String additionFeeStatusName;
    public String additionFeePaidTime;
    public String additionFeePaidChannelName;


    /**
     * Boxed Boolean flags such as this one, isFullRefund and hasOrderPolicy can be null; comparing
     * with Boolean.TRUE.equals avoids an unboxing NullPointerException.
     */
    public Boolean hasAdditionalFee;        //是否有补款单

    /**
     * Declared as the concrete ArrayList, which Gson creates directly; it is null when the
     * itinerary key is absent.
     */
    public ArrayList<BusTayRouteBase> orderTourDetailOVList;//包车行程列表

    public int captainId;//队长id
    //保险是否有保单
    public Boolean hasOrderPolicy;
    /** 保单在线路径 */
    public String orderPolicyUrl ;
    //是否有紧急联络人
    public Boolean hasUrgentContact;

}
