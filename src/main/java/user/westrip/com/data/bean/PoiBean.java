/*
 * Describes one chosen place; Gson's @SerializedName maps the keys lat, lng, name and
 * formattedAddress onto the place fields, coordinates stay text, and isHistory starts false.
 */
package user.westrip.com.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * description： 包车定制时  上车地点时的poi实体类封装
 */
public class PoiBean implements Serializable{
    public String location;

    public String placeId;
    @SerializedName("lat")
    public String placeLat;
    @SerializedName("lng")
    public String placeLng;
    public int mBusinessType; //0 目的地下单的  1：接机下单的地址 2：送机下单的  3：包车下单的上车地点
    public   boolean isHistory=false;

    @SerializedName("name")
    public String placeName;//POI名称
    @SerializedName("formattedAddress")
    public  String placeAddress;//POI地址
    public String placeIcon;//POI图标
    public String type;//POI 行政区划名称
}
