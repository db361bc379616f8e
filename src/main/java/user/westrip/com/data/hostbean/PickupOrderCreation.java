/*
 * Gathers the fields of an airport pickup order as one serializable object: airport and terminal,
 * flight number, registration id and landing time, the pickup sign choice and name, destination
 * address and location, start city, and contact, passenger and urgent-contact details. It has no
 * constructor, so each public field keeps its Java default until a caller sets it.
 */
package user.westrip.com.data.hostbean;

import java.io.Serializable;

public class PickupOrderCreation implements Serializable {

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
    public String airportTerminal;
    public double serviceDistance;
    public double pricePayActual;
    public String couponId;
    public String accountCouponId;
    /**
     * A double here, whereas DropOffOrderCreation keeps the same field as a String.
     */
    public double orderPriceC;
    public int contactAreaCode;
    public String contactMobile;
    public String contactName;
    public int continentId;
    public String continentName;
    public String flightNumber;
    public String carName;
    public String flightRegId;
    public String flightLandTime;
    public int luggageNum;
    public String passengerAreaCode;
    public String passengerMobile;
    public String passengerName;
    /**
     * A plain boolean that defaults to false, separate from the name string held in
     * pickUpSignName.
     */
    public boolean pickupSign;
    public String pickUpSignName;
    public String serviceTime;
    public String destAddress;
    /**
     * The destination's latitude and longitude as a Poi, separate from airportAddressPoi; it is
     * null unless assigned.
     */
    public Poi destPoi;
    public String destName;
    public String urgentContactAreaCode;
    public String urgentContactMobile;
    public String urgentContactName;
    public String userRemark;
    public String wechatAccount;
    public String countryName;
    public int countryId;
    /**
     * Kept next to cityId and cityName, so the start city can be recorded separately from the
     * order's city.
     */
    public int startCityId;
    public String startCityName;
    public boolean orderForSomeoneElse;
}
