/*
 * Holds two int amounts: a point total and the part of it that can be used.
 */
package user.westrip.com.data.bean;

public class IngotsBean {
    public int pointAmount;
    public int canUseAmount;
}
