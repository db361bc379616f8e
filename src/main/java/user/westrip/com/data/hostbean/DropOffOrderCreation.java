/*
 * Gathers the fields of an airport order as one serializable object: airport name, code and
 * location, flight number, check-in assistance and fee, service address and times, and contact,
 * passenger and urgent-contact details. There is no constructor, so callers fill each public
 * field, and anything left out keeps its Java default.
 */
package user.westrip.com.data.hostbean;

import java.io.Serializable;

public class DropOffOrderCreation implements Serializable {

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
    public String airportAddress;
    public String airportAddressDetails;
    public Poi airportAddressPoi;
    public String airportCode;
    public String airportName;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing it while it is null
     * throws a NullPointerException.
     */
    public Boolean assistCheckIn;
    /**
     * Both order price fields are Strings here, while pricePayActual is a double and
     * DailyOrderCreation keeps orderPriceC as a double.
     */
    public String orderPriceC;
    public String orderPriceG;
    public int contactAreaCode;
    public String contactMobile;
    public double pricePayActual;
    public String couponId;
    public String accountCouponId;
    public String contactName;
    public int continentId;
    public String continentName;
    public String flightNumber;
    public String carName;
    public int luggageNum;
    public String passengerAreaCode;
    public String passengerMobile;
    public String passengerName;
    public String serviceAddress;
    public String serviceAddressDetails;
    public Poi serviceAddressPoi;
    public String serviceEndDate;
    public String serviceStartDate;
    public String serviceTime;
    /**
     * A whole-number int that is 0 when not set.
     */
    public int checkInFee;
    public double serviceDistance;
    public String urgentContactAreaCode;
    public String urgentContactMobile;
    public String urgentContactName;
    public String userRemark;
    public String wechatAccount;
    public String countryName;
    public int countryId;
    public boolean orderForSomeoneElse;
}
