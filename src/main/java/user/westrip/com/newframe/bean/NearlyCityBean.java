package user.westrip.com.newframe.bean;

/**
 * The city nearest to the user, with its current weather. weatherImgRes is not sent: the
 * presenter fills it from weatherType.
 */
public class NearlyCityBean {

    private int cityId;
    private String cityName;
    private Weather weather;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Weather getWeather() {
        return weather;
    }

    public static class Weather {

        private String weatherType;
        private String temp;
        private int weatherImgRes;

        public String getWeatherType() {
            return weatherType;
        }

        public String getTemp() {
            return temp;
        }

        public int getWeatherImgRes() {
            return weatherImgRes;
        }

        public void setWeatherImgRes(int weatherImgRes) {
            this.weatherImgRes = weatherImgRes;
        }
    }
}
