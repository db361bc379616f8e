/*
 * Carries a product's price tree, nested four deep, with the same id, name and subList shape at
 * each of the three upper levels. Only the leaf SubListBean is Parcelable and writable. The user's
 * chosen quantity goes into its count, and its name and sale price can also be replaced. A picked
 * leaf keeps all seven fields, count included, when it is sent through a Parcel.
 */
package user.westrip.com.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A product's price tree (/native/v1.0/c/order/items/getPriceList): package (DataBean), goods
 * (SubListBeanXX), time slot (SubListBeanX), and the price per traveller type (SubListBean).
 * DataBean is the data of the ResponseBean.
 */
public class PriceBean {

    public static class DataBean {

        private String id;
        private String name;
        /**
         * Each level's subList holds the next level down and stays null unless the reply fills it.
         */
        private List<SubListBeanXX> subList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubListBeanXX> getSubList() {
            return subList;
        }

        public static class SubListBeanXX {

            private String id;
            private String name;
            private List<SubListBeanX> subList;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<SubListBeanX> getSubList() {
                return subList;
            }

            public static class SubListBeanX {

                private String id;
                private String name;
                private List<SubListBean> subList;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<SubListBean> getSubList() {
                    return subList;
                }

                /**
                 * The price for one traveller type, and how many the user picked (count, set on the
                 * client). Travels between the order screens in a Parcelable list.
                 */
                public static class SubListBean implements Parcelable {

                    private String id;
                    private String name;
                    /**
                     * Prices here are ints, while CommodityOrderDetailsBean keeps order prices as
                     * floats.
                     */
                    private int externalPrice;
                    private int marketPrice;
                    /**
                     * Neither bound is checked in this class. setCount stores whatever it is
                     * given, so callers must keep count between minTravelrs and maxAllowPurchase.
                     */
                    private int minTravelrs;
                    private int maxAllowPurchase;
                    /**
                     * Starts at 0 until setCount is called, so an untouched entry means none were
                     * picked.
                     */
                    private int count;

                    /**
                     * The public empty constructor lets client code build an entry and fill it
                     * through the setters.
                     */
                    public SubListBean() {
                    }

                    /**
                     * Reads the seven fields in the exact order writeToParcel writes them: two
                     * strings, then five ints, ending with count.
                     */
                    protected SubListBean(Parcel in) {
                        id = in.readString();
                        name = in.readString();
                        externalPrice = in.readInt();
                        marketPrice = in.readInt();
                        minTravelrs = in.readInt();
                        maxAllowPurchase = in.readInt();
                        // Reading count back keeps the user's pick across screens: an entry
                        // written with count 3 comes back with count 3, not 0.
                        count = in.readInt();
                    }

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getExternalPrice() {
                        return externalPrice;
                    }

                    public void setExternalPrice(int externalPrice) {
                        this.externalPrice = externalPrice;
                    }

                    public int getMarketPrice() {
                        return marketPrice;
                    }

                    public int getMinTravelrs() {
                        return minTravelrs;
                    }

                    public int getMaxAllowPurchase() {
                        return maxAllowPurchase;
                    }

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }

                    /**
                     * This write order is the contract with the Parcel constructor above. A new
                     * field must be added at the same position in both.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(id);
                        dest.writeString(name);
                        dest.writeInt(externalPrice);
                        dest.writeInt(marketPrice);
                        dest.writeInt(minTravelrs);
                        dest.writeInt(maxAllowPurchase);
                        dest.writeInt(count);
                    }

                    @Override
                    public int describeContents() {
                        // Zero: no file descriptors are written.
                        return 0;
                    }

                    public static final Creator<SubListBean> CREATOR = new Creator<SubListBean>() {
                        @Override
                        public SubListBean createFromParcel(Parcel in) {
                            return new SubListBean(in);
                        }

                        @Override
                        public SubListBean[] newArray(int size) {
                            return new SubListBean[size];
                        }
                    };
                }
            }
        }
    }
}
