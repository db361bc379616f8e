/*
 * Models a home page response as a code, a description and a data payload. The payload's lists
 * hold banners, car types, hot lines and newer line entries, each a plain public-field class with
 * no behaviour.
 */
package user.westrip.com.data.bean;

import java.util.List;

public class HomeBannerBean {

    public int code;
    public String desc;
    public DataBean data;

    /**
     * Groups the four home lists. Each list stays null until it is assigned, so readers check it
     * before iterating.
     */
    public static class DataBean {
        public List<BannerBean> banner;
        public List<CartypeBean> cartype;
        public List<HotlinesBean> hotlines;
        public List<HotlinesNewBean> hotlinesNew;

        /**
         * Has the same five fields as HomeBannerBase, but HomeBannerBase is Serializable and this
         * nested class is not.
         */
        public static class BannerBean {
            public int bannerId;
            public String desc;
            public String forward;
            public String title;
            public String url;
        }

        /**
         * Describes one car type card. Its only field that HomeCarItmeBase lacks is carTypeDescId.
         */
        public static class CartypeBean {
            public String carModelExample;
            public int carTypeDescId;
            public String desc;
            public String pictureUrl;
            public String remark;
            public String title;
        }

        /**
         * One hot line entry with city, titles, picture urls, a guide count and a whole-number
         * price.
         */
        public static class HotlinesBean {
            public String cityEnName;
            public int cityId;
            public String cityName;
            public String content;
            public int discoverLineId;
            public String forwardUrl;
            public int guideNumber;
            public String mainPicUrl;
            public String miniPicUrl;
            public int price;
            public String title;
        }

        public static class HotlinesNewBean {
            public int cityId;
            public String cityName;
            public int continentId;
            public String continentName;
            public int countryId;
            public String countryName;
            /**
             * Typed Object, so it can hold any value form, such as a number or a string. Readers
             * must check the runtime type before casting.
             */
            public Object createTime;
            public String destinationAddress;
            public String destinationName;
            public String destinationPoi;
            public String lineBrightSpot;
            public String lineCityNames;
            public String lineCostDescription;
            public String lineDetails;
            public String lineEvaluateFraction;
            public String lineH5Describe;
            public String lineHtmlUrl;
            public int lineId;
            public String lineImgName;
            public String lineImgUrl;
            public List<String> lineImgUrlArr;
            public String lineLabelId;
            public String lineLabelName;
            public String lineLabeljosn;
            public int lineMinimumPrice;
            public String lineName;
            public String linePredeterminedInstructions;
            public String lineRetreatRule;
            public int lineSalesVolume;
            public int lineScenicSpotNumber;
            public int lineServiceCitys;
            public int lineServiceDays;
            public String lineTheme;
            public String lineTypeId;
            public String lineTypeName;
            public int status;
            /**
             * Same as createTime: an Object whose runtime type must be checked before use.
             */
            public Object updateTime;
        }
    }
}
