package user.westrip.com.data.bean;

/**
 * The newest message record and how many records are unread.
 */
public class UserMessageRedItem {

    private UserMessage lastRecord;
    private int newRecordAmount;

    public UserMessage getLastRecord() {
        return lastRecord;
    }

    public int getNewRecordAmount() {
        return newRecordAmount;
    }
}
