/*
 * Holds an int type and one SourceBean, which gathers many properties of a single line:
 * identifiers, names, descriptive text, location ids and names, counts, a minimum price, two time
 * values and three lists of strings. Both classes are plain mutable holders whose getters return
 * the stored field and whose setters overwrite it, with no validation, copying or derivation.
 * Unset int and long fields read 0 and unset String, Object and List fields read null, so a caller
 * cannot tell an unset count from a real zero. Many fields are typed Object and must be cast by
 * whoever reads them.
 */
package user.westrip.com.newframe.bean;

import java.util.List;

public class LineJsBean {

    /**
     * Null until setSource is called; getSource returns this same instance.
     */
    private SourceBean source;
    /**
     * Plain int with no range check; it reads 0 when never set.
     */
    private int type;

    public SourceBean getSource() {
        return source;
    }

    public void setSource(SourceBean source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested class, so instances exist without an outer LineJsBean; each accessor below
     * reads or writes exactly one field.
     */
    public static class SourceBean {

        /**
         * Untyped, unlike the String cityName beside it; readers must check the runtime type
         * before use.
         */
        private Object cityEnName;
        private int cityId;
        private String cityName;
        private Object citys;
        /**
         * Typed Object, so a caller cannot iterate it without first checking and casting its
         * runtime type.
         */
        private Object commodityLineArrangeList;
        private int continentId;
        private String continentName;
        private int countryId;
        private String countryName;
        /**
         * createTime is a long while updateTime is a String, so the two are read differently and
         * nothing here converts one to the other.
         */
        private long createTime;
        private Object dateNumber;
        private Object destinationAddress;
        private Object destinationName;
        private String destinationPoi;
        private Object discl;
        private Object lineBrightSpot;
        private String lineCostDescription;
        private String lineDetails;
        private Object lineEvaluateFraction;
        /**
         * Primitive int, so a missing id reads 0 rather than null.
         */
        private int lineId;
        private Object lineImgName;
        private Object lineLabelId;
        /**
         * A single String lineLabelName is kept alongside the Object fields lineLabelNames and
         * lsitlineLabelName; they are independent and none is derived from another.
         */
        private String lineLabelName;
        private Object lineLabelNames;
        /**
         * Stored as an int, so a fractional value cannot be held: a caller with 99.5 must round it
         * before calling the setter, which only accepts int.
         */
        private int lineMinimumPrice;
        private String lineName;
        private String linePredeterminedInstructions;
        private String lineRetreatRule;
        /**
         * lineSalesVolume and lineVisitNumber are separate int counters; nothing here increments
         * them, so they change only through their setters.
         */
        private int lineSalesVolume;
        private int lineScenicSpotNumber;
        private int lineServiceCitys;
        private int lineServiceDays;
        private String lineTheme;
        /**
         * Object-typed like lineImgName; returned as set, with no formatting.
         */
        private Object lineTtmlUrl;
        private String lineType;
        private Object lineTypeId;
        private String lineTypeName;
        private int lineVisitNumber;
        private Object locations;
        /**
         * lsitCity, citys and cityName are three separate fields; setting one leaves the others
         * unchanged.
         */
        private Object lsitCity;
        /**
         * Held apart from dateNumber; neither is computed from the other.
         */
        private Object lsitdateNumber;
        private Object lsitlineLabelName;
        /**
         * Typed Object like pageSize; nothing in this class uses either value.
         */
        private Object pageNum;
        private Object pageSize;
        private Object serviceAddressPoi;
        /**
         * Typed Object, with no fixed set of values checked here.
         */
        private Object status;
        private Object supportChannel;
        private String updateTime;
        /**
         * The three List fields are returned by reference, so edits made through a getter's result
         * change this bean, and each reads null until set.
         */
        private List<String> lineLabeljosnarr;
        private List<String> lineImgUrlArr;
        private List<String> lineImgUrlCdnArr;

        public int getLineId() {
            return lineId;
        }

        /**
         * Overwrites the id with any int, including 0 or negatives.
         */
        public void setLineId(int lineId) {
            this.lineId = lineId;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getLineType() {
            return lineType;
        }

        public void setLineType(String lineType) {
            this.lineType = lineType;
        }

        public Object getDestinationName() {
            return destinationName;
        }

        public void setDestinationName(Object destinationName) {
            this.destinationName = destinationName;
        }

        /**
         * destinationPoi is a String while destinationName and destinationAddress are Objects, so
         * the three are read with different casts.
         */
        public String getDestinationPoi() {
            return destinationPoi;
        }

        public void setDestinationPoi(String destinationPoi) {
            this.destinationPoi = destinationPoi;
        }

        public Object getDestinationAddress() {
            return destinationAddress;
        }

        public void setDestinationAddress(Object destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        public String getLineTheme() {
            return lineTheme;
        }

        public void setLineTheme(String lineTheme) {
            this.lineTheme = lineTheme;
        }

        public Object getLineTypeId() {
            return lineTypeId;
        }

        public void setLineTypeId(Object lineTypeId) {
            this.lineTypeId = lineTypeId;
        }

        /**
         * lineTypeName is independent of lineType and lineTypeId; calling one setter does not
         * update the others.
         */
        public String getLineTypeName() {
            return lineTypeName;
        }

        public void setLineTypeName(String lineTypeName) {
            this.lineTypeName = lineTypeName;
        }

        public Object getLineLabelId() {
            return lineLabelId;
        }

        public void setLineLabelId(Object lineLabelId) {
            this.lineLabelId = lineLabelId;
        }

        public String getLineLabelName() {
            return lineLabelName;
        }

        public void setLineLabelName(String lineLabelName) {
            this.lineLabelName = lineLabelName;
        }

        public Object getLineImgName() {
            return lineImgName;
        }

        public void setLineImgName(Object lineImgName) {
            this.lineImgName = lineImgName;
        }

        public String getLineDetails() {
            return lineDetails;
        }

        public void setLineDetails(String lineDetails) {
            this.lineDetails = lineDetails;
        }

        public Object getLineBrightSpot() {
            return lineBrightSpot;
        }

        public void setLineBrightSpot(Object lineBrightSpot) {
            this.lineBrightSpot = lineBrightSpot;
        }

        public String getLinePredeterminedInstructions() {
            return linePredeterminedInstructions;
        }

        public void setLinePredeterminedInstructions(String linePredeterminedInstructions) {
            this.linePredeterminedInstructions = linePredeterminedInstructions;
        }

        public String getLineCostDescription() {
            return lineCostDescription;
        }

        public void setLineCostDescription(String lineCostDescription) {
            this.lineCostDescription = lineCostDescription;
        }

        public String getLineRetreatRule() {
            return lineRetreatRule;
        }

        public void setLineRetreatRule(String lineRetreatRule) {
            this.lineRetreatRule = lineRetreatRule;
        }

        public int getLineServiceDays() {
            return lineServiceDays;
        }

        /**
         * Accepts any int, including zero or negative values; no range is enforced.
         */
        public void setLineServiceDays(int lineServiceDays) {
            this.lineServiceDays = lineServiceDays;
        }

        public int getLineServiceCitys() {
            return lineServiceCitys;
        }

        public void setLineServiceCitys(int lineServiceCitys) {
            this.lineServiceCitys = lineServiceCitys;
        }

        public int getLineScenicSpotNumber() {
            return lineScenicSpotNumber;
        }

        public void setLineScenicSpotNumber(int lineScenicSpotNumber) {
            this.lineScenicSpotNumber = lineScenicSpotNumber;
        }

        /**
         * Untyped, so the value may come back as any boxed number or other object; cast with care.
         */
        public Object getLineEvaluateFraction() {
            return lineEvaluateFraction;
        }

        public void setLineEvaluateFraction(Object lineEvaluateFraction) {
            this.lineEvaluateFraction = lineEvaluateFraction;
        }

        /**
         * Returns the int exactly as set; no currency or scale is applied here.
         */
        public int getLineMinimumPrice() {
            return lineMinimumPrice;
        }

        public void setLineMinimumPrice(int lineMinimumPrice) {
            this.lineMinimumPrice = lineMinimumPrice;
        }

        public Object getLineTtmlUrl() {
            return lineTtmlUrl;
        }

        public void setLineTtmlUrl(Object lineTtmlUrl) {
            this.lineTtmlUrl = lineTtmlUrl;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * Like cityId and countryId, an int that reads 0 until set.
         */
        public int getContinentId() {
            return continentId;
        }

        public void setContinentId(int continentId) {
            this.continentId = continentId;
        }

        public String getContinentName() {
            return continentName;
        }

        public void setContinentName(String continentName) {
            this.continentName = continentName;
        }

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public int getLineSalesVolume() {
            return lineSalesVolume;
        }

        public void setLineSalesVolume(int lineSalesVolume) {
            this.lineSalesVolume = lineSalesVolume;
        }

        public int getLineVisitNumber() {
            return lineVisitNumber;
        }

        public void setLineVisitNumber(int lineVisitNumber) {
            this.lineVisitNumber = lineVisitNumber;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from a real zero.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the String as set, possibly null; no parsing happens.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getSupportChannel() {
            return supportChannel;
        }

        public void setSupportChannel(Object supportChannel) {
            this.supportChannel = supportChannel;
        }

        public Object getCommodityLineArrangeList() {
            return commodityLineArrangeList;
        }

        public void setCommodityLineArrangeList(Object commodityLineArrangeList) {
            this.commodityLineArrangeList = commodityLineArrangeList;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public Object getDateNumber() {
            return dateNumber;
        }

        public void setDateNumber(Object dateNumber) {
            this.dateNumber = dateNumber;
        }

        public Object getLsitdateNumber() {
            return lsitdateNumber;
        }

        public void setLsitdateNumber(Object lsitdateNumber) {
            this.lsitdateNumber = lsitdateNumber;
        }

        public Object getLsitCity() {
            return lsitCity;
        }

        public void setLsitCity(Object lsitCity) {
            this.lsitCity = lsitCity;
        }

        public Object getCitys() {
            return citys;
        }

        public void setCitys(Object citys) {
            this.citys = citys;
        }

        public Object getLocations() {
            return locations;
        }

        public void setLocations(Object locations) {
            this.locations = locations;
        }

        public Object getLsitlineLabelName() {
            return lsitlineLabelName;
        }

        public void setLsitlineLabelName(Object lsitlineLabelName) {
            this.lsitlineLabelName = lsitlineLabelName;
        }

        public Object getLineLabelNames() {
            return lineLabelNames;
        }

        public void setLineLabelNames(Object lineLabelNames) {
            this.lineLabelNames = lineLabelNames;
        }

        public Object getDiscl() {
            return discl;
        }

        public void setDiscl(Object discl) {
            this.discl = discl;
        }

        public Object getServiceAddressPoi() {
            return serviceAddressPoi;
        }

        public void setServiceAddressPoi(Object serviceAddressPoi) {
            this.serviceAddressPoi = serviceAddressPoi;
        }

        public Object getCityEnName() {
            return cityEnName;
        }

        public void setCityEnName(Object cityEnName) {
            this.cityEnName = cityEnName;
        }

        /**
         * Returns the stored list itself, or null when unset; callers iterating it should guard
         * against null.
         */
        public List<String> getLineLabeljosnarr() {
            return lineLabeljosnarr;
        }

        /**
         * Stores the given list reference, so later changes to the caller's list show through this
         * bean.
         */
        public void setLineLabeljosnarr(List<String> lineLabeljosnarr) {
            this.lineLabeljosnarr = lineLabeljosnarr;
        }

        /**
         * Same reference semantics as the other list getters; this list and lineImgUrlCdnArr are
         * held separately and nothing keeps them the same length.
         */
        public List<String> getLineImgUrlArr() {
            return lineImgUrlArr;
        }

        public void setLineImgUrlArr(List<String> lineImgUrlArr) {
            this.lineImgUrlArr = lineImgUrlArr;
        }

        public List<String> getLineImgUrlCdnArr() {
            return lineImgUrlCdnArr;
        }

        /**
         * Stores the given reference as is; passing null clears the list.
         */
        public void setLineImgUrlCdnArr(List<String> lineImgUrlCdnArr) {
            this.lineImgUrlCdnArr = lineImgUrlCdnArr;
        }
    }
}
