/*
 * Pairs the domestic and foreign city lists, each grouped by initial letter.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class CityListAllBase implements Serializable {

    //国内城市
    public CityList inland;

    //国外城市
    public CityList foreign;

}
