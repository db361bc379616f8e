package user.westrip.com.data.bean;

import java.io.Serializable;

public class DayQuoteBean implements Serializable,Cloneable{

    /*报价信息，见下数据结构
{
  "totalPrice": 11530000,           --- 总价格，单位分
  "vehiclePrice": 11530000,        --- 用车费用，单位分
  "longDisPrice": 0,                   --- 长途费，单位分  distancePrice
  "guideServicePrice": 0      --- 导服费，单位分
  "stayPrice": 0,
  "emptyDrivePrice": 0,
  "day": 1,                                --- 用车天数
  "busySeason": 0                   --- 旺季价格标志位. 0. 非旺季， 1. 旺季
}
    */

    public String day;
    /**
     * Amounts are int cents, so 11530000 means 115300.00. An int tops out at 2147483647 cents.
     */
    public int totalPrice;
    public int vehiclePrice;

    public int longDisPrice;
    public int guideServicePrice;
    public int stayPrice;
    public int emptyDrivePrice;

    public int busySeason;
}
