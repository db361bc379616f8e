/*
 * Another chartered-car list request. Here every value is a String, including ids, counts and
 * coordinates. It can be filled through the full constructor, or through the no-argument
 * constructor followed by the setters. The nested CharteredTravelDetailListBean holds one day of
 * the trip: start and end city ids and names, the service date, the hours and the tour type, also
 * all as strings. Unlike CharterdeCarListRequesBean, the dates are stored exactly as passed, so
 * the caller must supply them in their final format.
 */
package user.westrip.com.data.bean;

import java.util.List;

public class CharterdeCarListRequestBean {


    /**
     * The count is held as text, so an adult count of 5 must be passed as "5".
     */
    private String adultNumber;
    private String channelTypeId;
    private String childNumber;
    private String endCityId;
    /**
     * The coordinates are one string, a comma-separated pair like the location values in the other
     * beans here.
     */
    private String endCityLocation;
    private String endDate;
    private String startCityId;
    private String startDate;
    private String startLocation;
    private List<CharteredTravelDetailListBean> charteredTravelDetailList;

    /**
     * Assigns each argument to the field of the same name, with no conversion or checks. The
     * detail list is kept by reference, not copied.
     */
    public CharterdeCarListRequestBean(String adultNumber, String channelTypeId, String childNumber, String endCityId, String endCityLocation, String endDate, String startCityId, String startDate, String startLocation, List<CharteredTravelDetailListBean> charteredTravelDetailList) {
        this.adultNumber = adultNumber;
        this.channelTypeId = channelTypeId;
        this.childNumber = childNumber;
        this.endCityId = endCityId;
        this.endCityLocation = endCityLocation;
        // The end date is stored as given; unlike the older request bean, no time suffix is added.
        this.endDate = endDate;
        this.startCityId = startCityId;
        this.startDate = startDate;
        this.startLocation = startLocation;
        this.charteredTravelDetailList = charteredTravelDetailList;
    }

    /**
     * Creates an empty request to be filled through the setters; until then, every field is null.
     */
    public CharterdeCarListRequestBean() {

    }


    public String getAdultNumber() {
        return adultNumber;
    }

    public void setAdultNumber(String adultNumber) {
        this.adultNumber = adultNumber;
    }

    public String getChannelTypeId() {
        return channelTypeId;
    }

    public void setChannelTypeId(String channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public String getChildNumber() {
        return childNumber;
    }

    public void setChildNumber(String childNumber) {
        this.childNumber = childNumber;
    }

    public String getEndCityId() {
        return endCityId;
    }

    public void setEndCityId(String endCityId) {
        this.endCityId = endCityId;
    }

    public String getEndCityLocation() {
        return endCityLocation;
    }

    public void setEndCityLocation(String endCityLocation) {
        this.endCityLocation = endCityLocation;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartCityId() {
        return startCityId;
    }

    public void setStartCityId(String startCityId) {
        this.startCityId = startCityId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public List<CharteredTravelDetailListBean> getCharteredTravelDetailList() {
        return charteredTravelDetailList;
    }

    public void setCharteredTravelDetailList(List<CharteredTravelDetailListBean> charteredTravelDetailList) {
        this.charteredTravelDetailList = charteredTravelDetailList;
    }

    /**
     * One day of the trip as sent in the request's detail list. The sample has one entry per
     * service date, each with tourHour 8 and tourType 9.
     */
    public static class CharteredTravelDetailListBean {
        /**
         * endCityId : 38999
         * endCityName : 华盛顿
         * serviceDate : 2020-07-16
         * startCityId : 38999
         * startCityName : 华盛顿
         * tourHour : 8
         * tourType : 9
         */

        private String endCityId;
        private String endCityName;
        private String serviceDate;
        private String startCityId;
        private String startCityName;
        /**
         * Hours are held as text, e.g. "8" in the sample.
         */
        private String tourHour;
        /**
         * The tour type code is held as text; the numeric codes are listed beside
         * BusTayRouteBean.tourType.
         */
        private String tourType;


        public String getEndCityId() {
            return endCityId;
        }

        public void setEndCityId(String endCityId) {
            this.endCityId = endCityId;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public void setEndCityName(String endCityName) {
            this.endCityName = endCityName;
        }

        public String getServiceDate() {
            return serviceDate;
        }

        public void setServiceDate(String serviceDate) {
            this.serviceDate = serviceDate;
        }

        public String getStartCityId() {
            return startCityId;
        }

        public void setStartCityId(String startCityId) {
            this.startCityId = startCityId;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public void setStartCityName(String startCityName) {
            this.startCityName = startCityName;
        }

        public String getTourHour() {
            return tourHour;
        }

        public void setTourHour(String tourHour) {
            this.tourHour = tourHour;
        }

        public String getTourType() {
            return tourType;
        }

        public void setTourType(String tourType) {
            this.tourType = tourType;
        }


    }
}
