/*
 * Collects the values of an order as public fields, from passenger counts and car type through
 * contact, passenger and urgent-contact details to a route list. The class is Serializable, so an
 * instance can be passed whole. It has no constructor, so unset numbers default to 0, the boolean
 * to false and references to null.
 */
package user.westrip.com.data.hostbean;

import java.io.Serializable;
import java.util.ArrayList;

import user.westrip.com.data.bean.BusTayRouteBean;

public class DailyOrderCreation implements Serializable {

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
    /**
     * The contact area code is an int, while passengerAreaCode and urgentContactAreaCode are
     * Strings, so the two kinds are filled differently.
     */
    public int contactAreaCode;
    public String contactMobile;
    public String contactName;
    public int continentId;
    public String continentName;
    public String couponId;
    public String accountCouponId;
    public int countryId;
    public String countryName;
    public int luggageNum;
    public boolean orderForSomeoneElse;

    public String passengerAreaCode;
    public String passengerMobile;
    public String passengerName;
    public double pricePayActual;
    public String serviceAddress;
    public String serviceAddressDetails;
    /**
     * Location as a Poi holding latitude and longitude strings; it stays null unless assigned.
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
    /**
     * Route entries of type BusTayRouteBean. No constructor creates the list, so it is null until
     * assigned.
     */
    public ArrayList<BusTayRouteBean> orderTourVOList;
}
