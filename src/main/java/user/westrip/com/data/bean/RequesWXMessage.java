/*
 * Response envelope with a success flag, code, messages and WXpayBean payload.
 */
package user.westrip.com.data.bean;

public class RequesWXMessage {

    public boolean success;
    public int code;
    public WXpayBean data;
    public String message;
    public String desc;
    public String timestamp;

}
