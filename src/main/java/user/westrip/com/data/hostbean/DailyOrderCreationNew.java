/*
 * Holds the same order fields as DailyOrderCreation, adds orderSource and spentReward, and keeps
 * its route list as BusTayRouteNewBean entries. Unlike DailyOrderCreation, it does not implement
 * Serializable. With no constructor, every field starts at its Java default until a caller sets
 * it.
 */
package user.westrip.com.data.hostbean;

import java.util.ArrayList;

import user.westrip.com.data.bean.BusTayRouteNewBean;

public class DailyOrderCreationNew {
    public String priceSnapshotSign;
    public int adultNum;
    public int childNum;
    public String childSeatsFee;
    public String priceSnapshotId;
    public int carTypeId;
    public String carTypeName;
    public String carDescription;
    public int cityId;
    public String cityName;
    public double orderPriceC;
    public int contactAreaCode;
    public String contactMobile;
    public String contactName;
    public int continentId;
    public String continentName;
    public double pricePayActual;
    public String couponId;
    public String accountCouponId;
    public int luggageNum;
    public String passengerAreaCode;
    public String passengerMobile;
    public String passengerName;
    public String serviceAddress;
    public String serviceAddressDetails;
    /**
     * Latitude and longitude strings wrapped in a Poi; it stays null unless assigned.
     */
    public  Poi serviceAddressPoi;
    public String serviceEndDate;
    public String serviceStartDate;
    public String serviceTime;
    public double serviceDistance;
    public String urgentContactAreaCode;
    public String urgentContactMobile;
    public String urgentContactName;
    public String userRemark;
    public String wechatAccount;
    public String countryName;
    public int countryId;
    public boolean orderForSomeoneElse;
    public String orderSource; //订单来源
    /**
     * Kept as a whole number, so it is 0 when left unset.
     */
    public int spentReward; //使用的积分
    /**
     * Null until assigned, because nothing creates the list.
     */
    public ArrayList<BusTayRouteNewBean> orderTourVOList;
}
