/*
 * Holds a pickup order's flight, airport, destination and sign data with typed Poi and Date
 * values; the fields are package-private with no accessors, so only classes in this package or
 * reflection can set them.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.Date;

import user.westrip.com.data.hostbean.Poi;

public class PickUpOrderDetail implements Serializable {
    String flightNo;
    String pickupFlightRegId;
    String pickupAirportCode;
    String pickupAirportName;
    String pickupAirportAddress;
    Poi pickupAirportPoi;
    String pickupAirportAddressDetails;
    String destinationName;
    String destinationAddress;
    Poi destinationPoi;
    String pickupAirportTerminal;
    Date pickupFlightLandTime;
    Date pickupServiceTime;
    String pickupSignName;
    int pickupSign;
}
