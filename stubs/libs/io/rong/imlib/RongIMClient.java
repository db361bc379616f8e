// Stand-in for Rong Cloud IMLib (io.rong), not served here, and its IM server can't be had: it
// keeps conversations and messages on this device, in memory. connect succeeds with any
// non-empty token; a message sent while connected is stored and marked SENT; history, the
// conversation list and unread counts are read back from the store. No other party exists, so
// nothing is ever received and read receipts go nowhere. Every callback runs on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.CustomServiceMode;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        /** Not connected: the message could not go out. */
        RC_NET_UNAVAILABLE(30002, "not connected");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        /** The token was rejected (here: it is empty). */
        public abstract void onTokenIncorrect();
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            DISCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Logged in on another device, and kicked offline.");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface ReadReceiptListener {
        void onReadReceiptReceived(Message message);

        void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId,
                                      HashMap<String, Long> respondUserIdList);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    /** Kept as set; with no other party nothing is received and no receipt arrives. */
    private OnReceiveMessageListener receiveMessageListener;
    private ReadReceiptListener readReceiptListener;
    private ConnectionStatusListener connectionStatusListener;

    /** Id of the connected user, null while not connected. */
    private String currentUserId;
    /** Every stored message, oldest first. */
    private final List<Message> messages = new ArrayList<>();
    /** Keys of the conversations in the list; a send adds one, removeConversation drops it. */
    private final Set<String> conversations = new LinkedHashSet<>();
    private int lastMessageId;
    /** Started customer-service sessions by service id. */
    private final Map<String, ServiceSession> services = new HashMap<>();

    private static class ServiceSession {
        ICustomServiceListener listener;
        CustomServiceMode mode;
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * A non-empty token connects. With no server to map tokens to users, the token itself is the
     * connected user id reported to onSuccess. An empty token calls onTokenIncorrect.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onTokenIncorrect();
                }
            });
            return;
        }
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = token;
        }
        INSTANCE.reportStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    public void logout() {
        synchronized (this) {
            currentUserId = null;
        }
        reportStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.connectionStatusListener = listener;
    }

    public static void setReadReceiptListener(ReadReceiptListener listener) {
        INSTANCE.readReceiptListener = listener;
    }

    private void reportStatus(final ConnectionStatusListener.ConnectionStatus status) {
        final ConnectionStatusListener listener = connectionStatusListener;
        if (listener == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onChanged(status);
            }
        });
    }

    // ---- sending ----

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final Message message = store(type, targetId, content);
        final boolean connected = isConnected();
        post(new Runnable() {
            @Override
            public void run() {
                callback.onAttached(message);
                if (connected) {
                    message.setSentStatus(Message.SentStatus.SENT);
                    callback.onSuccess(message);
                } else {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
                }
            }
        });
    }

    /** As sendMessage; the image stays at its local uri, as there is no file server to take it. */
    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, final SendImageMessageCallback callback) {
        final Message message = store(type, targetId, content);
        final boolean connected = isConnected();
        post(new Runnable() {
            @Override
            public void run() {
                callback.onAttached(message);
                if (connected) {
                    callback.onProgress(message, 100);
                    message.setSentStatus(Message.SentStatus.SENT);
                    callback.onSuccess(message);
                } else {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
                }
            }
        });
    }

    private synchronized boolean isConnected() {
        return currentUserId != null;
    }

    /**
     * Stores a message sent by this side, status SENDING, and lists its conversation. The sending
     * runnable then marks it SENT if connected, FAILED if not. The sender is the user id in the
     * content's UserInfo, or else the connected user.
     */
    private synchronized Message store(Conversation.ConversationType type, String targetId, MessageContent content) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageId(++lastMessageId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(content.getUserInfo() != null && content.getUserInfo().getUserId() != null
                ? content.getUserInfo().getUserId() : currentUserId);
        long now = System.currentTimeMillis();
        message.setSentTime(now);
        message.setReceivedTime(now);
        message.setSentStatus(Message.SentStatus.SENDING);
        messages.add(message);
        conversations.add(key(type, targetId));
        return message;
    }

    /** The receipt is for the other party, which this device-only store does not have. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp) {
    }

    // ---- reading back ----

    /** Up to count messages older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                Message m = messages.get(i);
                if (inConversation(m, type, targetId) && (oldestMessageId < 0 || m.getMessageId() < oldestMessageId)) {
                    result.add(m);
                }
            }
        }
        succeed(callback, result);
    }

    /** The listed conversations, the one with the newest message first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> result = new ArrayList<>();
        synchronized (this) {
            for (String key : conversations) {
                result.add(conversation(key));
            }
        }
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(latestTime(b), latestTime(a));
            }
        });
        succeed(callback, result);
    }

    /** The listed conversation, or null when it is not in the list. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation result;
        synchronized (this) {
            String key = key(type, targetId);
            result = conversations.contains(key) ? conversation(key) : null;
        }
        succeed(callback, result);
    }

    /** Received messages of the conversation not yet marked read. */
    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            for (Message m : messages) {
                if (inConversation(m, type, targetId) && isUnread(m)) count++;
            }
        }
        succeed(callback, count);
    }

    /** Unread received messages over all listed conversations. */
    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        synchronized (this) {
            for (Message m : messages) {
                if (conversations.contains(key(m.getConversationType(), m.getTargetId())) && isUnread(m)) count++;
            }
        }
        succeed(callback, count);
    }

    // ---- changing the store ----

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message m : messages) {
                if (inConversation(m, type, targetId) && isUnread(m)) m.getReceivedStatus().setRead();
            }
        }
        succeed(callback, true);
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        boolean found = false;
        synchronized (this) {
            for (Message m : messages) {
                if (m.getMessageId() == messageId) {
                    m.setReceivedStatus(status);
                    found = true;
                }
            }
        }
        succeed(callback, found);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                int id = it.next().getMessageId();
                for (int deleted : messageIds) {
                    if (id == deleted) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        succeed(callback, true);
    }

    /** Takes the conversation off the list; its messages stay in the history. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId));
        }
        succeed(callback, removed);
    }

    // ---- customer service ----

    /**
     * Starts a session with the service: onSuccess, then onModeChanged(ROBOT). Not connected, it
     * calls onError instead.
     */
    public void startCustomService(String kefuId, final ICustomServiceListener listener, CSCustomServiceInfo info) {
        final boolean connected = isConnected();
        synchronized (this) {
            if (connected) {
                ServiceSession session = new ServiceSession();
                session.listener = listener;
                session.mode = CustomServiceMode.CUSTOM_SERVICE_MODE_ROBOT;
                services.put(kefuId, session);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    listener.onSuccess(new CustomServiceConfig());
                    listener.onModeChanged(CustomServiceMode.CUSTOM_SERVICE_MODE_ROBOT);
                } else {
                    listener.onError(ErrorCode.RC_NET_UNAVAILABLE.getValue(), ErrorCode.RC_NET_UNAVAILABLE.getMessage());
                }
            }
        });
    }

    /** Switches a started session to a human agent; the listener hears of the change once. */
    public void switchToHumanMode(String kefuId) {
        changeMode(kefuId, CustomServiceMode.CUSTOM_SERVICE_MODE_HUMAN, false);
    }

    /** Ends a started session; its listener hears NO_SERVICE. */
    public void stopCustomService(String kefuId) {
        changeMode(kefuId, CustomServiceMode.CUSTOM_SERVICE_MODE_NO_SERVICE, true);
    }

    private void changeMode(String kefuId, final CustomServiceMode mode, boolean end) {
        final ICustomServiceListener listener;
        synchronized (this) {
            ServiceSession session = services.get(kefuId);
            if (session == null || session.mode == mode) return;
            session.mode = mode;
            listener = session.listener;
            if (end) services.remove(kefuId);
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onModeChanged(mode);
            }
        });
    }

    // ---- helpers ----

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private static boolean inConversation(Message m, Conversation.ConversationType type, String targetId) {
        return m.getConversationType() == type && TextUtils.equals(m.getTargetId(), targetId);
    }

    private static boolean isUnread(Message m) {
        return m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead();
    }

    /** A conversation as of its newest stored message. */
    private Conversation conversation(String key) {
        int slash = key.indexOf('/');
        Conversation.ConversationType type = Conversation.ConversationType.valueOf(key.substring(0, slash));
        String targetId = key.substring(slash + 1);
        Conversation conversation = Conversation.obtain(type, targetId);
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (inConversation(m, type, targetId)) {
                conversation.setLatestMessage(m.getContent());
                conversation.setSenderUserId(m.getSenderUserId());
                conversation.setSentStatus(m.getSentStatus());
                break;
            }
        }
        return conversation;
    }

    private long latestTime(Conversation conversation) {
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                Message m = messages.get(i);
                if (inConversation(m, conversation.getConversationType(), conversation.getTargetId())) {
                    return m.getSentTime();
                }
            }
        }
        return 0;
    }

    private static <T> void succeed(final ResultCallback<T> callback, final T result) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
