package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * One flight, dep* for departure and arr* for arrival; dates and times are plain text. Same shape
 * as AirlineItemBean, with public fields.
 */
public class FlightBean implements Serializable {

    public String flightNo;
    public String company;

    public int depCityId;
    public String depCityName;
    public String depAirport;
    public String depAirportName;
    public String depAirportCode;
    public String depDate;
    public String depTime;

    public int arrCityId;
    public String arrCityName;
    public String arrAirport;
    public String arrAirportCode;
    public String arrTerminal;
    public String arrLocation;
    public String arrDate;
    public String arrTime;
    public int arr_country_id;
    public String arr_country_name;
    public int arr_continent_id;
    public String arr_continent_name;
}
