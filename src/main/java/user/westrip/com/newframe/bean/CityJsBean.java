/*
 * Holds the argument of an open-city request from the web page: the city's id, name and country
 * name, nested under a source object and read through getters only.
 */
package user.westrip.com.newframe.bean;

/**
 * Web page message type 9: open a city page.
 */
public class CityJsBean {

    private SourceBean source;

    public SourceBean getSource() {
        return source;
    }

    public static class SourceBean {

        private int cityId;
        private String cityName;
        private String countryName;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
