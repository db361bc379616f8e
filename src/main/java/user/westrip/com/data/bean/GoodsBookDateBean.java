/*
 * Pairs one goods number with the array of dates that can be booked for it.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class GoodsBookDateBean implements Serializable {
    public String goodsNo;
    public String[] bookDates;
}
