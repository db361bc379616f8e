package user.westrip.com.newframe.bean;

/**
 * Web page message type 20: list what is fun near a city.
 */
public class NearJsBean {

    private SourceBean source;

    public SourceBean getSource() {
        return source;
    }

    public static class SourceBean {

        private int cityId;
        private String cityName;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
