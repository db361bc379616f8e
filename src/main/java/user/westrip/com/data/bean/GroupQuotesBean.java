/*
 * Holds one price quote for a service type: price and original price with currency and rate,
 * distances, estimated times and extra service prices.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class GroupQuotesBean implements Serializable {
    public int serviceType;
    public int index;
    public Double originPrice;
    public Double price;
    public String currency;
    public Double currencyRate;
    public String pricemark;
    public double transferDistance;
    public double transferEstTime;
    public double pickupDistance;
    public double pickupEstTime;
    public CarAdditionalServicePrice additionalServicePrice;
}
