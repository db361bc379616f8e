package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * 选择路线时 每个线路的 基础模型
 */
public class BusTayRouteBase implements Serializable {

    /**
     * Mirrors BusTayRouteBean, but here ids, tourType and tourHour are Strings, so values must be
     * converted when copying between the two.
     */
    public String serviceDate;

    //行程类型(用车方式)--1接送机包车;2当地日租包车;3日间用车;4独立日租包车;5夜间用车;6游览景点包车;7暖春天包车;8巴黎接送机包车;9凡尔赛宫包车;10城市坐车游览;11城市接送机;12城市当地用车
    public String tourType;

    public String playingInfo;

    //行程时长
    public String tourHour;
    //开始城市id
    public String startCityId;
    //终点城市id
    public String endCityId;
    //开始城市 名称
    public String cityName;
    //结束城市 名称
    public String toCityName;

    //接送机类型的 相关城市的 经纬度
    public String cityLocation;

    //是否显示 开始城市
    public boolean isToCity=false;
}
