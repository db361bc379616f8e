/*
 * Describes one city's bus route coverage: the city's own id, name and location, the route scopes
 * offered from it, the geofences around its service area, and its nearby cities. Field names match
 * the keys of the sample record in the class comment. The nested lists reuse BusCityItemBean,
 * BusFenceInfo and CityBean.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BusCircuitBean implements Serializable {


    /**
     * cityId : 11
     * cityName : 登博斯
     * cityLocation : 31.45,44.40
     * cityRouteScopes : [{"cityLocation":"31.3333333,44.2666667","routeKms":20,"routeLength":30,"routePlaces":"浪漫风格的圣物堂(zere Praetorian)\nWojan Eyubi纪念馆\n登博斯集市","routeScope":"20㎞、30min\n出发地周围20㎞的片区（包含浪漫风格的圣物堂(zere Praetorian)；Wojan Eyubi纪念馆；登博斯集市）；","routeTitle":"票务——景区——住宿"}]
     * fences : [{"fenceId":"f96859935ec9402486022c5a35678dfd","fencePoints":[{"endPoint":"33.5333333~44.3666667","startPoint":"32.3833333~43.2833333"},{"endPoint":"32.9333333~43.7","startPoint":"30.7333333~44.9333333"},{"endPoint":"32.9333333~45.0666667","startPoint":"30.7333333~43.2833333"}],"fenceType":2,"fenceVersion":"250018af4e924def8f99122af2a7cd38"}]
     * nearbyCities : [{"cityId":83844,"cityName":"纳杰夫","cityLocation":"31.9833333,44.3333333"},{"cityId":82084,"cityName":"希拉","cityLocation":"32.4666667,44.4166667"},{"cityId":83847,"cityName":"卡尔巴拉","cityLocation":"32.7166667,44.0333333"},{"cityId":83183,"cityName":"希特","cityLocation":"33.6333333,42.8166667"},{"cityId":84075,"cityName":"瓦西特","cityLocation":"32.5666667,46.0666667"},{"cityId":82081,"cityName":"伊斯拉哈","cityLocation":"32.8500000,44.2500000"},{"cityId":14,"cityName":"巴格达","cityLocation":"33.3333333,44.3833333"},{"cityId":80892,"cityName":"贾普","cityLocation":"31.6666667,44.6666667"},{"cityId":83843,"cityName":"古法","cityLocation":"32.1666667,45.2166667"},{"cityId":82080,"cityName":"乌祖法尼亚","cityLocation":"33.8833333,45.7166667"}]
     * fenceSwitch : 2
     * countryId : 6
     */

    public int cityId;
    public String cityName;
    /**
     * The location is one comma-separated string, e.g. "31.45,44.40" in the sample, so readers
     * must split it themselves.
     */
    public String cityLocation;
    /**
     * Declared as a String, so code that reads it must compare text values, not ints.
     */
    public String fenceSwitch;
    public String countryId;
    public ArrayList<BusCityItemBean> cityRouteScopes;
    /**
     * Each entry holds one fence's id, type, version and point pairs.
     */
    public ArrayList<BusFenceInfo> fences;
    /**
     * Each nearby city carries an id, a name and a location, as in the sample.
     */
    public ArrayList<CityBean> nearbyCities;
}
