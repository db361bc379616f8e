package user.westrip.com.data.bean;

/**
 * Parse target for the data of /mcenter/im/v1.0/a/user/register (RequesIMToken): the IM token the
 * connection uses and the user's own IM id (their userChannelId).
 */
public class IMToKenBean {

    private String token;
    private String userChannelId;

    public String getToken() {
        return token;
    }

    public String getUserChannelId() {
        return userChannelId;
    }
}
