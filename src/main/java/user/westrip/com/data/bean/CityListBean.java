package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * One city in the city picker (CityGroupBean, ContinentCitiesBean, CountryCityListBean). The
 * location and the continent and country facts are public, as the order screens fill and read
 * them directly. isSelected is set on the client.
 */
public class CityListBean implements Serializable {

    private int cityId;
    private String cityName;
    private String cityPhotoUrl;
    private boolean isSelected;

    public String location;
    public int countryId;
    public String countryName;
    public int continentId;
    public String continentName;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityPhotoUrl() {
        return cityPhotoUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
