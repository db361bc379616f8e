package user.westrip.com.newframe.bean.home_bean;

/**
 * Current weather (/basicdata/v1.0/p/weather/current); only the temperature is shown.
 */
public class HomeWeather {

    private String temp;

    public String getTemp() {
        return temp;
    }
}
