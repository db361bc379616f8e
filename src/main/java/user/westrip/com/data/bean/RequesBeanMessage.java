package user.westrip.com.data.bean;

/**
 * Response envelope read whole by XyjMessageParser, for replies whose data is a plain value
 * (an id, a flag) read as text.
 */
public class RequesBeanMessage {

    private boolean success;
    private int code;
    private String desc;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getData() {
        return data;
    }
}
