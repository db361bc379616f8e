package user.westrip.com.newframe.bean.home_bean;

/**
 * One product tag of the home page's tabs (/native/v1.0/c/tag/list). Same data as
 * newframe.bean.FunNearlyBean and data.bean.HomeTagBean.DataBean.
 */
public class HomeTagBean {

    private String nativeTagId;
    private String tagName;

    public String getNativeTagId() {
        return nativeTagId;
    }

    public String getTagName() {
        return tagName;
    }
}
