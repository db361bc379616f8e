/*
 * Carries one product order's details for display. The contact fields, remarks and couponName also
 * have setters, so they can be changed after the reply is parsed. Order-level prices are floats,
 * while each price-type row in orderItemsPriceList holds a whole-number unit price and a traveller
 * count.
 */
package user.westrip.com.newframe.bean;

import java.util.List;

/**
 * A product order's details. useDate, orderExpireTime and createTime are millis; spentReward is
 * the reward points spent, in hundredths, as text.
 */
public class CommodityOrderDetailsBean {

    private String orderId;
    private String orderItemId;
    /**
     * A status code whose values this class does not interpret.
     */
    private int orderItemStatus;
    private String productName;
    private String goodsName;
    private String goodsPackageName;
    /**
     * Millisecond times need a long: an epoch time in milliseconds is around 1.7 × 10^12, far
     * above the int limit of 2,147,483,647.
     */
    private long useDate;
    private long orderExpireTime;
    private long createTime;
    private String customerName;
    private String customerTelephone;
    private String customerEmail;
    private String remarks;
    private String couponName;
    private float price;
    private float actualPrice;
    private float couponPrice;
    /**
     * Text, not a number: under the hundredths rule a value of "250" stands for 2.50 points, so
     * callers must parse it and divide by 100.
     */
    private String spentReward;
    /**
     * Stays null unless the reply fills it, so loops over getOrderItemsPriceList need a null
     * check.
     */
    private List<Orderitemspricelist> orderItemsPriceList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public int getOrderItemStatus() {
        return orderItemStatus;
    }

    public String getProductName() {
        return productName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPackageName() {
        return goodsPackageName;
    }

    public long getUseDate() {
        return useDate;
    }

    public long getOrderExpireTime() {
        return orderExpireTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public float getPrice() {
        return price;
    }

    public float getActualPrice() {
        return actualPrice;
    }

    public float getCouponPrice() {
        return couponPrice;
    }

    public String getSpentReward() {
        return spentReward;
    }

    public List<Orderitemspricelist> getOrderItemsPriceList() {
        return orderItemsPriceList;
    }

    /**
     * How many travellers of one price type the order is for, at what unit price.
     */
    public static class Orderitemspricelist {

        private String priceTypeName;
        private int quantity;
        /**
         * Unit price as an int, so unlike the order's float prices it has no fractional part.
         */
        private int price;

        public String getPriceTypeName() {
            return priceTypeName;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getPrice() {
            return price;
        }
    }
}
