/*
 * Holds one home banner: image url, title, description, id and forward target.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class HomeBannerBase implements Serializable {

    public String url;
    public String title;
    public String desc;
    public int bannerId;
    public String forward;
}
