package user.westrip.com.newframe.bean;

/**
 * Reward points reply (/transaction/rewardPoint/v2.0/c/account/can_use); DataBean is the data of
 * the ResponseBean. data.bean.IngotsBean reads the same reply.
 */
public class CanUseYuanbaoBean {

    public static class DataBean {

        private int canUseAmount;

        public int getCanUseAmount() {
            return canUseAmount;
        }
    }
}
