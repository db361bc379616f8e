/*
 * Holds the daily-service part of an order: address text and details, a map point, the number of
 * days, the service time, and the start and end dates.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.Date;

import user.westrip.com.data.hostbean.Poi;

public class DailyOrderDetail implements Serializable {


    /**
     * dailyServiceAddress : 天主教西方教会高等中级学校(Deng Bos)
     * dailyServiceAddressDetails :
     * dailyServiceDays : 2
     * dailyServiceAddressPoi : {"cityLat":33.4871,"cityLng":43.4871,"lat":33.5,"lng":43.5,"mapVendorType":11,"name":"天主教西方教会高等中级学校(Deng Bos)","poiType":3}
     * dailyServiceTime : 1561617631
     * dailyServiceStartDate : 1561617631
     * dailyServiceEndDate : 1561617631
     */

    String dailyServiceAddress;
    String dailyServiceAddressDetails;
    int dailyServiceDays;
    Poi dailyServiceAddressPoi;
    /**
     * Typed as Date while the sample shows a plain number, so whatever fills this field must
     * convert that number; the same applies to the two dates below.
     */
    Date dailyServiceTime;
    Date dailyServiceStartDate;
    Date dailyServiceEndDate;
}
