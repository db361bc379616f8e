/*
 * Shows a text message the current user sent in the IM chat, with an avatar, the text, a retry
 * icon and a read or unread label. A model built with isLoad true sends its text through
 * IMObservableUtils when bound. onAttached stores the created message and clears isLoad, and the
 * success and error callbacks redraw the status or show the retry icon. Models built from a stored
 * Message only display their state, and readState switches the label to read.
 */
package user.westrip.com.adapter.item;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.adapter.IMChatAdapter;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.utils.IMObservableUtils;
import user.westrip.com.utils.Tools;

public class IMChatUserItemModel extends EpoxyModel<RelativeLayout> implements IMChatAdapter.ItemReadStateListener {

    /**
     * Null until the Message constructor or a send callback sets it; initSentStatus draws nothing
     * while it is null.
     */
    private Message itemMessage;
    /**
     * The text shown in the bubble and sent again on each send attempt.
     */
    private String fakeStr;
    private String portraitUrl;
    private boolean isLoad;
    private String targetId;

    /**
     * Wraps an existing text message: its content becomes the bubble text, and isLoad false means
     * bind only draws the status.
     */
    public IMChatUserItemModel(Message itemMessage) {
        this(((TextMessage) itemMessage.getContent()).getContent(), "", false, itemMessage.getTargetId(), itemMessage.getSentStatus());
        this.itemMessage = itemMessage;
    }

    public IMChatUserItemModel(String fakeStr, String portraitUrl, boolean isLoad, String targetId, Message.SentStatus status) {
        this.fakeStr = fakeStr;
        this.portraitUrl = portraitUrl;
        this.isLoad = isLoad;
        this.targetId = targetId;
    }

    @BindView(R.id.fake_item2_text)
    TextView textView;
    @BindView(R.id.gruideimage)
    ImageView imageView;
    @BindView(R.id.image_bug)
    ImageView imageViewNot;
    @BindView(R.id.text_message_staet)
    TextView textViewState;

    @Override
    public void bind(RelativeLayout widget) {
        super.bind(widget);
        ButterKnife.bind(this, widget);
        textView.setText(fakeStr);
        // Avatar order: the explicit portrait url, else the logged-in user's stored avatar, else
        // the default icon.
        if (!TextUtils.isEmpty(portraitUrl)) {
            Tools.roundnessImgUrl(widget.getContext(), portraitUrl, imageView);
        } else {
            if (TextUtils.isEmpty(UserEntity.getUser().getAvatar(widget.getContext()))) {
                imageView.setImageResource(R.mipmap.icon_avatar_user);
            } else {
                Tools.roundnessImgUrl(widget.getContext(), UserEntity.getUser().getAvatar(widget.getContext()), imageView);
            }
        }
        // A model still marked isLoad sends on every bind until onAttached clears the flag; after
        // that, binds only redraw the status.
        if (isLoad) {
            endMessageCallback();
        } else {
            initSentStatus();
        }
    }

    private void initSentStatus() {
        if (itemMessage == null) {
            return;
        }
        imageViewNot.setVisibility(View.GONE);
        textViewState.setVisibility(View.GONE);
        //失败 加载图标
        if (itemMessage.getSentStatus() == Message.SentStatus.FAILED) {
            imageViewNot.setVisibility(View.VISIBLE);
        } else {
            //客服状态始终为无状态
            if (itemMessage.getConversationType() == Conversation.ConversationType.CUSTOMER_SERVICE) {
                return;
            }
            textViewState.setVisibility(View.VISIBLE);
            if (itemMessage.getSentStatus() == Message.SentStatus.READ) {
                textViewState.setTextColor(ContextCompat.getColor(textViewState.getContext(), R.color.colorGary7));
            } else {
                textViewState.setTextColor(ContextCompat.getColor(textViewState.getContext(), R.color.im_state));
            }
            textViewState.setText(itemMessage.getSentStatus() == Message.SentStatus.READ ? "已读" : "未读");
        }
    }

    private void endMessageCallback() {
        // The label is hidden while a send is in flight, and a previously failed message is
        // removed first so a retry does not leave the old entry next to the new one.
        textViewState.setVisibility(View.GONE);
        if (itemMessage != null && itemMessage.getSentStatus() == Message.SentStatus.FAILED) {
            IMObservableUtils.instantiation(textViewState.getContext()).removeImChatMessageItem(new int[]{itemMessage.getMessageId()});
        }
        IMObservableUtils.instantiation(imageView.getContext()).sendImTextMessage(targetId, fakeStr, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

                // Clearing isLoad here stops later binds from sending the same text again.
                isLoad = false;
                itemMessage = message;
            }

            @Override
            public void onSuccess(Message message) {
                // Posts IM_USEE_LOOk on EventBus, then draws the status of the message stored by
                // onAttached.
                EventBus.getDefault().post(new EventAction(EventType.IM_USEE_LOOk));
                initSentStatus();

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // The failed message is kept so a retry can remove it before resending.
                itemMessage = message;
                imageViewNot.setVisibility(View.VISIBLE);
            }
        });
    }



    @OnClick(R.id.image_bug)
    public void OnClick() {
        // Retry hides the icon and runs the full send again with the same text.
        imageViewNot.setVisibility(View.GONE);
        endMessageCallback();
    }

    /**
     * Sets the in-memory status to READ and redraws the label through initSentStatus.
     */
    @Override
    public void readState() {
        //客服、失败状态不标记已读
        if (itemMessage.getSentStatus() == Message.SentStatus.FAILED || itemMessage.getConversationType() == Conversation.ConversationType.CUSTOMER_SERVICE) {
            return;
        }
        itemMessage.setSentStatus(Message.SentStatus.READ);
        initSentStatus();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_im_text_chat_user;
    }
}
