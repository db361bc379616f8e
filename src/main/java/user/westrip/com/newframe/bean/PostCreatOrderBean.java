/*
 * Holds five String values, and every getter turns a null field into an empty string, so callers
 * never receive null.
 */
package user.westrip.com.newframe.bean;

public class PostCreatOrderBean {

    private String wegonativePricingItemId;
    private String priceTypeName;
    private String quantity;
    private String wegonativeExternalPrice;
    private String wegonativeMarketPrice;

    /**
     * Example: if the setter was never called or was given null, this returns ""; the field itself
     * still holds null.
     */
    public String getWegonativePricingItemId() {
        return wegonativePricingItemId==null?"":wegonativePricingItemId;
    }

    public void setWegonativePricingItemId(String wegonativePricingItemId) {
        this.wegonativePricingItemId = wegonativePricingItemId;
    }

    public String getPriceTypeName() {
        return priceTypeName==null?"":priceTypeName;
    }

    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }

    public String getQuantity() {
        return quantity==null?"":quantity;
    }

    /**
     * Stored as given, with no parsing; a non-numeric String is kept unchanged and getQuantity
     * returns it as is.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getWegonativeExternalPrice() {
        return wegonativeExternalPrice==null?"":wegonativeExternalPrice;
    }

    public void setWegonativeExternalPrice(String wegonativeExternalPrice) {
        this.wegonativeExternalPrice = wegonativeExternalPrice;
    }

    public String getWegonativeMarketPrice() {
        return wegonativeMarketPrice==null?"":wegonativeMarketPrice;
    }

    public void setWegonativeMarketPrice(String wegonativeMarketPrice) {
        this.wegonativeMarketPrice = wegonativeMarketPrice;
    }

}
