/*
 * Holds the home page lists of banners, car types, hot lines and newer line entries in one
 * Serializable object.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeBase implements Serializable {
    public ArrayList<HomeBannerBase> banner;
    public ArrayList<HomeCarItmeBase> cartype;
    public ArrayList<DestinationItemBase> hotlines;
    public ArrayList<DestinationBean.DataBean.ListBean> hotlinesNew;
}
