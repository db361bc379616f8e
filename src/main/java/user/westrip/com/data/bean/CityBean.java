package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * isFirst holds the index letter of the city, such as "I" in the sample.
 */
public class CityBean implements Serializable {


    /**
     * cityId : 11
     * cityName : 登博斯
     * enName : Deng Bos
     * spell : Dengbosi
     * location : 31.45,44.40
     * hotWeight : 1999
     * isHot : 0
     * status : 1
     * createdAt : 2018-12-06 16:45:57
     * deletedAt :
     * updatedAt : 2018-12-06 17:49:52
     * timezone : 0.00
     * dstStartTime : 2018-01-09 18:02:00
     * dstEndTime : 2018-01-09 18:02:00
     * dst : 0
     * countryId : 6
     * countryName : 伊拉克
     * continentId : 2
     * continentName : 亚洲
     * isPasscityHot : 0
     * passcityHotWeight : 0
     * passCityId : 0
     * isFirst : I
     * code : DBS
     * filter:""
     */

    public String isFirst;
    public String cityName;
    public String code;
    public String filter;



    public int cityId;
    public String enName;
    public String spell;
    public String location;
    public int hotWeight;
    public int isHot;
    public int status;
    public String createdAt;
    public String deletedAt;
    public String updatedAt;
    /**
     * A double, so "0.00" and fractional offsets parse. CityBese uses int for the same key.
     */
    public double timezone;
    public String dstStartTime;
    public String dstEndTime;
    public int dst;
    public int countryId;
    public String countryName;
    public int continentId;
    public String continentName;
    public int isPasscityHot;
    /**
     * Declared as String even though the sample sends numbers.
     */
    public String passcityHotWeight;
    public String passCityId;
    /**
     * Not in the sample, so it stays 0 when the key is absent.
     */
    public int hotzoneRadius;
}
