/*
 * Groups a country's name and picture with its list of SimFlowBean packages. It is Serializable,
 * so every list element must be too, and SimFlowBean is.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The SIM data packages offered for one country.
 */
public class SimFlowListBean implements Serializable {

    private String countryName;
    private String countryPicture;
    private List<SimFlowBean> countrySet;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryPicture() {
        return countryPicture;
    }

    public List<SimFlowBean> getCountrySet() {
        return countrySet;
    }
}
