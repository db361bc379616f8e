/*
 * Request for a chartered-car list in the newer shape: a channel id, the passenger and child-seat
 * counts, and a list of indexed service items. Each item wraps one BusTayRouteNewBean route.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

public class CharteredCarNewListRequestBean implements Serializable {


    /**
     * channelTypeId : 31
     * serviceItems : [{"detail":{"serviceDate":"2022-04-05","tourOrderType":1,"startCityId":"5410","endCityId":"30875","startCityName":"东京","endCityName":"横滨","startCityLocation":"35.64465,139.7818","endCityLocation":"35.46060,139.629509"},"index":0}]
     * childNumber : 0
     * adultNumber : 1
     * childSeatNumber : 0
     */

    public String channelTypeId;
    /**
     * The defaults mean one adult, no children and no child seats until the caller sets other
     * values.
     */
    public int childNumber=0;
    public int adultNumber=1;
    public int childSeatNumber=0;
    public List<ServiceItemsBean> serviceItems;

    public static class ServiceItemsBean implements Serializable  {
        /**
         * detail : {"serviceDate":"2022-04-05","tourOrderType":1,"startCityId":"5410","endCityId":"30875","startCityName":"东京","endCityName":"横滨","startCityLocation":"35.64465,139.7818","endCityLocation":"35.46060,139.629509"}
         * index : 0
         */

        public int index;
        public BusTayRouteNewBean detail;
    }
}
