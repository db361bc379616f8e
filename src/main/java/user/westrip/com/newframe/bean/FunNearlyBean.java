package user.westrip.com.newframe.bean;

/**
 * One product tag (/native/v1.0/c/tag/list). home_bean.HomeTagBean and
 * data.bean.HomeTagBean.DataBean read the same list.
 */
public class FunNearlyBean {

    private String nativeTagId;
    private String tagName;

    public String getNativeTagId() {
        return nativeTagId;
    }

    public String getTagName() {
        return tagName;
    }
}
