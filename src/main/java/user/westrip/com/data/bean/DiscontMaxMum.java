package user.westrip.com.data.bean;

/**
 * The user's coupon summary: how many coupons, and the most one of them takes off.
 */
public class DiscontMaxMum {

    private int number;
    private String money;

    public int getNumber() {
        return number;
    }

    public String getMoney() {
        return money;
    }
}
