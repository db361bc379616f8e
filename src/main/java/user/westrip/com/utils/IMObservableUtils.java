package user.westrip.com.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import io.rong.imlib.ICustomServiceListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.bean.PushMessageBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.im.OrderInfoMessage;
import user.westrip.com.xyjframe.util.MLog;

public class IMObservableUtils {

    private static volatile IMObservableUtils imObservableUtils;

    private Context context;
    private boolean isImConnect = false;


    private IMObservableUtils(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field creates one instance per process. Only the
     * context from the first call is kept; later arguments are ignored.
     */
    public static IMObservableUtils instantiation(Context context) {
        if (imObservableUtils == null) {
            synchronized (IMObservableUtils.class) {
                if (imObservableUtils == null) {
                    imObservableUtils = new IMObservableUtils(context);
                }
            }
        }
        return imObservableUtils;
    }


    /**
     * im 连接服务
     */
    public void connect() {
        if (!UserEntity.getUser().isLogin(context) &&
                !TextUtils.isEmpty(UserEntity.getUser().getImToken(context))) {
            return;
        }
        // Connects only from the process named after the package, so other processes of the app
        // never open their own IM connection.
        if (context.getApplicationInfo().packageName.equals(
                CommonUtils.getCurProcessName(context))) {
            RongIMClient.connect(UserEntity.getUser().getImToken(context), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // A rejected token and any other connect error both post IM_CONNECT_CLEAR, so
                    // subscribers cannot tell the two apart.
                    EventBus.getDefault().post(new EventAction(EventType.IM_CONNECT_CLEAR));
                    MLog.e("IM连接 ：错误。可以从下面两点检查");
                }

                @Override
                public void onSuccess(String s) {
                    MLog.e("IM连接成功 ：userid = " + s);
                    // The flag is set and the listeners are registered before the success event is
                    // posted. Subscribers that react to it therefore already see a connected state
                    // and live listeners.
                    isImConnect = true;
                    initIMReceive();
                    EventBus.getDefault().post(new EventAction(EventType.IM_CONNECT_SUCESS));
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    EventBus.getDefault().post(new EventAction(EventType.IM_CONNECT_CLEAR));
                    MLog.e("IM连接 ：错误" + e);
                }
            });
        } else
            MLog.e("IM连接 ：错误进程名有误");
    }


    /**
     * im 断开连接
     */
    public void exitConnect() {
        // The flag drops and IM_BREACk is posted before logout, so the state reads disconnected
        // even while logout is still running.
        isImConnect = false;
        EventBus.getDefault().post(new EventAction(EventType.IM_BREACk));
        RongIMClient.getInstance().logout();
    }


    /**
     * 是否已连接 IM
     *
     * @return true 连接 IM
     */
    public boolean getImConnectState() {
        return isImConnect;
    }

    /**
     * 查找到指定 的会话
     */
    public void getImChatItem(String targetId, RongIMClient.ResultCallback<Conversation> resultCallback) {
        // Always looks up a PRIVATE conversation, even for the customer-service id that the unread
        // calls route to CUSTOMER_SERVICE.
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, resultCallback);
    }

    /**
     * 获取未读消息数量
     */
    public void getImItemCount(String targetId, RongIMClient.ResultCallback<Integer> resultCallback) {
        // The conversation type comes from the target id. The customer-service id counts as
        // CUSTOMER_SERVICE; any other id, null included, counts as PRIVATE.
        RongIMClient.getInstance().getUnreadCount(isImService(targetId) ? Conversation.ConversationType.CUSTOMER_SERVICE : Conversation.ConversationType.PRIVATE, targetId, resultCallback);
    }

    /**
     * 将 该会话消息 设置成已读状态
     *
     * @param targetId 会话ID
     */
    public void setImItemCountClear(String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(isImService(targetId) ? Conversation.ConversationType.CUSTOMER_SERVICE : Conversation.ConversationType.PRIVATE, targetId, callback);
    }

    /**
     * 删除消息
     */
    public void removeImChatMessageItem(final int[] messageIds) {
        // The delete result is ignored, so callers get no success or failure signal.
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 删除会话
     */
    public void removeImChatItem(String targetId, RongIMClient.ResultCallback<Boolean> resultCallback) {
        // Removes only the PRIVATE conversation. The caller's callback gets that result, while the
        // unread clear below runs without waiting for it.
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, resultCallback);
        setImItemCountClear(targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // IM_USEE_LOOk is posted only when the unread clear succeeds; a failed clear posts
                // nothing.
                EventBus.getDefault().post(new EventAction(EventType.IM_USEE_LOOk));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 发送文本 消息
     */
    public void sendImTextMessage(final String targetId, String msg, IRongCallback.ISendMessageCallback callback) {
        TextMessage textMessage = TextMessage.obtain(msg);
        // Sender info travels with the message so the receiver can show the name and avatar
        // without a lookup.
        textMessage.setUserInfo(new UserInfo(UserEntity.getUser().getIMUserID(context),
                UserEntity.getUser().getNickname(context),
                avatarUri()));
        // The push extra carries avatar and nickName as JSON. If a put fails it is only logged,
        // and the extra may lack that field.
        JSONObject object = new JSONObject();
        try {
            object.put("avatar", UserEntity.getUser().getAvatar(context));
            object.put("nickName", UserEntity.getUser().getNickname(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MLog.e("IM发送文本信息 ： textMessage =" + textMessage);
        // Push text is "nickname:msg"; for example "Tom:hello" for nickname Tom and text hello.
        RongIMClient.getInstance().sendMessage(
                isImService(targetId) ? Conversation.ConversationType.CUSTOMER_SERVICE :
                        Conversation.ConversationType.PRIVATE,
                targetId,
                textMessage,
                UserEntity.getUser().getNickname(context) + ":" + msg,
                object.toString(), callback
        );
    }

    /**
     * 发送订单 消息
     */
    public void sendImOrderMessage(String targetId, OrderBean msg, IRongCallback.ISendMessageCallback callback) {
        OrderInfoMessage orderInfoMessage = OrderInfoMessage.obtain(msg);
        orderInfoMessage.setUserInfo(new UserInfo(UserEntity.getUser().getIMUserID(context),
                UserEntity.getUser().getNickname(context),
                avatarUri()));
        JSONObject object = new JSONObject();
        try {
            object.put("avatar", UserEntity.getUser().getAvatar(context));
            object.put("nickName", UserEntity.getUser().getNickname(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MLog.e("IM发送订单信息 ： textMessage =" + orderInfoMessage);
        // Order messages always go to a PRIVATE conversation, whatever the target id.
        RongIMClient.getInstance().sendMessage(
                Conversation.ConversationType.PRIVATE,
                targetId,
                orderInfoMessage,
                UserEntity.getUser().getNickname(context) + ": [西游计订单消息,请点击查看]",
                object.toString(), callback
        );
    }

    /**
     * 发送图片
     */
    public void sendImImageMessage(String targetId, Uri thumUri,
                                   Uri naganUri, RongIMClient.SendImageMessageCallback callback) {
        ImageMessage mImageMsg = ImageMessage.obtain(thumUri, naganUri, false);
        mImageMsg.setUserInfo(new UserInfo(UserEntity.getUser().getIMUserID(context),
                UserEntity.getUser().getNickname(context),
                avatarUri()));
        JSONObject object = new JSONObject();
        try {
            object.put("avatar", UserEntity.getUser().getAvatar(context));
            object.put("nickName", UserEntity.getUser().getNickname(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RongIMClient.getInstance().sendImageMessage(
                isImService(targetId) ? Conversation.ConversationType.CUSTOMER_SERVICE :
                        Conversation.ConversationType.PRIVATE,
                targetId,
                mImageMsg,
                UserEntity.getUser().getNickname(context) + ":[图片]",
                object.toString(), callback
        );
    }


    /**
     * 获取全部未读消息
     */
    public void getUnreadMessageCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }


    /**
     * 客服连接
     */
    public void connectImService(ICustomServiceListener customServiceListener) {
        // Opens a session with the same id that isImService checks, so later sends and unread
        // calls to it use CUSTOMER_SERVICE.
        RongIMClient.getInstance().startCustomService("KEFU152843657153393",
                customServiceListener,
                new CSCustomServiceInfo());
    }

    /**
     * 初始化接收监听
     */
    public void initIMReceive() {
        //设置接收消息的监听器。
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {

            /**
             * 收到消息的处理。
             *
             * @param message 收到的消息实体。
             * @param i 剩余未拉取消息数目。
             * @return 收到消息是否处理完成，true 表示自己处理铃声和后台通知，false 走融云默认处理方式。
             */
            @Override
            public boolean onReceived(Message message, int i) {
                // The event is posted before the unread lookup and before any notification, so
                // subscribers see every received message.
                EventBus.getDefault().post(new EventAction(EventType.IM_RECEIVE_MESSAGE,message));
                //该会话未读数
                getImItemCount(message.getTargetId(), new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        int allTTotalUnreadCount = integer;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });


                // A local notification is shown only while the app is in the background; in the
                // foreground the event alone is posted.
                if (CommonUtils.isBackground(context)) {
                    //发送通知
                    PushUtils.showNotification(new PushMessageBean(message));
                }
                return false;
            }
        });

        //连接状态的监听器。
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                // Only these three statuses change the flag. Any other status leaves it as it was
                // but is still logged below.
                if (connectionStatus.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {
                    EventBus.getDefault().post(new EventAction(EventType.IM_CONNECT_SUCESS));
                    isImConnect = true;
                } else if (connectionStatus.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE.getValue()) {
                    EventBus.getDefault().post(new EventAction(EventType.IM_BREACk));
                    isImConnect = false;
                } else if (connectionStatus.getValue() == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.getValue()) {
                    // Being kicked off clears the flag, then posts the logout event before
                    // IM_USER_EXIT, in that order.
                    CommonUtils.showToast("您的账号在在其他设备上登录");
                    isImConnect = false;
                    EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOOUT));
                    EventBus.getDefault().post(new EventAction(EventType.IM_USER_EXIT));
                }
                MLog.e("IM断开连接 ： connectionStatus =" + connectionStatus.getMessage());
            }
        });

        RongIMClient.setReadReceiptListener(new RongIMClient.ReadReceiptListener() {
            @Override
            public void onReadReceiptReceived(Message message) {
                //客户端只要收到 onReadReceiptReceived 就表示此消息被阅读
                RongIMClient.getInstance().setMessageReceivedStatus(message.getMessageId(), message.getReceivedStatus(), null);
                //更新消息列表，显示已阅读...
                EventBus.getDefault().post(new EventAction(EventType.IM_GRDLE_LOOk, message.getTargetId()));
            }

            @Override
            public void onMessageReceiptRequest(Conversation.ConversationType conversationType, String s, String s1) {
            }

            @Override
            public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String s, String s1, HashMap<String, Long> map) {
            }
        });
    }

    /**
     * The user's avatar for the sender info; a user without one (a new account) sends none.
     */
    private Uri avatarUri() {
        String avatar = UserEntity.getUser().getAvatar(context);
        return TextUtils.isEmpty(avatar) ? null : Uri.parse(avatar);
    }

    public static boolean isImService(String targetId) {
        // Exact match only, so a null or differently cased id is not the customer-service target.
        if ("KEFU152843657153393".equals(targetId)){
            return true;
        }else {
            return false;
        }
    }
}
