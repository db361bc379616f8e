package user.westrip.com.data.bean;

/**
 * Parse target for the data of /market/coupon/v1.0/cApp/api/invitation/newUser (RequesDiscontWebInfo, XyjListParams type 7):
 * the coupon-invite share that WebActivity.discontShare sends, in the fields of the app's other
 * share (ShareJsBean.SorceBean).
 */
public class DiscontWebInfoBean {

    private String title;
    private String desc;
    private String picUrl;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
