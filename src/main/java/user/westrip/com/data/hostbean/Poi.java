/*
 * Pairs a latitude and a longitude, keeping both as Strings exactly as they are passed to the
 * constructor.
 */
package user.westrip.com.data.hostbean;

import java.io.Serializable;

public class Poi implements Serializable{
    public String Latitude;
    public String Longitude;

    public Poi(String Latitude,String Longitude){
        this.Latitude = Latitude;
        this.Longitude = Longitude;
    }
}
