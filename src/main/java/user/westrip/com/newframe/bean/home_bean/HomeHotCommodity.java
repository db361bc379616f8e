/*
 * Data holder for one commodity entry: ids, names, a rating, two prices, location text, purchase
 * and reservation counts, a promotion label and a picture. Every field is private and read or
 * written only through its own getter and setter, with no checks or conversions. The only field
 * with a non-default start value is reserveDay.
 */
package user.westrip.com.newframe.bean.home_bean;

public class HomeHotCommodity {

    private String productId;
    private String productName;
    private float totalRate;
    private float externalPrice;
    private float marketPrice;
    private String cityName;
    private String poiLocation;
    private String poiAddress;
    private int boughtNumber;
    /**
     * Starts at -1 rather than 0. An instance whose setter was never called therefore reports -1
     * from getReserveDay, which stays distinguishable from a real value of 0.
     */
    private int reserveDay = -1;
    /**
     * Unlike reserveDay, this keeps the default 0.0f until set, so an unset value cannot be told
     * apart from zero.
     */
    private float reserveHour;
    private String promotionsLabel;
    private String productPic;
    /**
     * Typed as Object, so the setter accepts a value of any type. Callers of getKlookActivityId
     * must check or cast the result before using it as a specific type.
     */
    private Object klookActivityId;


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public float getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(float totalRate) {
        this.totalRate = totalRate;
    }

    public float getExternalPrice() {
        return externalPrice;
    }

    public void setExternalPrice(float externalPrice) {
        this.externalPrice = externalPrice;
    }

    public float getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(float marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPoiLocation() {
        return poiLocation;
    }

    public void setPoiLocation(String poiLocation) {
        this.poiLocation = poiLocation;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public int getBoughtNumber() {
        return boughtNumber;
    }

    public void setBoughtNumber(int boughtNumber) {
        this.boughtNumber = boughtNumber;
    }

    public int getReserveDay() {
        return reserveDay;
    }

    public void setReserveDay(int reserveDay) {
        this.reserveDay = reserveDay;
    }

    public float getReserveHour() {
        return reserveHour;
    }

    public void setReserveHour(float reserveHour) {
        this.reserveHour = reserveHour;
    }

    public String getPromotionsLabel() {
        return promotionsLabel;
    }

    public void setPromotionsLabel(String promotionsLabel) {
        this.promotionsLabel = promotionsLabel;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public Object getKlookActivityId() {
        return klookActivityId;
    }

    public void setKlookActivityId(Object klookActivityId) {
        this.klookActivityId = klookActivityId;
    }
}
