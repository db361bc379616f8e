/*
 * Holds the reply for a created order: objectFromData parses a JSON string with Gson, and the
 * getters and setters expose the numeric id, the payBefore text and the actual price.
 */
package user.westrip.com.data.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class OrderId implements Serializable{

    public static OrderId objectFromData(String str) {

        return new Gson().fromJson(str, OrderId.class);
    }

    private long orderId;
    private String payBefore;
    /**
     * A primitive double, so a reply without this key leaves it 0.0.
     */
    private double pricePayActual;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getPayBefore() {
        return payBefore;
    }

    public void setPayBefore(String payBefore) {
        this.payBefore = payBefore;
    }

    public double getPricePayActual() {
        return pricePayActual;
    }

    public void setPricePayActual(double pricePayActual) {
        this.pricePayActual = pricePayActual;
    }
}
