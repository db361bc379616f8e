package user.westrip.com.newframe.bean.home_bean;

/**
 * One hot destination (/basicdata/v1.0/p/city/hot); number is how many users want to go.
 * imgUrl is replaced by the presenter with the picture built from the city id.
 */
public class HomeHotDestination {

    private int cityId;
    private String cityName;
    private String countryName;
    private String imgUrl;
    private int number;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getNumber() {
        return number;
    }
}
