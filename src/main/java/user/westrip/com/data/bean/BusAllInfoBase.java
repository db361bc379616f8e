package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * 汽车票选择的基础信息
 */
public class BusAllInfoBase implements Serializable {

    //选中的城市
    public CityBean city;

    //成年人数量
    public int adultNumber;

    //儿童数量
    public int childNumber;

    //选中的日期
    public ChooseDateBean chooseDateBean;
}
