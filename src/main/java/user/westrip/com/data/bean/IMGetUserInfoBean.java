package user.westrip.com.data.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The profile of a chat partner (/mcenter/im/v1.0/a/user/info), cached in the local database and
 * looked up there by userChannelId.
 */
public class IMGetUserInfoBean extends LitePalSupport {

    /**
     * The customer-service channel, the one IMObservableUtils.isImService recognises.
     */
    private static final String SERVICE_CHANNEL_ID = "KEFU152843657153393";
    private static final String SERVICE_NAME = "在线客服";

    private String userChannelId;
    private String name;
    private String portraitUri;

    public IMGetUserInfoBean() {
    }

    /**
     * The customer-service profile, which is not fetched from the server. Every build flavor
     * talks to the same service channel.
     */
    public IMGetUserInfoBean(String flavor) {
        this.userChannelId = SERVICE_CHANNEL_ID;
        this.name = SERVICE_NAME;
    }

    public String getUserChannelId() {
        return userChannelId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
