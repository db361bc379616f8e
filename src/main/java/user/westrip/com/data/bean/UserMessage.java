package user.westrip.com.data.bean;

/**
 * One message of the user's message list. messageStatus 0 is unread, 1 read; pushTime is millis;
 * extrasValue is the push payload (a JPushMessageBean) as JSON.
 */
public class UserMessage {

    public int recordId;
    public String subject;
    public String content;
    public long pushTime;
    public int messageStatus;
    public String extrasValue;
}
