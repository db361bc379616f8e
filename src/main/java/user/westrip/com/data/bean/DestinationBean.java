/*
 * Read-only model of one page of line products. The parser fills data, and getList returns the
 * ListBean rows in the order received. Each ListBean holds a line's id, name, details, city names,
 * service days, lowest price and image URLs, plus the city, continent and country it belongs to,
 * each by id and name. There are no setters, so screens read the values as received.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of line products (the list on the destination tab and the home page's hotlinesNew).
 * Not to be confused with newframe.bean.DestinationBean, which holds continents and cities.
 * ListBean has the shape of newframe.bean.LineJsBean.SourceBean.
 */
public class DestinationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One line product; passed between screens as a Serializable extra.
         */
        public static class ListBean implements Serializable {

            /**
             * lineId identifies the line. cityId, continentId and countryId below tie it to its
             * place, with the names beside them for display.
             */
            private int lineId;
            private String lineName;
            private String lineDetails;
            private String lineCityNames;
            private int lineServiceDays;
            /**
             * The lowest price is a whole number as sent, and no unit or currency is set here.
             */
            private int lineMinimumPrice;
            private List<String> lineImgUrlArr;
            private int cityId;
            private String cityName;
            private int continentId;
            private String continentName;
            private int countryId;
            private String countryName;

            public int getLineId() {
                return lineId;
            }

            public String getLineName() {
                return lineName;
            }

            public String getLineDetails() {
                return lineDetails;
            }

            public String getLineCityNames() {
                return lineCityNames;
            }

            public int getLineServiceDays() {
                return lineServiceDays;
            }

            public int getLineMinimumPrice() {
                return lineMinimumPrice;
            }

            public List<String> getLineImgUrlArr() {
                return lineImgUrlArr;
            }

            public int getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public int getContinentId() {
                return continentId;
            }

            public String getContinentName() {
                return continentName;
            }

            public int getCountryId() {
                return countryId;
            }

            public String getCountryName() {
                return countryName;
            }
        }
    }
}
