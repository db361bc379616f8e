/*
 * Holds the search screen's two starting lists, hot cities and products, with getters and no
 * setters.
 */
package user.westrip.com.newframe.bean;

import java.util.List;

/**
 * What the search screen shows before anything is typed (/basicdata/v1.0/p/search/init): hot
 * cities and products. DataBean is the data of the ResponseBean.
 */
public class SeachHotBean {

    public static class DataBean {

        /**
         * Either list stays null unless the reply supplies it, so check it before looping.
         */
        private List<HotCitiesBean> hotCities;
        private List<ProductsBean> products;

        public List<HotCitiesBean> getHotCities() {
            return hotCities;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Has the same three fields as SeachResultBean.DestinationsBean.
         */
        public static class HotCitiesBean {

            /**
             * cityId is an int, while ProductsBean's productId below is text.
             */
            private int cityId;
            private String cityName;
            private String countryName;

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

        /**
         * Holds only id, name and picture; prices and ratings are not in this summary.
         */
        public static class ProductsBean {

            private String productId;
            private String productName;
            private String productPic;

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPic() {
                return productPic;
            }
        }
    }
}
