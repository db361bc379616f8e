/*
 * One day's route in a tour request: start and end cities, service date, hours and a numeric tour
 * type code.
 */
package user.westrip.com.data.bean;

public class BusTayRouteBean {

    public String endCityName;
    public String startCityName;
    public String serviceDate;
    public int tourHour;
    public int startCityId;
    public int endCityId;
    public int tourType;  //行程类型(用车方式)--1接送机包车;2当地日租包车;3日间用车;4独立日租包车;5夜间用车;6游览景点包车;7暖春天包车;8巴黎接送机包车;9凡尔赛宫包车;
    // 10城市坐车游览;11城市接送机;12城市当地用车
}
