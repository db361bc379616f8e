/*
 * Packs an order id, a satisfaction value and a list of appraisal entries. The constructor stores
 * the given list reference itself, so later changes to that list show here too.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AppraiseRequesBase implements Serializable {
    public String orderId;
    public int userSatisfied;
    public  ArrayList<AppraiseBase> comments;

    public AppraiseRequesBase(String orderId, ArrayList<AppraiseBase> comments, int userSatisfied) {
        this.orderId = orderId;
        this.comments=comments;
        this.userSatisfied=userSatisfied;
    }
}
