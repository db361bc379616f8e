/*
 * Holds one day's weather: temperature and its range, humidity, pressure, weather type and text,
 * sunrise, sunset and date.
 */
package user.westrip.com.data.bean;

public class HomeCityBase {

    public int temp;
    public int tempMin;
    public int tempMax;
    public int humidity;
    public int pressure;
    public String weatherType;
    public String weatherDesc;
    public String sunrise;
    public String sunset;
    public String date;
}
