/*
 * Holds an int type and an ArrayList of SourceBean items, each a Parcelable record of one
 * product's counts, names, prices, location string, picture string, label and reserve values.
 * SourceBean's writeToParcel and its Parcel constructor form a pair: the writer emits the twelve
 * fields in a fixed order, and the constructor, called through CREATOR, reads them back in exactly
 * that order and type. The outer class is not Parcelable itself, so only the items can travel
 * through a Parcel.
 */
package user.westrip.com.newframe.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MapJsBean {

    private int type;
    /**
     * Declared as ArrayList, which setSource demands, though getSource exposes it only as a List;
     * the getter returns the same list, so edits through it change this bean.
     */
    private ArrayList<SourceBean> source;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SourceBean> getSource() {
        return source;
    }

    public void setSource(ArrayList<SourceBean> source) {
        this.source = source;
    }

    public static class SourceBean implements Parcelable {

        private int boughtNumber;
        private String cityName;
        private float externalPrice;
        private float marketPrice;
        private String poiLocation;
        private String productId;
        private String productName;
        private String productPic;
        private String promotionsLabel;
        private int reserveDay;
        private int reserveHour;
        private float totalRate;

        public int getBoughtNumber() {
            return boughtNumber;
        }

        public void setBoughtNumber(int boughtNumber) {
            this.boughtNumber = boughtNumber;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public float getExternalPrice() {
            return externalPrice;
        }

        public void setExternalPrice(float externalPrice) {
            this.externalPrice = externalPrice;
        }

        public float getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(float marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getPoiLocation() {
            return poiLocation;
        }

        public void setPoiLocation(String poiLocation) {
            this.poiLocation = poiLocation;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getPromotionsLabel() {
            return promotionsLabel;
        }

        public void setPromotionsLabel(String promotionsLabel) {
            this.promotionsLabel = promotionsLabel;
        }

        public int getReserveDay() {
            return reserveDay;
        }

        public void setReserveDay(int reserveDay) {
            this.reserveDay = reserveDay;
        }

        public int getReserveHour() {
            return reserveHour;
        }

        public void setReserveHour(int reserveHour) {
            this.reserveHour = reserveHour;
        }

        public float getTotalRate() {
            return totalRate;
        }

        public void setTotalRate(float totalRate) {
            this.totalRate = totalRate;
        }

        /**
         * Leaves ints and floats at 0 and Strings null until setters run; it is separate from the
         * Parcel constructor.
         */
        public SourceBean() {
        }

        /**
         * Returns 0 because no field written below is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each field once in declaration order (int, String, two floats, five Strings, two
         * ints, one float); adding, removing or reordering a field here without the same change in
         * the Parcel constructor shifts every later read. Example: boughtNumber 3 is written
         * first, so the constructor's first readInt returns 3.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.boughtNumber);
            dest.writeString(this.cityName);
            dest.writeFloat(this.externalPrice);
            dest.writeFloat(this.marketPrice);
            dest.writeString(this.poiLocation);
            dest.writeString(this.productId);
            dest.writeString(this.productName);
            dest.writeString(this.productPic);
            dest.writeString(this.promotionsLabel);
            dest.writeInt(this.reserveDay);
            dest.writeInt(this.reserveHour);
            dest.writeFloat(this.totalRate);
        }

        /**
         * Must read exactly what writeToParcel wrote, in the same order and types; reading a
         * String where a float was written would misalign every field after it. Null Strings
         * written by writeString come back as null from readString.
         */
        protected SourceBean(Parcel in) {
            this.boughtNumber = in.readInt();
            this.cityName = in.readString();
            this.externalPrice = in.readFloat();
            this.marketPrice = in.readFloat();
            this.poiLocation = in.readString();
            this.productId = in.readString();
            this.productName = in.readString();
            this.productPic = in.readString();
            this.promotionsLabel = in.readString();
            this.reserveDay = in.readInt();
            this.reserveHour = in.readInt();
            this.totalRate = in.readFloat();
        }

        /**
         * Android looks up this static field to rebuild SourceBean objects; createFromParcel
         * delegates to the Parcel constructor and newArray allocates an array of null slots of the
         * given size.
         */
        public static final Creator<SourceBean> CREATOR = new Creator<SourceBean>() {
            @Override
            public SourceBean createFromParcel(Parcel source) {
                return new SourceBean(source);
            }

            @Override
            public SourceBean[] newArray(int size) {
                return new SourceBean[size];
            }
        };
    }
}
