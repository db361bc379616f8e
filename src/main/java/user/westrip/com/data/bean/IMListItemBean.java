package user.westrip.com.data.bean;

import io.rong.imlib.model.Conversation;

/**
 * One row of the message list: 1 a chat conversation, 2 the notifications row, 3 the
 * customer-service row.
 */
public class IMListItemBean {

    private int itemType;
    private Conversation conversation;

    public IMListItemBean(int itemType) {
        this.itemType = itemType;
    }

    public IMListItemBean(Conversation conversation) {
        this.itemType = 1;
        this.conversation = conversation;
    }

    public int getItemType() {
        return itemType;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
