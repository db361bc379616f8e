package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Endpoints of the backend stand-in for messages, chat and push: the IM token and profiles (Rong
 * IM itself runs on the device), whether a chat partner serves one of the user's orders, and the
 * user's message records (what the server pushed them) with their read state. The push
 * registration and receipt endpoints are in Api.push.
 */
final class MessageApi {

    private MessageApi() {
    }

    static void register(Backend backend, Store store) {
        // RequesIMToken: {userType, channelId, userName, userPortrait} -> IMToKenBean {token,
        // userChannelId}; the same user keeps one token.
        Api.route(backend, store, "POST /mcenter/im/v1.0/a/user/register", c -> {
            Store.User user = Api.login(c);
            String token = store.imTokens.get(user.userId);
            if (token == null) {
                token = store.randomKey() + store.randomKey();
                store.imTokens.put(user.userId, token);
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("userChannelId", channelOf(user));
            return Api.ok(data);
        });

        // RequesImGetUserInfo: {userType, channelId, userId, userChannelId} -> IMGetUserInfoBean
        // {userChannelId, name, portraitUri}: a guide by userId or channel, or an app user.
        Api.route(backend, store, "POST /mcenter/im/v1.0/a/user/info", c -> {
            String userId = c.param("userId");
            String channel = c.param("userChannelId");
            JsonObject profile = imUser(store, userId, channel);
            if (profile == null && channel != null && channel.startsWith("u")) {
                Store.User user = store.userById(channel.substring(1));
                if (user != null) {
                    profile = new JsonObject();
                    profile.addProperty("userChannelId", channel);
                    profile.addProperty("name", user.nickName);
                    profile.addProperty("portraitUri", user.avatar);
                }
            }
            if (profile == null) {
                throw new Api.Failure(404, "用户不存在");
            }
            JsonObject data = new JsonObject();
            data.add("userChannelId", profile.get("userChannelId"));
            data.add("name", profile.get("name"));
            data.add("portraitUri", profile.get("portraitUri"));
            return Api.ok(data);
        });

        // RequesIMOrderSend: {chatChannelId} -> {hasOrderOnService}: the partner serves one of the
        // user's orders in progress.
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/onservice", c -> {
            Store.User user = Api.login(c);
            JsonObject guide = imUser(store, null, Api.required(c, "chatChannelId", "缺少会话id"));
            boolean onService = false;
            if (guide != null && guide.has("userId")) {
                for (JsonObject order : store.ordersOf(user)) {
                    JsonElement guideId = order.has("detail") ? order.getAsJsonObject("detail").get("guideId") : null;
                    if (guideId != null && !guideId.isJsonNull()
                            && guideId.getAsString().equals(guide.get("userId").getAsString())
                            && OrderApi.inTab(order, 1)) {
                        onService = true;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasOrderOnService", onService);
            return Api.ok(data);
        });

        // RequesMeassageIMItemRed: {appType} -> UserMessageRedItem {lastRecord, newRecordAmount}.
        Api.route(backend, store, "POST /msg/app/v1.0/mrr/count", c -> {
            Store.User user = Api.login(c);
            List<JsonObject> mine = store.messagesOf(user);
            int unread = 0;
            for (JsonObject m : mine) {
                if (!isRead(store, user, m)) {
                    unread++;
                }
            }
            JsonObject data = new JsonObject();
            data.add("lastRecord", mine.isEmpty() ? null : record(store, user, mine.get(0)));
            data.addProperty("newRecordAmount", unread);
            return Api.ok(data);
        });

        // RequesMeassageList: {userId, currentPage, pageSize, appType} -> UserMessageList
        // {hasNextPage, list}, newest first.
        Api.route(backend, store, "POST /msg/app/v1.0/mrr/list", c -> {
            Store.User user = Api.login(c);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : store.messagesOf(user)) {
                rows.add(record(store, user, m));
            }
            return Api.ok(Api.page(rows, c.intParam("currentPage", 1), c.intParam("pageSize", 10)));
        });

        // RequesMeassItemUpData: {messageStatus, recordId, status} sets a record read (1) or
        // unread (0).
        Api.route(backend, store, "POST /msg/app/v1.0/mrr/update", c -> {
            Store.User user = Api.login(c);
            int recordId = c.intParam("recordId", 0);
            JsonObject found = null;
            for (JsonObject m : store.messagesOf(user)) {
                if (m.get("recordId").getAsInt() == recordId) {
                    found = m;
                }
            }
            if (found == null) {
                throw new Api.Failure(404, "消息不存在");
            }
            Set<Integer> read = store.readMessages.computeIfAbsent(user.userId, k -> new HashSet<>());
            if (c.intParam("messageStatus", 1) == 1) {
                read.add(recordId);
            } else {
                read.remove(recordId);
            }
            return Api.ok("修改成功", recordId);
        });
    }

    /** The IM channel of an app user. */
    static String channelOf(Store.User user) {
        return "u" + user.userId;
    }

    /** A seeded IM profile (guides, customer service) by its userId or its channel, or null. */
    private static JsonObject imUser(Store store, String userId, String channel) {
        for (JsonElement e : store.list("imUsers")) {
            JsonObject u = e.getAsJsonObject();
            if ((userId != null && !userId.isEmpty() && u.has("userId") && userId.equals(u.get("userId").getAsString()))
                    || (channel != null && !channel.isEmpty() && channel.equals(u.get("userChannelId").getAsString()))) {
                return u;
            }
        }
        return null;
    }

    private static boolean isRead(Store store, Store.User user, JsonObject m) {
        Set<Integer> read = store.readMessages.get(user.userId);
        return read != null && read.contains(m.get("recordId").getAsInt());
    }

    /** A record as UserMessage reads it. */
    private static JsonObject record(Store store, Store.User user, JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("recordId", m.get("recordId"));
        o.add("subject", m.get("subject"));
        o.add("content", m.get("content"));
        o.add("pushTime", m.get("pushTime"));
        o.addProperty("messageStatus", isRead(store, user, m) ? 1 : 0);
        o.add("extrasValue", m.get("extrasValue"));
        return o;
    }
}
