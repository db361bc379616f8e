/*
 * Holds the home page reply: a list of banner pictures, each carrying only a url, and a list of
 * recent purchases for the scrolling strip, each with a buyer nickname, goods name, city id, city
 * name and country name. Only getters are shown, so a list that was never filled reads as null,
 * and each getter hands back the stored list itself rather than a copy.
 */
package user.westrip.com.newframe.bean.home_bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page reply (/basicdata/v1.0/p/capp/index): the banner pictures and the recent purchases
 * that scroll past.
 */
public class HomeEntity {

    private ArrayList<BannerBean> banner;
    private List<OrderCarousel> orderCarousel;

    public ArrayList<BannerBean> getBanner() {
        return banner;
    }

    public List<OrderCarousel> getOrderCarousel() {
        return orderCarousel;
    }

    public static class BannerBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * One recent purchase: who bought what, in which city.
     */
    public static class OrderCarousel {

        private String nickName;
        private String goodsName;
        private int cityId;
        private String cityName;
        private String countryName;

        public String getNickName() {
            return nickName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
