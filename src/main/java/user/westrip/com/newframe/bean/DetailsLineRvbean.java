/*
 * Holds one page of a paged product list, plus the row cursor and the last-page flag needed before
 * asking for the next page, all read-only.
 */
package user.westrip.com.newframe.bean;

import java.util.List;

/**
 * One page of products (list), the row the next page starts after (endRow), and whether it is
 * the last page.
 */
public class DetailsLineRvbean {

    private int endRow;
    /**
     * The getter is named isLastPage, not getIsLastPage.
     */
    private boolean isLastPage;
    private List<DetailProduct> list;

    public int getEndRow() {
        return endRow;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    /**
     * Null unless the reply carried a list, so callers that iterate it need a null check.
     */
    public List<DetailProduct> getList() {
        return list;
    }

    /**
     * One product of a list. Same shape as MapJsBean.SourceBean.
     */
    public static class DetailProduct {

        private String productId;
        private String productName;
        private String productPic;
        private String cityName;
        private String promotionsLabel;
        /**
         * Prices and rating are floats, so a value such as 99.5 is kept as sent; only boughtNumber
         * and reserveDay are ints.
         */
        private float externalPrice;
        private float marketPrice;
        private float totalRate;
        private int boughtNumber;
        private int reserveDay;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getCityName() {
            return cityName;
        }

        public String getPromotionsLabel() {
            return promotionsLabel;
        }

        public float getExternalPrice() {
            return externalPrice;
        }

        public float getMarketPrice() {
            return marketPrice;
        }

        public float getTotalRate() {
            return totalRate;
        }

        public int getBoughtNumber() {
            return boughtNumber;
        }

        public int getReserveDay() {
            return reserveDay;
        }
    }
}
