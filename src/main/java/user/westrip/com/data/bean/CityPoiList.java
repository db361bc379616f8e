/*
 * Reply model for a place search: code and desc for the result, and a DataBean whose places list
 * holds PoiBean entries. There are only getters, so the parser fills every field.
 */
package user.westrip.com.data.bean;

import java.util.List;

/**
 * Place search reply: the places found in a city.
 */
public class CityPoiList {

    private int code;
    private String desc;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PoiBean> places;

        public List<PoiBean> getPlaces() {
            return places;
        }
    }
}
