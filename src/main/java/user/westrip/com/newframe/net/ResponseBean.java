package user.westrip.com.newframe.net;

/**
 * The server's reply envelope: {"code": "200", "desc": "...", "data": ...}. Success is a code of
 * "200"; otherwise desc carries the message.
 */
public class ResponseBean<T> {

    public String code;
    public String desc;
    public T data;

    public T getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }
}
