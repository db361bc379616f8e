/*
 * Models one page of the order list reply. data holds hasNextPage and the list, and each ListBean
 * carries an orderId plus one of two order kinds. CarOrderBean and its day entries use public
 * fields and are Serializable. NativeOrderBean uses private fields with getters and is not
 * Serializable.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's orders. Each entry holds either a car order (carOrder) or a product
 * order (nativeOrder).
 */
public class TravelListAllBean {

    /**
     * data is not initialized, so it stays null unless the reply fills it, and readers must check
     * it before reaching list.
     */
    public DataBean data;

    public static class DataBean {

        public boolean hasNextPage;
        /**
         * list is also left null when absent, which makes a missing list distinct from an empty
         * page.
         */
        public List<ListBean> list;

        public static class ListBean {

            public String orderId;
            /**
             * Nothing here ensures exactly one of carOrder and nativeOrder is set, so readers
             * should null-check each. nativeOrder has a getter, but carOrder is read as a public
             * field.
             */
            public CarOrderBean carOrder;
            public NativeOrderBean nativeOrder;

            public NativeOrderBean getNativeOrder() {
                return nativeOrder;
            }

            /**
             * A car order (pickup 1000, drop-off 1001, single trip 1002, chartered 2020, line
             * 3000); passed to the detail screens as a Serializable extra. Times are millis.
             */
            public static class CarOrderBean implements Serializable {

                public String orderId;
                /**
                 * orderType is stored as given; a code outside those listed above is kept without
                 * any mapping or check.
                 */
                public int orderType;
                public int orderStatus;
                public String pricePayActual;
                public int adultNumber;
                public int childNumber;
                public String carTypeName;
                public int luggageNum;
                public String serviceCityName;

                /**
                 * Service times are long millis because an int would overflow. For example,
                 * 1,500,000,000,000 ms is far above Integer.MAX_VALUE, which is 2,147,483,647.
                 */
                public long dailyServiceTime;
                public String pickupAirportName;
                public String prickupAirportCityName;
                public String flightNo;
                public String destinationName;
                public String destinationAddress;

                public long dropoffServiceTime;
                public String dropoffServiceAddress;
                public String dropoffServiceAddressDetails;
                public String dropoffAirportAddress;
                public String dropoffAirportAddressDetails;

                /**
                 * The element type must stay Serializable, as OrderTourDetailOVListBean is. Java
                 * serialization of a CarOrderBean writes this list and its entries, and a
                 * non-Serializable element would throw NotSerializableException.
                 */
                public List<OrderTourDetailOVListBean> orderTourDetailOVList;

                /**
                 * One day of a chartered trip.
                 */
                public static class OrderTourDetailOVListBean implements Serializable {
                    /**
                     * Both day fields are free text that is shown as given and never parsed.
                     */
                    public String serviceDateValue;
                    public String playingInfo;
                }
            }

            /**
             * A product order. useDate is millis as text, createTime millis.
             */
            public static class NativeOrderBean {

                /**
                 * Unlike CarOrderBean, this class does not implement Serializable, so it cannot be
                 * passed where a Serializable is required unless that is added.
                 */
                private String orderId;
                private String orderItemId;
                private int orderItemStatus;
                private String productId;
                private String productName;
                private String productPic;
                private String productTagName;
                private String goodsName;
                private String goodsPackageName;
                private String cityName;
                private String poiAddress;
                /**
                 * useDate is millis held as text, so a reader must parse it with Long.parseLong
                 * before formatting it, for example "1700000000000" to 1700000000000L. createTime
                 * is already a long.
                 */
                private String useDate;
                private long createTime;
                private String actualPrice;
                /**
                 * consumeptionPdf is not initialized, so it is null unless filled.
                 */
                private List<ConsumeptionPdfBean> consumeptionPdf;

                public String getOrderId() {
                    return orderId;
                }

                /**
                 * This is the only setter in the class, so orderId is the one value code can
                 * replace after parsing.
                 */
                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getOrderItemId() {
                    return orderItemId;
                }

                public int getOrderItemStatus() {
                    return orderItemStatus;
                }

                public String getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }

                public String getProductPic() {
                    return productPic;
                }

                public String getProductTagName() {
                    return productTagName;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsPackageName() {
                    return goodsPackageName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getPoiAddress() {
                    return poiAddress;
                }

                public String getUseDate() {
                    return useDate;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getActualPrice() {
                    return actualPrice;
                }

                public List<ConsumeptionPdfBean> getConsumeptionPdf() {
                    return consumeptionPdf;
                }

                /**
                 * One voucher PDF of the order.
                 */
                public static class ConsumeptionPdfBean {

                    private String pdfUrl;

                    public String getPdfUrl() {
                        return pdfUrl;
                    }
                }
            }
        }
    }
}
