/*
 * Turns a list of instant-messaging messages into chat rows for an Epoxy list, splitting each
 * message by direction into either an incoming row built from the conversation partner's details
 * or an outgoing row built from the message itself. Every row is preceded by a time row when it is
 * more than five minutes after the last time row, tracked in lastShownTime. Locally typed text and
 * picked images are appended straight away as outgoing rows marked as sending. Loading history
 * discards all rows and the time marker and rebuilds them from the new list, and readState asks
 * every outgoing row to refresh its read status.
 */
package user.westrip.com.adapter;

import android.content.Context;
import android.net.Uri;

import com.airbnb.epoxy.EpoxyAdapter;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

import user.westrip.com.adapter.item.IMChatGuidleImageItemModel;
import user.westrip.com.adapter.item.IMChatGuidleItemModel;
import user.westrip.com.adapter.item.IMChatOrderInfoItemModel;
import user.westrip.com.adapter.item.IMChatUserImageItemModel;
import user.westrip.com.adapter.item.IMChatUserItemModel;
import user.westrip.com.adapter.item.IMTimeItemModel;
import user.westrip.com.data.bean.IMGetUserInfoBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.im.OrderInfoMessage;
import user.westrip.com.utils.DataUtlis;

public class IMChatAdapter extends EpoxyAdapter {
    private Context activity;
    private List<Message> messages;
    private String targetId;
    private IMGetUserInfoBean imGetUserInfoBean;
    /**
     * Send time in milliseconds of the last time row added; starting at 0 means the first message
     * always gets a time row.
     */
    private Long lastShownTime = 0L;

    public IMChatAdapter(Context activity, IMGetUserInfoBean imGetUserInfoBean, List<Message> messages) {
        this.activity = activity;
        this.messages = messages;
        // The partner's channel id is kept for the locally built outgoing rows, which have no
        // Message to read a target from.
        this.targetId = imGetUserInfoBean.getUserChannelId();
        this.imGetUserInfoBean = imGetUserInfoBean;
        initView();
    }

    private void initView() {
        // Walks the list from its last element to its first, so the list's last element becomes
        // the top row.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getMessageDirection() == Message.MessageDirection.SEND) {//发送的消息
                setUserItemMessage(messages.get(i));
            } else {
                setGrderItemMessage(messages.get(i));
            }
        }
    }

    /**
     * 向窗口中添加导航消息
     *
     * @param message 消息
     */

    public void setGrderItemMessage(Message message) {
        MessageContent content = message.getContent();
        //设置时间栏
        setTimeItme(message.getSentTime());
        // Each branch also requires a private or customer-service conversation; anything else
        // falls through to the placeholder text row below.
        if (content instanceof TextMessage && isUsable(message.getConversationType())) {
            addModel(new IMChatGuidleItemModel(((TextMessage) content).getContent(), imGetUserInfoBean.getPortraitUri()));
        } else if (content instanceof OrderInfoMessage && isUsable(message.getConversationType())) {
            addModel(new IMChatOrderInfoItemModel((OrderInfoMessage) content));
        } else if (content instanceof ImageMessage && isUsable(message.getConversationType())) {
            // Incoming images carry the message's own target id, while locally added images use
            // the stored targetId.
            addModel(new IMChatGuidleImageItemModel((ImageMessage) content, message.getTargetId(), imGetUserInfoBean.getPortraitUri()));
        } else if (content instanceof InformationNotificationMessage && isUsable(message.getConversationType())) {
            addModel(new IMTimeItemModel(((InformationNotificationMessage) content).getMessage()));
        } else {
            // Unhandled content types still produce a visible row, saying the message type is
            // unknown and asking for an upgrade.
            addModel(new IMChatGuidleItemModel("未知消息类型,请升级最新版本", imGetUserInfoBean.getPortraitUri()));
        }
    }

    /**
     * 向窗口中添加用户消息
     *
     * @param message 消息
     */

    public void setUserItemMessage(Message message) {
        MessageContent content = message.getContent();
        //设置时间栏
        setTimeItme(message.getSentTime());
        // Unlike the incoming path there is no fallback here, so an outgoing message of another
        // type or conversation adds no content row, though its time row may already have been
        // added above.
        if (content instanceof TextMessage && isUsable(message.getConversationType())) {
            addModel(new IMChatUserItemModel(message));
        } else if (content instanceof OrderInfoMessage && isUsable(message.getConversationType())) {
            addModel(new IMChatOrderInfoItemModel((OrderInfoMessage) content));
        } else if (content instanceof ImageMessage && isUsable(message.getConversationType())) {
            addModel(new IMChatUserImageItemModel(message));
        }
    }

    /**
     * 向窗口中添加字符串对话
     *
     * @param message message
     */
    public void setUserItemMessage(String message) {
        setTimeItme(DataUtlis.getTimeNode());
        // Uses the signed-in user's avatar and the current time node, because the text has not yet
        // been sent as a Message with its own send time.
        addModel(new IMChatUserItemModel(message, UserEntity.getUser().getAvatar(activity), true, targetId, Message.SentStatus.SENDING));
    }

    /**
     * 像窗口中添加图片
     *
     * @param uri
     */

    public void setUserImageItemMessage(Uri uri) {
        setTimeItme(DataUtlis.getTimeNode());
        addModel(new IMChatUserImageItemModel(uri, UserEntity.getUser().getAvatar(activity), true, targetId, Message.SentStatus.SENDING));
    }

    private void setTimeItme(Long time) {
        // Five minutes in milliseconds; for example, with rows at 1,000,000, 1,200,000 and
        // 1,400,000 ms, only the first and third get a time row, since 1,200,000 is not past
        // 1,300,000.
        if (time > lastShownTime + 5 * 60 * 1000) {
            lastShownTime = time;
            addModel(new IMTimeItemModel(DataUtlis.transForDateInChineseToStrig(time)));
        }
    }

    /**
     * 加载历史消息
     *
     * @param messages messages
     */
    public void addMessageData(List<Message> messages) {
        this.messages = messages;
        // The marker must be reset before rebuilding, otherwise no time rows would reappear for
        // messages older than the previous last one.
        lastShownTime = 0L;
        removeAllModels();
        initView();
    }

    /**
     * 遍历IMChatUserItemModel和IMChatUserImageItemModel 更新界面状态
     */
    public void readState() {
        // Goes through every current model, including time and incoming rows, and acts only on the
        // outgoing text and image row types.
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i) instanceof IMChatUserImageItemModel) {
                ((IMChatUserImageItemModel) models.get(i)).readState();
            } else if (models.get(i) instanceof IMChatUserItemModel) {
                ((IMChatUserItemModel) models.get(i)).readState();
            }
        }
    }

    public interface ItemReadStateListener {
        void readState();
    }

    /**
     * Only private chats and customer-service chats are treated as displayable.
     */
    private boolean isUsable(Conversation.ConversationType type) {
        return type == Conversation.ConversationType.PRIVATE ||
                type == Conversation.ConversationType.CUSTOMER_SERVICE;
    }
}
