/*
 * Holds the details of one flight: departure and arrival airport, code, city, terminal, country,
 * continent, date and time, plus airline, flight number, bookability and a service status string.
 * Every value is stored as given. Dates and times stay strings, and nothing here parses or checks
 * them, or relates the departure side to the arrival side. Most state sits behind plain getter and
 * setter pairs. isBefore and serviceStatus are public fields, so they can also be written
 * directly.
 */
package user.westrip.com.data.bean;

public class AirlineItemBean {
    /**
     * Arrival fields from here through arr_country_name mirror the departure fields below; unset
     * strings stay null and unset ids stay 0.
     */
    private String arrAirport;
    private String arrAirportCode;
    private int arrCityId;
    private String arrCityName;
    /**
     * Date and time are held both separately and combined in arrDateTime, and nothing keeps the
     * three in step, so whoever fills the bean must set each one.
     */
    private String arrDate;
    private String arrDateTime;
    private String arrLocation;
    private String arrTerminal;
    private String arrTime;
    /**
     * The continent and country fields keep underscores in their names, and so do their accessors,
     * for example getArr_continent_id.
     */
    private int arr_continent_id;
    private String arr_continent_name;
    private int arr_country_id;
    private String arr_country_name;
    /**
     * Defaults to false until set, so isCanBooking reports false for a flight filled without this
     * value.
     */
    private boolean canBooking;
    private String company;
    /**
     * A plain stored integer; nothing here computes it from the departure and arrival dates.
     */
    private int daysdiff;
    private String depAirport;
    private String depAirportCode;
    private int depCityId;
    private String depCityName;
    /**
     * As on the arrival side, depDate, depTime and depDateTime are independent strings that are
     * not checked against each other.
     */
    private String depDate;
    private String depDateTime;
    private String depLocation;
    private String depTerminal;
    private String depTime;
    private int dep_continent_id;
    private String dep_continent_name;
    private int dep_country_id;
    private String dep_country_name;
    /**
     * The flight number is stored as given, with no format check.
     */
    private String flightNo;
    /**
     * Public and also reachable through isBefore() and setBefore; Java keeps field and method
     * names apart, so both spellings act on the same value.
     */
    public boolean isBefore;

    public String getArrAirport() {
        return arrAirport;
    }

    public void setArrAirport(String arrAirport) {
        this.arrAirport = arrAirport;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public int getArrCityId() {
        return arrCityId;
    }

    public void setArrCityId(int arrCityId) {
        this.arrCityId = arrCityId;
    }

    public String getArrCityName() {
        return arrCityName;
    }

    public void setArrCityName(String arrCityName) {
        this.arrCityName = arrCityName;
    }

    public String getArrDate() {
        return arrDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public String getArrDateTime() {
        return arrDateTime;
    }

    public void setArrDateTime(String arrDateTime) {
        this.arrDateTime = arrDateTime;
    }

    public String getArrLocation() {
        return arrLocation;
    }

    public void setArrLocation(String arrLocation) {
        this.arrLocation = arrLocation;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public int getArr_continent_id() {
        return arr_continent_id;
    }

    public void setArr_continent_id(int arr_continent_id) {
        this.arr_continent_id = arr_continent_id;
    }

    public String getArr_continent_name() {
        return arr_continent_name;
    }

    public void setArr_continent_name(String arr_continent_name) {
        this.arr_continent_name = arr_continent_name;
    }

    public int getArr_country_id() {
        return arr_country_id;
    }

    public void setArr_country_id(int arr_country_id) {
        this.arr_country_id = arr_country_id;
    }

    public String getArr_country_name() {
        return arr_country_name;
    }

    public void setArr_country_name(String arr_country_name) {
        this.arr_country_name = arr_country_name;
    }

    public boolean isCanBooking() {
        return canBooking;
    }

    public void setCanBooking(boolean canBooking) {
        this.canBooking = canBooking;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getDaysdiff() {
        return daysdiff;
    }

    public void setDaysdiff(int daysdiff) {
        this.daysdiff = daysdiff;
    }

    public String getDepAirport() {
        return depAirport;
    }

    public void setDepAirport(String depAirport) {
        this.depAirport = depAirport;
    }

    public String getDepAirportCode() {
        return depAirportCode;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public int getDepCityId() {
        return depCityId;
    }

    public void setDepCityId(int depCityId) {
        this.depCityId = depCityId;
    }

    public String getDepCityName() {
        return depCityName;
    }

    public void setDepCityName(String depCityName) {
        this.depCityName = depCityName;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getDepDateTime() {
        return depDateTime;
    }

    public void setDepDateTime(String depDateTime) {
        this.depDateTime = depDateTime;
    }

    public String getDepLocation() {
        return depLocation;
    }

    public void setDepLocation(String depLocation) {
        this.depLocation = depLocation;
    }

    public String getDepTerminal() {
        return depTerminal;
    }

    public void setDepTerminal(String depTerminal) {
        this.depTerminal = depTerminal;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public int getDep_continent_id() {
        return dep_continent_id;
    }

    public void setDep_continent_id(int dep_continent_id) {
        this.dep_continent_id = dep_continent_id;
    }

    public String getDep_continent_name() {
        return dep_continent_name;
    }

    public void setDep_continent_name(String dep_continent_name) {
        this.dep_continent_name = dep_continent_name;
    }

    public int getDep_country_id() {
        return dep_country_id;
    }

    public void setDep_country_id(int dep_country_id) {
        this.dep_country_id = dep_country_id;
    }

    public String getDep_country_name() {
        return dep_country_name;
    }

    public void setDep_country_name(String dep_country_name) {
        this.dep_country_name = dep_country_name;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    /**
     * Returns the same public field that callers can also read directly.
     */
    public boolean isBefore() {
        return isBefore;
    }

    /**
     * Following the bean convention for booleans, the setter drops the is prefix, so the property
     * appears as before.
     */
    public void setBefore(boolean before) {
        isBefore = before;
    }

    /**
     * 航班状态
     * */
    public  String serviceStatus;

    /**
     * serviceStatus is public, so this getter also returns values written directly to the field.
     */
    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
