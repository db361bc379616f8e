/*
 * Prices for extra car services (pickup sign, check-in and two child-seat tiers), held as numeric
 * strings as in the sample.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class CarAdditionalServicePrice implements Serializable{

    /*"pickupSignPrice": "70000",
            "checkInPrice": "0",
            "childSeatPrice1": "1100",
            "childSeatPrice2": "800"*/
    public String pickupSignPrice;
    public String checkInPrice;
    public String childSeatPrice1;
    public String childSeatPrice2;

}
