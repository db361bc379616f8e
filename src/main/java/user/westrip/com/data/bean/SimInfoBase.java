/*
 * Read-only record of one bound SIM card. Every field has a getter and none has a setter, so
 * values arrive only from something writing the fields directly. All times are plain Strings that
 * are never parsed here.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One bound SIM card with its status, dates and data package orders.
 */
public class SimInfoBase implements Serializable {

    private String id;
    private String iccid;
    private String statusName;
    private String bindTime;
    private String activeTime;
    private String expireTime;
    private String activationExpireTime;
    /**
     * cardOrders is not initialized here, so it stays null, not empty, unless the reply fills it.
     */
    private List<CardOrdersBean> cardOrders;

    public String getId() {
        return id;
    }

    public String getIccid() {
        return iccid;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getBindTime() {
        return bindTime;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getActivationExpireTime() {
        return activationExpireTime;
    }

    public List<CardOrdersBean> getCardOrders() {
        return cardOrders;
    }

    /**
     * One data package bought for the card; status "100" unused, "200" in use, "300" used up.
     */
    public static class CardOrdersBean implements Serializable {

        private String setName;
        /**
         * status is a String, so the codes listed above must be compared as text with equals, for
         * example "200".equals(status), never as numbers.
         */
        private String status;

        public String getSetName() {
            return setName;
        }

        public String getStatus() {
            return status;
        }
    }
}
