package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * Not a subclass of DestinationItemBase. The two share field names only, so neither can be passed
 * where the other is expected.
 */
public class DestinationItemBaseSub implements Serializable {

    /**
     * cityEnName : Venice
     * cityName : 威尼斯
     * guideNumber : 1400
     * miniPicUrl : upload/profile/20180516103911846.jpg.min.jpg
     * fa:1524818669.jpg
     * price : 2840
     * title : 水上之都，传奇的睿智之地
     * content : 威尼斯 (Venice) ,世界地图上一座水城，一座最为古老的城邦，一座不可思
     * 议的城市。（独立日租旅行：专职导游+包车服务）
     * discoverCityId : 1
     * cityId : 21
     * mainPicUrl : upload/profile/20180516103912200.jpg.jpg
     * fa:1528963467.jpg
     */

    public String cityEnName;
    public String cityName;
    public int guideNumber;
    public String miniPicUrl;
    public int price;
    public String title;
    public String content;
    public int discoverCityId;
    public int cityId;
    public String mainPicUrl;
    /**
     * Not in the sample above, so it stays null when the key is missing.
     */
    public String forwardUrl;

}
