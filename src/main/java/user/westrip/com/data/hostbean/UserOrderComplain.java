/*
 * Serializable holder for a Long orderId and a String complainRemark.
 */
package user.westrip.com.data.hostbean;

import java.io.Serializable;

public class UserOrderComplain implements Serializable {
    Long orderId;
    String complainRemark;
}
