/*
 * Place-search response holding a code, a description and a list of matching places. Each place
 * has city, country and continent ids and names, text labels and address components.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

//地点搜索
public class SearchCityList implements Serializable {

    public String code;
    public String desc;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int CityId;
        public String CityName;
        public int ContinentId;
        public String ContinentName;
        public int CountryId;
        public String CountryName;
        public String Description;
        /**
         * Both coordinates sit together in one string, not in two numeric fields.
         */
        public String LatLng;
        public String MainText;
        public int NearCityId;
        public String NearCityName;
        public String PlaceId;
        public String SecondaryText;
        public List<PlaceAddressComponentsBean> placeAddressComponents;

        /**
         * Each component gives the long and short form of one part of the address plus its type
         * tags.
         */
        public static class PlaceAddressComponentsBean implements Serializable {

            public String LongName;
            public String ShortName;
            public List<String> Types;
        }
    }
}
