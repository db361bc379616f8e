/*
 * Carries the city-group tree through Android Parcels: DataBean holds continents and recommended
 * cities, each continent holds countries, and each country holds cities. At every level,
 * writeToParcel writes the fields and the Parcel constructor reads them back in exactly that
 * order. Nested lists are rebuilt through the child class's CREATOR. Each createFromParcel calls
 * its class's Parcel constructor, which is how the whole tree is rebuilt on the receiving side.
 */
package user.westrip.com.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * City groups reply (/basicdata/v1.0/p/cities/groups); DataBean is the data of the ResponseBean
 * and travels to each tab fragment as a Parcelable. Not to be confused with
 * data.bean.DestinationBean (line products). Same JSON as data.bean.CityGroupBean, whose
 * ContinentCitiesBean, CountryCityListBean and CityListBean have the shape of the classes here.
 */
public class DestinationBean {

    public static class DataBean implements Parcelable {

        private List<ContinentCitiesBean> continentCities;
        private List<RecommendCitiesBean> recommendCities;

        /**
         * Public empty constructor. The nested beans declare only their Parcel constructor, so
         * Java gives them no default one.
         */
        public DataBean() {
        }

        /**
         * Reads the two lists in the order writeToParcel wrote them. Swapping these lines would
         * hand continent data to the recommended-city CREATOR and corrupt both lists.
         */
        protected DataBean(Parcel in) {
            // writeTypedList records a length of -1 for a null list, and createTypedArrayList
            // turns that back into null, so a missing list stays null instead of becoming empty.
            continentCities = in.createTypedArrayList(ContinentCitiesBean.CREATOR);
            recommendCities = in.createTypedArrayList(RecommendCitiesBean.CREATOR);
        }

        public List<ContinentCitiesBean> getContinentCities() {
            return continentCities;
        }

        public List<RecommendCitiesBean> getRecommendCities() {
            return recommendCities;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(continentCities);
            dest.writeTypedList(recommendCities);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors; none of these beans write any.
            return 0;
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild a DataBean from a Parcel;
         * newArray gives typed arrays of it.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One continent with its countries.
         */
        public static class ContinentCitiesBean implements Parcelable {

            private String continentName;
            private List<CountryCityListBean> countryCityList;

            /**
             * Reads the name and then the country list, mirroring writeToParcel. A string and a
             * typed list share one Parcel stream, so any change to one side must be made to the
             * other.
             */
            protected ContinentCitiesBean(Parcel in) {
                continentName = in.readString();
                countryCityList = in.createTypedArrayList(CountryCityListBean.CREATOR);
            }

            public String getContinentName() {
                return continentName;
            }

            public List<CountryCityListBean> getCountryCityList() {
                return countryCityList;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(continentName);
                // Each country is written by its own writeToParcel, so a continent's share of the
                // parcel grows with all of its countries and cities.
                dest.writeTypedList(countryCityList);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ContinentCitiesBean> CREATOR = new Creator<ContinentCitiesBean>() {
                @Override
                public ContinentCitiesBean createFromParcel(Parcel in) {
                    return new ContinentCitiesBean(in);
                }

                @Override
                public ContinentCitiesBean[] newArray(int size) {
                    return new ContinentCitiesBean[size];
                }
            };

            /**
             * One country with its cities.
             */
            public static class CountryCityListBean implements Parcelable {

                private String countryName;
                private List<CityListBean> cityList;

                /**
                 * Reads in the same order as writeToParcel below: country name first, then the
                 * city list.
                 */
                protected CountryCityListBean(Parcel in) {
                    countryName = in.readString();
                    cityList = in.createTypedArrayList(CityListBean.CREATOR);
                }

                public String getCountryName() {
                    return countryName;
                }

                public List<CityListBean> getCityList() {
                    return cityList;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(countryName);
                    dest.writeTypedList(cityList);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<CountryCityListBean> CREATOR = new Creator<CountryCityListBean>() {
                    @Override
                    public CountryCityListBean createFromParcel(Parcel in) {
                        return new CountryCityListBean(in);
                    }

                    @Override
                    public CountryCityListBean[] newArray(int size) {
                        return new CountryCityListBean[size];
                    }
                };

                /**
                 * A leaf city. It repeats countryName, so a single city can be read without its
                 * parent CountryCityListBean.
                 */
                public static class CityListBean implements Parcelable {

                    private int cityId;
                    private String cityName;
                    private String countryName;

                    /**
                     * The order is int, string, string. Reading a string before the int would
                     * start at the wrong place and shift every value after it.
                     */
                    protected CityListBean(Parcel in) {
                        cityId = in.readInt();
                        cityName = in.readString();
                        countryName = in.readString();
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

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(cityId);
                        dest.writeString(cityName);
                        dest.writeString(countryName);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<CityListBean> CREATOR = new Creator<CityListBean>() {
                        @Override
                        public CityListBean createFromParcel(Parcel in) {
                            return new CityListBean(in);
                        }

                        @Override
                        public CityListBean[] newArray(int size) {
                            // Gives Parcel a typed array of the requested size, with every slot
                            // null until it is filled.
                            return new CityListBean[size];
                        }
                    };
                }
            }
        }

        /**
         * One recommended city.
         */
        public static class RecommendCitiesBean implements Parcelable {

            /**
             * Two ints and three strings. The Parcel constructor and writeToParcel both use the
             * order cityId, cityName, cityPhotoUrl, countryId, countryName.
             */
            private int cityId;
            private String cityName;
            private String cityPhotoUrl;
            private int countryId;
            private String countryName;

            /**
             * A null name or cityPhotoUrl survives the round trip, since writeString and
             * readString both carry null.
             */
            protected RecommendCitiesBean(Parcel in) {
                cityId = in.readInt();
                cityName = in.readString();
                cityPhotoUrl = in.readString();
                countryId = in.readInt();
                countryName = in.readString();
            }

            public int getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCityPhotoUrl() {
                return cityPhotoUrl;
            }

            public int getCountryId() {
                return countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(cityId);
                dest.writeString(cityName);
                dest.writeString(cityPhotoUrl);
                dest.writeInt(countryId);
                dest.writeString(countryName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Passed to createTypedArrayList in DataBean's Parcel constructor to rebuild each
             * recommended city.
             */
            public static final Creator<RecommendCitiesBean> CREATOR = new Creator<RecommendCitiesBean>() {
                @Override
                public RecommendCitiesBean createFromParcel(Parcel in) {
                    return new RecommendCitiesBean(in);
                }

                @Override
                public RecommendCitiesBean[] newArray(int size) {
                    return new RecommendCitiesBean[size];
                }
            };
        }
    }
}
