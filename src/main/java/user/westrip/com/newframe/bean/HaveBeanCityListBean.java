package user.westrip.com.newframe.bean;

import java.util.List;

/**
 * The cities the user has been to (/ucenter/task/havegone), and the share of users they are ahead
 * of (attendancedOverRate, a percentage).
 */
public class HaveBeanCityListBean {

    private String attendancedOverRate;
    private List<CityList> cityList;

    public String getAttendancedOverRate() {
        return attendancedOverRate;
    }

    public List<CityList> getCityList() {
        return cityList;
    }

    /**
     * One visited city; location is "lat,lng".
     */
    public static class CityList {

        private int cityId;
        private String cityName;
        private String countryName;
        private String cityUrl;
        private String location;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCityUrl() {
            return cityUrl;
        }

        public String getLocation() {
            return location;
        }
    }
}
