package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * One route scope around a city, with its distance, length, places and title.
 */
public class BusCityItemBean implements Serializable {


    /**
     * cityLocation : 31.3333333,44.2666667
     * routeKms : 20
     * routeLength : 30
     * routePlaces : 浪漫风格的圣物堂(zere Praetorian)
     * Wojan Eyubi纪念馆
     * 登博斯集市
     * routeScope : 20㎞、30min
     * 出发地周围20㎞的片区（包含浪漫风格的圣物堂(zere Praetorian)；Wojan Eyubi纪念馆；登博斯集市）；
     * routeTitle : 票务——景区——住宿
     */

    public String cityLocation;
    public int routeKms;
    public int routeLength;
    public String routePlaces;
    public String routeScope;
    public String routeTitle;
    /**
     * routeType is not in the sample above, so it stays 0 when the key is absent.
     */
    public int routeType;

}
