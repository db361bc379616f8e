/*
 * Builds a chartered-car list request from the user's trip choices: start and end cities, dates,
 * addresses, passenger counts, and the per-day route list. Every value comes in through the single
 * constructor into package-private fields that have no accessors. The only change the constructor
 * makes is to the two dates, which become date-time strings with a midnight time appended. The
 * class is Serializable, so the whole request, including its route list, can be passed as one
 * object.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

public class CharterdeCarListRequesBean implements Serializable {


    /**
     * startCityId : 38999
     * startDate : 2020-08-11 00:00:00
     * endDate : 2020-08-11 00:00:00
     * endCityId : 38999
     * endAddress : 瑙射向点个灯
     * endAddressDetail : 后图勾搭则谁< 3 p1 l0
     * isFireUrgent : 0
     * channelTypeId : 31
     * lastTimeLimit : 2
     * specialCarsIncluded : 0
     * adultNumber : 5
     * childNumber : 2
     * charteredTravelDetailList : [{"startCityId":38999,"endCityId":38999,"serviceDate":"2020-08-11","tourHour":8,"tourType":9,"startCityName":"华盛顿","endCityName":"华盛顿"},{"startCityId":38999,"endCityId":38999,"serviceDate":"2020-08-12","tourHour":8,"tourType":9,"startCityName":"华盛顿","endCityName":"华盛顿"},{"startCityId":38999,"endCityId":38999,"serviceDate":"2020-08-13","tourHour":8,"tourType":9,"startCityName":"华盛顿","endCityName":"华盛顿"},{"startCityId":38999,"endCityId":38999,"serviceDate":"2020-08-13","tourHour":8,"tourType":9,"startCityName":"华盛顿","endCityName":"华盛顿"},{"startCityId":38999,"endCityId":38999,"serviceDate":"2020-08-14","tourHour":8,"tourType":9,"startCityName":"华盛顿","endCityName":"华盛顿"}]
     */

    int startCityId;
    int serviceDays;
    String startDate;
    String endDate;
    int endCityId;
    String endAddress;
    String endAddressDetail;
    String startAddressDetail;
    String channelTypeId;
    boolean isFireUrgent;
    String lastTimeLimit;
    String specialCarsIncluded;
    int adultNumber;
    int childNumber;
    /**
     * Per-day routes, one entry per service date. The sample repeats a date, and nothing here
     * removes duplicates, so the list goes on exactly as given.
     */
    List<BusTayRouteBase> charteredTravelDetailList;
    String startLocation;
    String endCityLocation;

    /**
     * Copies each argument into its field unchanged, except the two dates. The route list is
     * stored by reference, so later changes by the caller reach the request.
     */
    public CharterdeCarListRequesBean(int startCityId, int serviceDays, String startDate, String endDate, int endCityId, String endAddress, String endAddressDetail, String startAddressDetail, String channelTypeId, boolean isFireUrgent, String lastTimeLimit, String specialCarsIncluded, int adultNumber, int childNumber, List<BusTayRouteBase> charteredTravelDetailList,
                                      String startLocation, String endCityLocation) {
        this.startCityId = startCityId;
        this.serviceDays = serviceDays;
        // Appending the suffix turns "2020-08-11" into "2020-08-11 00:00:00", the form the sample
        // shows. A null date becomes "null 00:00:00", because Java concatenates null as text.
        this.startDate = startDate+" 00:00:00";
        // Same suffix for the end date. The caller must pass a bare date; a value that already has
        // a time would end up with two.
        this.endDate = endDate+" 00:00:00";
        this.endCityId = endCityId;
        this.endAddress = endAddress;
        this.endAddressDetail = endAddressDetail;
        this.startAddressDetail = startAddressDetail;
        this.channelTypeId = channelTypeId;
        this.isFireUrgent = isFireUrgent;
        this.lastTimeLimit = lastTimeLimit;
        this.specialCarsIncluded = specialCarsIncluded;
        this.adultNumber = adultNumber;
        this.childNumber = childNumber;
        this.charteredTravelDetailList = charteredTravelDetailList;
        this.startLocation = startLocation;
        this.endCityLocation = endCityLocation;
    }

}
