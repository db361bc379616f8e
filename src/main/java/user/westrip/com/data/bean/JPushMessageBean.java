/*
 * Holds a push message's type, route, ids and deadline as strings, and on request parses its
 * callUpContent JSON into a call content object.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

import user.westrip.com.utils.JsonUtils;

public class JPushMessageBean implements Serializable {
    public String MSGTYPE;
    public String ROUTE;
    public String SUBROUTE;
    public String MSGID;
    public String DEADTIME;
    public String callUpContent;
    public String orderId;

    public JPushMessageCallContent getJPushMessage(){
        return (JPushMessageCallContent) JsonUtils.fromJson(callUpContent,JPushMessageCallContent.class);
    }

}
