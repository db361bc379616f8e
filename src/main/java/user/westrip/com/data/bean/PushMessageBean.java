/*
 * Holds one push or chat notification: order identifiers, an action, a title, message text, a link
 * and RongCloud conversation ids. It is filled either from JSON, where the text may arrive under
 * message or contentText, or by the constructor, which reduces a RongCloud message to a sender
 * name, one line of text and the conversation target id.
 */
package user.westrip.com.data.bean;

import com.google.gson.annotations.SerializedName;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.io.Serializable;

import user.westrip.com.data.im.OrderInfoMessage;

public class PushMessageBean implements Serializable {

    /**
     * The constructor never sets these order fields or type; they only get values from
     * deserialized payloads or direct assignment.
     */
    public String orderNo;
    public String orderType;
    public String subOrderNo;
    public String action;
    public String force;

    public int type = 1;
    //联系人名称
    public String title;

    //文字内容
    @SerializedName(alternate = {"contentText"}, value = "message")
    public String message;
    //链接
    public String url;

    //消息ID
    public String messageID;
    //会话,融云ID
    public String targetId;

    /**
     * Builds a notification summary from a RongCloud message. If the content has no user info
     * attached, the title is left unset.
     */
    public PushMessageBean(Message iMessage) {

        if (iMessage.getContent().getUserInfo() != null) {
            title = iMessage.getContent().getUserInfo().getName();
        }

        // Text content is copied as is, while the other known types get fixed placeholder labels
        // and anything else falls back to a prompt string.
        if (iMessage.getContent() instanceof TextMessage) {
            message = ((TextMessage) iMessage.getContent()).getContent();
        } else if (iMessage.getContent() instanceof OrderInfoMessage) {
            message = "[西游计订单消息,请点击查看]";
        } else if (iMessage.getContent() instanceof ImageMessage) {
            message = "[图片]";
        } else if (iMessage.getContent() instanceof InformationNotificationMessage) {
            message = "[客服消息]";
        } else {
            message = "未知消息类型，请升级最新版本";
        }

        targetId = iMessage.getTargetId();
    }
}
