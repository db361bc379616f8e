/*
 * One fence segment with a start point and an end point, each written as two tilde-joined numbers.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class BusFencePoi implements Serializable {
    /**
     * endPoint : 33.5333333~44.3666667
     * startPoint : 32.3833333~43.2833333
     */

    public String endPoint;
    public String startPoint;
}
