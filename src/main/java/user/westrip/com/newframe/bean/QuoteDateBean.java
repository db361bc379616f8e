package user.westrip.com.newframe.bean;

/**
 * The bookable date range of a product (/native/v1.0/c/order/items/quoteDate); DataBean is the
 * data of the ResponseBean.
 */
public class QuoteDateBean {

    public static class DataBean {

        private String maxQuoteStartDate;
        private String maxQuoteEndDate;

        public String getMaxQuoteStartDate() {
            return maxQuoteStartDate;
        }

        public String getMaxQuoteEndDate() {
            return maxQuoteEndDate;
        }
    }
}
