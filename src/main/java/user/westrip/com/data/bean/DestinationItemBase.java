package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * 目的地Item 基础Bean
 */

public class DestinationItemBase implements Serializable {
    /**
     * cityEnName : Venice
     * cityName : 威尼斯
     * guideNumber : 100
     * miniPicUrl : upload/profile/20180516103911846.jpg.min.jpg
     * fa:1559348305.jpg
     * price : 2580
     * title : 水上之都，传奇的睿智之地
     * content : 威尼斯 (Venice) ,世界地图上一座水城，一座最为古夜晚老的城邦，一座不可思
     * 议的城市。（独立日租旅行：专职导游+包车服务）
     * discoverCityId : 1
     * cityId : 21
     * mainPicUrl : upload/profile/20180516103912200.jpg.jpg
     * fa:1559348305.jpg
     * forwardUrl : http://m.travel.example/mobile/fruit.html?id=1
     */

    public String cityEnName;
    public String cityName;
    public int guideNumber;
    public String miniPicUrl;
    /**
     * Held as a plain int, e.g. 2580 in the sample.
     */
    public int price;
    public String title;
    public String content;
    public int discoverCityId;
    public int cityId;
    public String mainPicUrl;
    /**
     * Absent from the sample above, so it stays null unless the server sends it.
     */
    public String forwardUrl;

}
