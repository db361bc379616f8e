package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.Date;

public class ChooseDateBean implements Serializable {
//    {
//        "start_date": "11月 1日     取车",
//            "end_date": "11月 2日     还车",
//            "dayNums": 1,
//            "startDate": "Tue Nov 01 00:00:00 GMT+08:00 2016",
//            "endDate": "Wed Nov 02 00:00:00 GMT+08:00 2016",
//            "minDate": "Tue Oct 18 20:56:36 GMT+08:00 2016",            -- 可以选择日期的最早一天
//            "maxDate": "Mon Nov 13 00:00:00 GMT+08:00 2017",         -- 可以选择日期的最晚一天
//            "showStartDateStr": "11月1日 星期二",
//            "showEndDateStr": "11月2日 星期三"
//    }
    public String start_date;
    /**
     * start_date and end_date are display labels, while startDate and endDate hold the Date
     * values. Update both pairs together when the selection changes.
     */
    public String end_date;
    /**
     * Counts the days between start and end: Nov 1 to Nov 2 gives 1 in the sample.
     */
    public int dayNums;
    public Date startDate;
    public Date endDate;
    public Date minDate;
    public Date maxDate;
    public String showStartDateStr;
    public String showEndDateStr;
    public String showHalfDateStr;
    /**
     * Held as a raw String and not parsed into a Date here.
     */
    public String serverTime;
    public Date halfDate; //中间点的 日期
    public String halfDateStr; //中间点的 显示日期
    public String maxDateStr;


    //汽车票 当前已选中了 哪种类型
    public int type; // 1-接送机 、2-包车游 、3-大交通、 4-邮轮


    //记录日期 选择的时候用到 ，为了 根据当前选中的 天数，限制日期范围
    public boolean isToday;
}
