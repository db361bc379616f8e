package user.westrip.com.newframe.bean;

/**
 * Reply to creating a product order (/native/v1.0/c/order/items/add); DataBean is the data of the
 * ResponseBean.
 */
public class CreatOrderBean {

    public static class DataBean {

        private String orderId;
        private String orderItemId;
        private String actualPrice;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public String getActualPrice() {
            return actualPrice;
        }
    }
}
