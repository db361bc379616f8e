/*
 * Carries one SIM package purchase as a set id, card id and price. It can be built directly or
 * parsed from JSON, and it has plain getters and setters.
 */
package user.westrip.com.data.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class SIMPayBean implements Serializable {

    private int setId;
    private String cardId;
    /**
     * Because this is a double, prices carry binary floating-point rounding.
     */
    private double setPrice;


    public SIMPayBean(int setId, String cardId, double setPrice) {
        this.setId = setId;
        this.cardId = cardId;
        this.setPrice = setPrice;
    }



    /**
     * Gson fills the private fields by matching JSON keys setId, cardId and setPrice. A null
     * string returns null.
     */
    public static SIMPayBean objectFromData(String str) {

        return new Gson().fromJson(str, SIMPayBean.class);
    }

    public int getSetId() {
        return setId;
    }

    public void setSetId(int setId) {
        this.setId = setId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public double getSetPrice() {
        return setPrice;
    }

    public void setSetPrice(double setPrice) {
        this.setPrice = setPrice;
    }


}
