package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One car offer with its price snapshot (priceId, priceSign, priceDeadTime) as used to create an
 * order. isChecked is set on the client when the car is picked.
 */
public class CarBean implements Serializable {

    public int carTypeId;
    public String carName;
    public String carDesc;
    public String models;
    public int seatType;
    public int capOfPerson;
    public int capOfLuggage;
    public int maxCapOfLuggage;
    public List<String> carPictures;
    public List<String> serviceTags;

    public double price;
    public double basePrice;
    public String priceLabel;
    public String priceId;
    public String priceSign;
    public String priceDeadTime;

    public boolean isChecked;
}
