package user.westrip.com.newframe.bean;

/**
 * Reply to posting a product comment (/native/v1.0/comment/c/add).
 */
public class CommentOrderBean {

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
