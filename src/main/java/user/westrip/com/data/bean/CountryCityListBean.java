package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One country of a continent with its cities. isSelected is set on the client.
 */
public class CountryCityListBean implements Serializable {

    private String countryName;
    private List<CityListBean> cityList;
    private boolean isSelected;

    public String getCountryName() {
        return countryName;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
