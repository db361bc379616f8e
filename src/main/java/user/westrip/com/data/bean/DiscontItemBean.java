/*
 * Model of one user coupon as the server sends it, with every money figure kept as a string.
 * coupon_money, coupon_discount, coupon_max_save_money and coupon_min_spend_money describe the
 * offer, and amountPayment and preferentialAmount are further amounts. Only itemSelect and
 * openOrCloseStatus have setters, so they are the only values changed after parsing.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * One coupon of the user. Amounts are shown as the server sends them. itemSelect and
 * openOrCloseStatus are set on the client (picked coupon, unfolded description).
 */
public class DiscontItemBean implements Serializable {

    private String accountCouponId;
    private String couponCode;
    private String couponName;
    /**
     * couponTypeId and useStatus are plain ints, and nothing here gives meaning to their values.
     */
    private int couponTypeId;
    private int useStatus;
    /**
     * These amounts are not numbers, so any arithmetic on them has to parse the strings first.
     */
    private String coupon_money;
    private String coupon_discount;
    private String coupon_max_save_money;
    private String coupon_min_spend_money;
    private String amountPayment;
    private String preferentialAmount;
    private String applicableCityNames;
    private String applicableProductNames;
    private String applicableCarTypeNames;
    private String explanation;
    /**
     * The validity window stays text, so comparing it with a date needs parsing first.
     */
    private String validStartTime;
    private String validEndTime;
    /**
     * This is client state and starts false. It changes through setItemSelect, and since the class
     * is Serializable it travels with the coupon when passed between screens.
     */
    private boolean itemSelect;
    /**
     * This holds whether the coupon's description is unfolded, and it starts false. It is flipped
     * through setOpenOrCloseStatus.
     */
    private boolean openOrCloseStatus;

    public String getAccountCouponId() {
        return accountCouponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponTypeId() {
        return couponTypeId;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public String getCoupon_max_save_money() {
        return coupon_max_save_money;
    }

    public String getCoupon_min_spend_money() {
        return coupon_min_spend_money;
    }

    public String getAmountPayment() {
        return amountPayment;
    }

    public String getPreferentialAmount() {
        return preferentialAmount;
    }

    public String getApplicableCityNames() {
        return applicableCityNames;
    }

    public String getApplicableProductNames() {
        return applicableProductNames;
    }

    public String getApplicableCarTypeNames() {
        return applicableCarTypeNames;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public boolean isItemSelect() {
        return itemSelect;
    }

    public void setItemSelect(boolean itemSelect) {
        this.itemSelect = itemSelect;
    }

    public boolean isOpenOrCloseStatus() {
        return openOrCloseStatus;
    }

    public void setOpenOrCloseStatus(boolean openOrCloseStatus) {
        this.openOrCloseStatus = openOrCloseStatus;
    }
}
