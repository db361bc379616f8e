package user.westrip.com.adapter.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.rong.imlib.CustomServiceConfig;
import io.rong.imlib.ICustomServiceListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSGroupItem;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.CustomServiceMode;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

import org.litepal.LitePal;

import user.westrip.com.R;
import user.westrip.com.activity.IMChatActivity;
import user.westrip.com.activity.MeassageListActivity;
import user.westrip.com.adapter.XyjViewBehavior;
import user.westrip.com.data.bean.IMGetUserInfoBean;
import user.westrip.com.data.bean.IMListItemBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.bean.UserMessage;
import user.westrip.com.data.im.OrderInfoMessage;
import user.westrip.com.data.request.RequesImGetUserInfo;
import user.westrip.com.utils.IMObservableUtils;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.utils.Tools;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

/**
 * One row of the message list. Item type 1 is a conversation, 2 is notifications and 3 is online
 * customer service. update() fills the row and onClick() opens the screen for that type.
 */
public class IMListItem extends LinearLayout implements XyjViewBehavior, View.OnClickListener {


    private static final String TAG = "IMListItem";
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.bottom_point_3)
    TextView bottomPoint;
    @BindView(R.id.text)
    TextView text;
    private IMListItemBean imListItemBean;

    public IMListItem(Context context) {
        this(context, null);
    }

    public IMListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout to this view, so the click listener
        // covers the whole row.
        View view = inflate(context, R.layout.item_imlist_item, this);
        view.setOnClickListener(this);
        // Binding must come after inflate, so the annotated ids already exist in the hierarchy.
        ButterKnife.bind(view);

    }


    @Override
    public void update(Object bean) {
        // Any bean other than IMListItemBean throws ClassCastException here.
        imListItemBean = (IMListItemBean) bean;
        switch (imListItemBean.getItemType()) {
            case 1: {//会话
                text.setText("订阅消息");
                // The portrait is read from the local LitePal cache by the conversation's target
                // id. Only the first match is used, and the default icon is shown when it has no
                // portrait URL.
                List<IMGetUserInfoBean> lits = LitePal.where("userChannelId = ?", imListItemBean.getConversation().getTargetId()).find(IMGetUserInfoBean.class);
                if (lits != null && lits.size() > 0) {
                    IMGetUserInfoBean userInfoBean = lits.get(0);
                    if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getPortraitUri())) {
                        Tools.roundnessImgUrl(getContext(), userInfoBean.getPortraitUri(), image);
                    } else {
                        image.setImageResource(R.mipmap.im_message_icon);
                    }
                } else {
                    // With no cached row, user info is fetched over the network. The image is set
                    // only when the request finishes, and until then the row keeps whatever image
                    // it already showed.
                    RequesImGetUserInfo requesImGetUserInfo = new RequesImGetUserInfo(getContext(), "", imListItemBean.getConversation().getTargetId());
                    HttpRequestUtils.request(getContext(), requesImGetUserInfo, new HttpRequestListener() {
                        @Override
                        public void onDataRequestSucceed(BaseRequest request) {

                            IMGetUserInfoBean data = ((RequesImGetUserInfo) request).getData();
                            if (!TextUtils.isEmpty(data.getPortraitUri())) {
                                Tools.roundnessImgUrl(getContext(), data.getPortraitUri(), image);
                            } else {
                                image.setImageResource(R.mipmap.im_message_icon);
                            }
                        }

                        @Override
                        public void onDataRequestError(ExceptionInfo errorInfo, BaseRequest request) {
                            // A failed request falls back to the default icon. Cancel and other
                            // outcomes leave the image unchanged.
                            image.setImageResource(R.mipmap.im_message_icon);
                        }

                        @Override
                        public void onDataRequestCancel(BaseRequest request) {

                        }

                        @Override
                        public void onDataRequestOther(int what, String message, BaseRequest request) {

                        }
                    }, false);
                }
                // The unread badge shows only for a count above 0. Counts over 99 are capped, so
                // 150 shows "99+" and 42 shows "42".
                IMObservableUtils.instantiation(getContext()).getImItemCount(imListItemBean.getConversation().getTargetId(), new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        bottomPoint.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);
                        bottomPoint.setText(integer > 99 ? "99+" : String.valueOf(integer));
                    }

                    // On error the badge keeps its previous visibility and text.
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });

                MessageContent messageContent = imListItemBean.getConversation().getLatestMessage();
                if (messageContent instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) imListItemBean.getConversation().getLatestMessage();
                } else if (messageContent instanceof OrderInfoMessage) {
                } else if (messageContent instanceof ImageMessage) {
                }
                // Sent status is considered only when the latest message was sent by the current
                // IM user.
                if (imListItemBean.getConversation().getSenderUserId().equals(UserEntity.getUser().getIMUserID(getContext()))) {
                    initSentStatus(imListItemBean.getConversation().getSentStatus());
                }
            }
            break;
            case 2: {//通知
                image.setImageResource(R.mipmap.push_im_icon);
                text.setText("通知");
                bottomPoint.setVisibility(UserEntity.getUser().getMessageRecordItem(getContext()) ? View.VISIBLE : View.GONE);
                // The cached notification item is parsed only when it is non-empty.
                if (!TextUtils.isEmpty(UserEntity.getUser().getMessageListItem(getContext()))) {
                    UserMessage userMessage = (UserMessage) JsonUtils.fromJson(UserEntity.getUser().getMessageListItem(getContext()), UserMessage.class);
                }

            }
            break;
            // The customer-service row uses one fixed service id for unread count, history and the
            // chat screen.
            case 3: {//客服
                image.setImageResource(R.mipmap.im_service_icon);
                text.setText("在线客服");
                IMObservableUtils.instantiation(getContext()).getImItemCount("KEFU152843657153393", new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // Unlike the conversation row, the badge here is shown for any non-zero
                        // count.
                        bottomPoint.setVisibility(integer != 0 ? View.VISIBLE : View.GONE);
                        bottomPoint.setText(integer > 99 ? "99+" : String.valueOf(integer));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                // The count of 1 asks for a single message, the most recent one.
                RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.CUSTOMER_SERVICE, "KEFU152843657153393", -1, 1, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // With null or empty history there is nothing to show, so the row keeps
                        // its icon and title.
                        if (messages == null || messages.size() == 0) {
                            return;
                        }
                        MessageContent messageContent = messages.get(0).getContent();
                        if (messageContent instanceof TextMessage) {
                            TextMessage textMessage = (TextMessage) messageContent;
                        } else if (messageContent instanceof OrderInfoMessage) {
                        } else if (messageContent instanceof ImageMessage) {
                        } else if (messageContent instanceof InformationNotificationMessage) {
                        }
                        // Only a message sent from this side has a sent status worth checking.
                        if (messages.get(0).getMessageDirection() == Message.MessageDirection.SEND) {
                            Message.SentStatus sentStatus = messages.get(0).getSentStatus();
                            if (sentStatus == Message.SentStatus.FAILED) {
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
            break;
        }

    }

    /**
     * Routing follows the same item types as update(), so both switches must change together.
     */
    @Override
    public void onClick(View view) {
        switch (imListItemBean.getItemType()) {
            case 1: {//会话
                IMChatActivity.starteChatActicity(imListItemBean.getConversation().getTargetId(), getContext());
            }
            break;
            case 2: {//通知
                getContext().startActivity(new Intent(getContext(), MeassageListActivity.class));
            }
            break;
            case 3: {//客服
                // The chat screen opens on both success and error, so the user reaches the service
                // chat even when connecting fails.
                IMObservableUtils.instantiation(getContext()).connectImService(new ICustomServiceListener() {
                    @Override
                    public void onSuccess(CustomServiceConfig config) {
                        IMChatActivity.starteServiceChatActicity("KEFU152843657153393", getContext());
                        Log.e(TAG, "onSuccess: ");
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        IMChatActivity.starteServiceChatActicity("KEFU152843657153393", getContext());
                        Log.e(TAG, "onError: " + msg + "code   " + errorCode);
                    }

                    @Override
                    public void onModeChanged(CustomServiceMode mode) {
                        // Any mode change requests human mode for the same service id.
                        RongIMClient.getInstance().switchToHumanMode("KEFU152843657153393");
                        Log.e(TAG, "onModeChanged: ");

                    }

                    @Override
                    public void onQuit(String tips) {
                        Log.e(TAG, "onQuit: " + tips);
                    }

                    @Override
                    public void onPullEvaluation(String dialogId) {
                        Log.e(TAG, "onPullEvaluation: " + dialogId);

                    }

                    @Override
                    public void onSelectGroup(List<CSGroupItem> groupList) {
                        Log.e(TAG, "onSelectGroup: ");

                    }
                });
            }
            break;
        }
    }

    private void initSentStatus(Message.SentStatus sentStatus) {
    }
}
