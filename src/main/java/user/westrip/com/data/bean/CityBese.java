package user.westrip.com.data.bean;

/**
 * Description 城市Bean的基础Bean
 */

public class CityBese {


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
     */


    int cityId;
    /**
     * These fields are package-private with no accessors, so only code in this package can read
     * them.
     */
    String cityName;
    String enName;
    String spell;
    String location;
    int hotWeight;
    int isHot;
    int status;
    String createdAt;
    String deletedAt;
    String updatedAt;
    /**
     * An int here, while CityBean uses double, so a fractional offset cannot be held.
     */
    int timezone;
    String dstStartTime;
    String dstEndTime;
    int dst;
    int countryId;
    String countryName;
    int continentId;
    String continentName;
    int isPasscityHot;
    String passcityHotWeight;
    String passCityId;
    int hotzoneRadius;
    String code;
}
