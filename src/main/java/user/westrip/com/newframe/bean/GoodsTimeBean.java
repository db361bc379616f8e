/*
 * Holds a nested result: a top-level int code, an untyped desc and one DataBean, which in turn
 * carries product, package and goods identifiers plus a list of DataListBean rows. Every class
 * here is a plain mutable holder: each getter returns its field and each setter overwrites it,
 * with no checks, copies or derived values. Until set, int fields read 0 and every reference
 * field, including dataList, reads null, so callers must check for null before walking data or its
 * list. Fields typed Object keep whatever value is stored, so readers must test or cast the
 * runtime type themselves.
 */
package user.westrip.com.newframe.bean;

import java.util.List;

public class GoodsTimeBean {

    /**
     * Starts at 0 and changes only through setCode; nothing in this class interprets its value.
     */
    private int code;
    /**
     * Typed Object, so any value may be stored; getDesc hands it back uncast.
     */
    private Object desc;
    /**
     * Null until setData is called; getData then returns that same instance, not a copy.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getDesc() {
        return desc;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer GoodsTimeBean; it holds one
     * product's identity fields and its row list.
     */
    public static class DataBean {

        private String productId;
        private String productName;
        private String goodsPackageId;
        private Object goodsPackageName;
        private String goodsId;
        private String goodsName;
        /**
         * Typed Object, unlike the String timing in each DataListBean row; the two are separate
         * fields and nothing here links them.
         */
        private Object timing;
        /**
         * Primitive int, so it reads 0 when unset, unlike the Object dataType held in each row,
         * which reads null.
         */
        private int dataType;
        private Object maxQuoteStartDate;
        private Object maxQuoteEndDate;
        /**
         * Null until set; getDataList returns the stored reference, so adding or removing rows
         * through it changes this bean's list.
         */
        private List<DataListBean> dataList;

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

        public String getGoodsPackageId() {
            return goodsPackageId;
        }

        public void setGoodsPackageId(String goodsPackageId) {
            this.goodsPackageId = goodsPackageId;
        }

        public Object getGoodsPackageName() {
            return goodsPackageName;
        }

        public void setGoodsPackageName(Object goodsPackageName) {
            this.goodsPackageName = goodsPackageName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getTiming() {
            return timing;
        }

        public void setTiming(Object timing) {
            this.timing = timing;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public Object getMaxQuoteStartDate() {
            return maxQuoteStartDate;
        }

        public void setMaxQuoteStartDate(Object maxQuoteStartDate) {
            this.maxQuoteStartDate = maxQuoteStartDate;
        }

        public Object getMaxQuoteEndDate() {
            return maxQuoteEndDate;
        }

        public void setMaxQuoteEndDate(Object maxQuoteEndDate) {
            this.maxQuoteEndDate = maxQuoteEndDate;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row of dataList; apart from timing, every field is typed Object, so values such as
         * prices or quantity carry no type and must be cast by the caller.
         */
        public static class DataListBean {

            private Object priceItemId;
            private Object priceTypeName;
            private String timing;
            private Object productId;
            private Object goodsPackageId;
            private Object goodsId;
            /**
             * Stored as Object like the other limits in this row; no range or minimum is enforced
             * here.
             */
            private Object minTravelrs;
            private Object maxAllowPurchase;
            private Object externalPrice;
            private Object marketPrice;
            private Object useDate;
            private Object dataType;
            private Object quantity;
            private Object status;

            public Object getPriceItemId() {
                return priceItemId;
            }

            public void setPriceItemId(Object priceItemId) {
                this.priceItemId = priceItemId;
            }

            public Object getPriceTypeName() {
                return priceTypeName;
            }

            public void setPriceTypeName(Object priceTypeName) {
                this.priceTypeName = priceTypeName;
            }

            /**
             * The only String-typed field in the row; returns null if never set.
             */
            public String getTiming() {
                return timing;
            }

            public void setTiming(String timing) {
                this.timing = timing;
            }

            public Object getProductId() {
                return productId;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public Object getGoodsPackageId() {
                return goodsPackageId;
            }

            public void setGoodsPackageId(Object goodsPackageId) {
                this.goodsPackageId = goodsPackageId;
            }

            public Object getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Object goodsId) {
                this.goodsId = goodsId;
            }

            public Object getMinTravelrs() {
                return minTravelrs;
            }

            public void setMinTravelrs(Object minTravelrs) {
                this.minTravelrs = minTravelrs;
            }

            public Object getMaxAllowPurchase() {
                return maxAllowPurchase;
            }

            public void setMaxAllowPurchase(Object maxAllowPurchase) {
                this.maxAllowPurchase = maxAllowPurchase;
            }

            public Object getExternalPrice() {
                return externalPrice;
            }

            public void setExternalPrice(Object externalPrice) {
                this.externalPrice = externalPrice;
            }

            public Object getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(Object marketPrice) {
                this.marketPrice = marketPrice;
            }

            public Object getUseDate() {
                return useDate;
            }

            public void setUseDate(Object useDate) {
                this.useDate = useDate;
            }

            public Object getDataType() {
                return dataType;
            }

            public void setDataType(Object dataType) {
                this.dataType = dataType;
            }

            public Object getQuantity() {
                return quantity;
            }

            public void setQuantity(Object quantity) {
                this.quantity = quantity;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }
        }
    }
}
