/*
 * Holds one home car type card: title, description, picture url, model example and remark.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class HomeCarItmeBase implements Serializable {
    public String title;
    public String desc;
    public String pictureUrl;
    public String carModelExample;
    public String remark;
}
