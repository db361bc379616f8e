package user.westrip.com.data.bean;

import java.util.List;

/**
 * City groups reply (/basicdata/v1.0/p/cities/groups): the continents with their countries and
 * cities, and the recommended cities.
 */
public class CityGroupBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContinentCitiesBean> continentCities;
        private List<CityListBean> recommendCities;

        public List<ContinentCitiesBean> getContinentCities() {
            return continentCities;
        }

        public List<CityListBean> getRecommendCities() {
            return recommendCities;
        }
    }
}
