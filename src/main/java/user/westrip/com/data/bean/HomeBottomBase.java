/*
 * Models a paged list response that can pass through an Android Parcel: a code and description
 * around a DataBean, which holds page counters and a list of entries. At each level, writeToParcel
 * writes the fields and a protected Parcel constructor reads them back in exactly the same order;
 * each CREATOR calls that constructor. The outer object nests DataBean through writeParcelable,
 * and DataBean nests its ListBean items through writeTypedList, so one call on the outer object
 * flattens the whole tree.
 */
package user.westrip.com.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomBase implements Parcelable {

    public int code;
    public String desc;
    public DataBean data;

    /**
     * Page block of the response. Its fields are public and set directly, and writeToParcel covers
     * every one of them.
     */
    public static class DataBean implements Parcelable {


        /*总数量*/
        public int total;
        /*当前页*/
        public int pageNum;
        /*每页的数量*/
        public int pageSize;
        /*当前页的数量*/
        public int size;
        /*当前页面第一个元素在数据库中的行号*/
        public int startRow;
        /*当前页面最后一个元素在数据库中的行号*/
        public int endRow;
        /*总页数*/
        public int pages;
        /*前一页*/
        public int prePage;
        /*下一页*/
        public int nextPage;
        /*是否为第一页*/
        public boolean isFirstPage;
        /*是否为最后一页*/
        public boolean isLastPage;
        /*是否有前一页*/
        public boolean hasPreviousPage;
        /*是否有下一页*/
        public boolean hasNextPage;
        /*导航页码数*/
        public int navigatePages;
        /**
         * First and last page numbers of the navigation window. Both are parcelled right after
         * navigatePages.
         */
        public int navigateFirstPage;
        public int navigateLastPage;
        /*所有导航页号*/
        public List<Integer> navigatepageNums;

        /**
         * Items on the current page. They are parcelled before navigatepageNums even though
         * declared after it, and the Parcel constructor repeats that order.
         */
        public List<ListBean> list;

        /**
         * One entry in the page list. Its fields are private and reached through accessors, two of
         * which return an empty string when the value is missing.
         */
        public static class ListBean implements Parcelable {
            private String commentContent;
            private int cityId;
            private String cityName;
            private int boughtNumber;
            private String userName;
            private String avatar;
            private String productPic;
            private boolean wish;
            private int channel;
            private String productId;
            private String videoUrl;
            private String countryName;

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getBoughtNumber() {
                return boughtNumber;
            }

            public void setBoughtNumber(int boughtNumber) {
                this.boughtNumber = boughtNumber;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * TextUtils.isEmpty is true for both null and "", so a null avatar comes back as ""
             * and callers need no null check. The field itself still holds null.
             */
            public String getAvatar() {
                if (TextUtils.isEmpty(avatar)) {
                    return "";
                }
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getProductPic() {
                return productPic;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }


            public boolean getWish() {
                return wish;
            }

            public void setWish(boolean wish) {
                this.wish = wish;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }


            /**
             * Same rule as getAvatar: a null videoUrl is returned as "", so isEmpty on the result
             * tells whether the entry has a video.
             */
            public String getVideoUrl() {
                if (TextUtils.isEmpty(videoUrl)) {
                    return "";
                }
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            /**
             * Declared because adding the Parcel constructor removes Java's implicit no-argument
             * constructor, which a plain new ListBean() relies on.
             */
            public ListBean() {

            }

            /**
             * Returns 0 because no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.commentContent);
                dest.writeInt(this.cityId);
                dest.writeString(this.cityName);
                dest.writeInt(this.boughtNumber);
                dest.writeString(this.userName);
                dest.writeString(this.avatar);
                dest.writeString(this.productPic);
                dest.writeByte(this.wish ? (byte) 1 : (byte) 0);
                dest.writeInt(this.channel);
                dest.writeString(this.productId);
                dest.writeString(this.videoUrl);
                dest.writeString(this.countryName);
            }

            /**
             * Rebuilds an entry in write order. readByte() != 0 turns the stored byte back into
             * the flag, so 1 gives true and 0 gives false.
             */
            protected ListBean(Parcel in) {
                this.commentContent = in.readString();
                this.cityId = in.readInt();
                this.cityName = in.readString();
                this.boughtNumber = in.readInt();
                this.userName = in.readString();
                this.avatar = in.readString();
                this.productPic = in.readString();
                this.wish = in.readByte() != 0;
                this.channel = in.readInt();
                this.productId = in.readString();
                this.videoUrl = in.readString();
                this.countryName = in.readString();
            }

            /**
             * Required by Parcelable. createFromParcel hands the Parcel to the protected
             * constructor, and newArray allocates an array of null slots.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }


        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.total);
            dest.writeInt(this.pageNum);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.size);
            dest.writeInt(this.startRow);
            dest.writeInt(this.endRow);
            dest.writeInt(this.pages);
            dest.writeInt(this.prePage);
            dest.writeInt(this.nextPage);
            dest.writeByte(this.isFirstPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isLastPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
            dest.writeInt(this.navigatePages);
            dest.writeInt(this.navigateFirstPage);
            dest.writeInt(this.navigateLastPage);
            dest.writeTypedList(this.list);
            dest.writeList(this.navigatepageNums);
        }

        /**
         * Reads back in write order, and createTypedArrayList rebuilds list through
         * ListBean.CREATOR. navigatepageNums is first set to a fresh ArrayList because readList
         * fills an existing list rather than returning one. The Integer class loader lets readList
         * load each element.
         */
        protected DataBean(Parcel in) {
            this.total = in.readInt();
            this.pageNum = in.readInt();
            this.pageSize = in.readInt();
            this.size = in.readInt();
            this.startRow = in.readInt();
            this.endRow = in.readInt();
            this.pages = in.readInt();
            this.prePage = in.readInt();
            this.nextPage = in.readInt();
            this.isFirstPage = in.readByte() != 0;
            this.isLastPage = in.readByte() != 0;
            this.hasPreviousPage = in.readByte() != 0;
            this.hasNextPage = in.readByte() != 0;
            this.navigatePages = in.readInt();
            this.navigateFirstPage = in.readInt();
            this.navigateLastPage = in.readInt();
            this.list = in.createTypedArrayList(ListBean.CREATOR);
            this.navigatepageNums = new ArrayList<Integer>();
            in.readList(this.navigatepageNums, Integer.class.getClassLoader());
        }

        /**
         * Used by readParcelable in the outer constructor to rebuild a DataBean.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    public HomeBottomBase() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.desc);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads in write order. readParcelable gets DataBean's class loader so the class name written
     * above resolves to DataBean.
     */
    protected HomeBottomBase(Parcel in) {
        this.code = in.readInt();
        this.desc = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<HomeBottomBase> CREATOR = new Creator<HomeBottomBase>() {
        @Override
        public HomeBottomBase createFromParcel(Parcel source) {
            return new HomeBottomBase(source);
        }

        @Override
        public HomeBottomBase[] newArray(int size) {
            return new HomeBottomBase[size];
        }
    };
}
