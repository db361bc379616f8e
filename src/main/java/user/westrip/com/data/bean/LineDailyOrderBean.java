/*
 * Collects the request body for creating a daily-line order. Callers fill it only through setters,
 * and the class has no getters, so its values leave it only by serializing its fields directly.
 * Each field name is therefore a wire key, and renaming a field changes what the server receives.
 * Primitive fields that are never set keep their Java defaults (0, 0.0 or false), while unset
 * String and object fields stay null. The nested ServiceAddressPoiBean carries the coordinates of
 * the service address as a single sub-object.
 */
package user.westrip.com.data.bean;

/**
 * The body of a daily-line order (/ocenter/v1.0/c/order/creation/line), sent as JSON; the field
 * names are the keys the server expects.
 */
public class LineDailyOrderBean {

    /**
     * The passenger, seat and luggage counts are plain ints that are stored without any range
     * check, so a zero or negative count is kept exactly as the caller gives it.
     */
    private int adultNum;
    private int childNum;
    private int childSeats;
    /**
     * The three money fields use different types: childSeatsFee is a float, orderPriceC a double
     * and pricePayActual a String. A caller must convert each amount to its field's own type
     * before setting it.
     */
    private float childSeatsFee;
    private int carTypeId;
    private String carTypeName;
    private String carDescription;
    private int luggageNum;
    private int lineId;
    private String lineName;
    /**
     * days is set on its own and is never derived from serviceStartDate and serviceEndDate, so the
     * caller must keep the count and the two dates consistent.
     */
    private int days;
    private int cityId;
    private String cityName;
    private int continentId;
    private String continentName;
    private int countryId;
    private String countryName;
    private String contactAreaCode;
    private String contactMobile;
    private String contactName;
    /**
     * Three groups of name, area code and mobile follow: contact, passenger and urgent contact.
     * Each field is set independently, and nothing here checks that a group is filled together or
     * that orderForSomeoneElse agrees with the passenger fields.
     */
    private boolean orderForSomeoneElse;
    private String passengerAreaCode;
    private String passengerMobile;
    private String passengerName;
    private String urgentContactAreaCode;
    private String urgentContactMobile;
    private String urgentContactName;
    /**
     * The field keeps the "is" prefix in its name, so its key does too. Its setter is
     * setIsAutoDeliver, not the shorter setAutoDeliver form.
     */
    private boolean isAutoDeliver;
    private double orderPriceC;
    private String pricePayActual;
    /**
     * The snapshot id and its sign are stored exactly as given; nothing in this class pairs or
     * checks them.
     */
    private String priceSnapshotId;
    private String priceSnapshotSign;
    private String orderSource;
    private String thirdOrderId;
    /**
     * accountCouponId and couponId are separate fields, each set and stored independently of the
     * other.
     */
    private String accountCouponId;
    private String couponId;
    private String serviceAddress;
    private String serviceAddressDetails;
    /**
     * The coordinates sit under a single nested serviceAddressPoi object rather than as two flat
     * fields. The object stays null until setServiceAddressPoi is called.
     */
    private ServiceAddressPoiBean serviceAddressPoi;
    private int serviceDistance;
    /**
     * Dates and time are kept as preformatted strings and are neither parsed nor compared here.
     * The caller must supply the form the server expects and make sure the end date is not before
     * the start.
     */
    private String serviceStartDate;
    private String serviceEndDate;
    private String serviceTime;
    private String userRemark;
    private String wechatAccount;

    public void setAdultNum(int adultNum) {
        this.adultNum = adultNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public void setChildSeats(int childSeats) {
        this.childSeats = childSeats;
    }

    public void setChildSeatsFee(float childSeatsFee) {
        this.childSeatsFee = childSeatsFee;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCarDescription(String carDescription) {
        this.carDescription = carDescription;
    }

    public void setLuggageNum(int luggageNum) {
        this.luggageNum = luggageNum;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContinentId(int continentId) {
        this.continentId = continentId;
    }

    public void setContinentName(String continentName) {
        this.continentName = continentName;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setContactAreaCode(String contactAreaCode) {
        this.contactAreaCode = contactAreaCode;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setOrderForSomeoneElse(boolean orderForSomeoneElse) {
        this.orderForSomeoneElse = orderForSomeoneElse;
    }

    public void setPassengerAreaCode(String passengerAreaCode) {
        this.passengerAreaCode = passengerAreaCode;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setUrgentContactAreaCode(String urgentContactAreaCode) {
        this.urgentContactAreaCode = urgentContactAreaCode;
    }

    public void setUrgentContactMobile(String urgentContactMobile) {
        this.urgentContactMobile = urgentContactMobile;
    }

    public void setUrgentContactName(String urgentContactName) {
        this.urgentContactName = urgentContactName;
    }

    public void setIsAutoDeliver(boolean isAutoDeliver) {
        this.isAutoDeliver = isAutoDeliver;
    }

    public void setOrderPriceC(double orderPriceC) {
        this.orderPriceC = orderPriceC;
    }

    public void setPricePayActual(String pricePayActual) {
        this.pricePayActual = pricePayActual;
    }

    public void setPriceSnapshotId(String priceSnapshotId) {
        this.priceSnapshotId = priceSnapshotId;
    }

    public void setPriceSnapshotSign(String priceSnapshotSign) {
        this.priceSnapshotSign = priceSnapshotSign;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    public void setAccountCouponId(String accountCouponId) {
        this.accountCouponId = accountCouponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceAddressDetails(String serviceAddressDetails) {
        this.serviceAddressDetails = serviceAddressDetails;
    }

    public void setServiceAddressPoi(ServiceAddressPoiBean serviceAddressPoi) {
        this.serviceAddressPoi = serviceAddressPoi;
    }

    public void setServiceDistance(int serviceDistance) {
        this.serviceDistance = serviceDistance;
    }

    public void setServiceStartDate(String serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public void setServiceEndDate(String serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    /**
     * This class is static, so it can be built without an outer order. latitude and longitude are
     * Strings, so the caller formats the numbers itself, for example the double 48.8566 set as
     * "48.8566", and no range check is made.
     */
    public static class ServiceAddressPoiBean {

        private String latitude;
        private String longitude;

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
