package user.westrip.com.newframe.net;

/**
 * The reply envelope without data. JsonConvert reads ResponseBean<Void> replies into this and
 * turns them into a ResponseBean.
 */
public class BaseResponseBean {

    public String code;
    public String desc;

    public ResponseBean toResponseBean() {
        ResponseBean responseBean = new ResponseBean();
        responseBean.code = code;
        responseBean.desc = desc;
        return responseBean;
    }
}
