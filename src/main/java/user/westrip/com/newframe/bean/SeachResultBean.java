/*
 * Holds the two result lists of a search, matched cities and matched products, each read through
 * getters only.
 */
package user.westrip.com.newframe.bean;

import java.util.List;

/**
 * Search results (/basicdata/v1.0/p/search/c): matching cities and products. DataBean is the data
 * of the ResponseBean.
 */
public class SeachResultBean {

    public static class DataBean {

        /**
         * Either list stays null unless the reply fills it, so check it before looping.
         */
        private List<DestinationsBean> destinations;
        private List<ProductsBean> products;

        public List<DestinationsBean> getDestinations() {
            return destinations;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Has the same fields as SeachHotBean.DataBean.HotCitiesBean: an int cityId plus the city
         * and country names.
         */
        public static class DestinationsBean {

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
         * A matching line (type "line") or product; itemId is its id.
         */
        public static class ProductsBean {

            /**
             * A text id whose meaning depends on type.
             */
            private String itemId;
            private String title;
            /**
             * A String, so telling a line from other products means comparing with equals("line"),
             * not ==.
             */
            private String type;

            public String getItemId() {
                return itemId;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }
    }
}
