// In-memory state of the backend stand-in: the seed data (seed.json) and everything the app's
// calls create (users and their tokens, SMS codes, preferences, pushes, uploads, feedback).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {

    /** How long an SMS or voice code stays valid. */
    static final long CODE_TTL_MILLIS = 5 * 60 * 1000;

    /** One account, as the app's UserBean.user carries it, plus what the server keeps about it. */
    public static final class User {
        public final String userId;
        public String areaCode;
        public String mobile;
        public String nickName;
        public String name;
        public String avatar;
        public int gender;
        public int ageGroup;
        public String birthday;
        public String email;
        public String hometown;
        public String career;
        public String openid;
        public String unionid;
        /** "0" for an account made by phone, "1" for one made by WeChat. */
        public String thirdSource;
        public String passwordHash;
        public boolean needInitPwd = true;
        public boolean rewardStatus;
        public int pointAmount;
        public final long createTime = System.currentTimeMillis();
        public final List<String> tagIds = new ArrayList<>();
        public final Set<String> wishProducts = new LinkedHashSet<>();
        public final Set<String> wishLines = new LinkedHashSet<>();
        /** Cities visited: cityId -> year of the visit. */
        public final Map<Integer, Integer> goneCities = new LinkedHashMap<>();
        public final List<JsonObject> coupons = new ArrayList<>();

        User(String userId) {
            this.userId = userId;
        }

        public boolean mobileBound() {
            return mobile != null && !mobile.isEmpty();
        }

        /** The "user" object of a UserBean reply. */
        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("userId", userId);
            o.addProperty("areaCode", areaCode);
            o.addProperty("mobile", mobile);
            o.addProperty("mobileBind", mobileBound());
            o.addProperty("nickName", nickName);
            o.addProperty("name", name);
            o.addProperty("avatar", avatar);
            o.addProperty("gender", gender);
            o.addProperty("ageGroup", ageGroup);
            o.addProperty("birthday", birthday);
            o.addProperty("email", email);
            o.addProperty("emailv", email);
            o.addProperty("hometown", hometown);
            o.addProperty("career", career);
            o.addProperty("openid", openid);
            o.addProperty("thirdSource", thirdSource);
            o.addProperty("thirdAccBind", openid != null);
            o.addProperty("needInitPwd", needInitPwd);
            o.addProperty("rewardStatus", rewardStatus);
            return o;
        }
    }

    /** A code sent to a phone. */
    static final class Code {
        final String value;
        final long expires;

        Code(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    /** What the WeChat web API stand-in granted for one access_token. */
    public static final class WxGrant {
        public final String openid;
        public final String unionid;

        WxGrant(String openid, String unionid) {
            this.openid = openid;
            this.unionid = unionid;
        }
    }

    private final SecureRandom random = new SecureRandom();

    /** The seed file as read; lookups below index it. */
    public final JsonObject seed;

    private final Map<Integer, JsonObject> continents = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> countries = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> tags = new LinkedHashMap<>();

    /** Comments on products, oldest first; the home feed shows them newest first. */
    public final List<JsonObject> comments = new ArrayList<>();
    /** Purchases shown in the home carousel, oldest first. */
    public final List<JsonObject> purchases = new ArrayList<>();

    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByOpenid = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    /** The last code each phone received (SMS, voice, card payment), by phoneKey. */
    private final Map<String, String> received = new HashMap<>();
    private final Map<String, WxGrant> wxGrants = new HashMap<>();
    private int nextUserId = 100001;

    /** Interest tags chosen on a device before any login, by the deviceId header. */
    public final Map<String, List<String>> deviceTags = new HashMap<>();
    /** Push registrations by JPush registration id (or IMEI when there is none). */
    public final Map<String, JsonObject> pushDevices = new LinkedHashMap<>();
    /** Push message ids each user's device reported as received. */
    public final Map<String, Set<String>> receivedPushes = new HashMap<>();
    /** Coupon popups a user closed, by userId: activity types. */
    public final Map<String, Set<String>> closedPopups = new HashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Objects put into the upload bucket, by path. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /**
     * Every order, by orderId, in creation order. Each is the orders list's row shape
     * (TravelListAllBean.DataBean.ListBean: orderId plus carOrder or nativeOrder, whose
     * orderStatus / orderItemStatus is the state) with "userId" added, and "detail": the full
     * record the detail endpoints answer with. Creating, paying, cancelling and rating change it.
     */
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private long nextOrderId = 2019000001L;

    // ---- payments (PayApi) ----

    /**
     * Payments asked for, by paymentId: {paymentId, orderId, userId, channel (alipay, wechat,
     * card), amount, outTradeNo, payStatus}. payStatus stays "NOTPAY": settlement is billing, and
     * nothing here settles a payment.
     */
    public final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** Bank cards bound by each user, by userId: the YLBankAccount shape. */
    public final Map<String, List<JsonObject>> bankCards = new HashMap<>();
    /** Card-payment SMS codes by smId: {smId, userId, accountNo or card, mobile, amount, code}. */
    public final Map<String, JsonObject> paySmsCodes = new HashMap<>();
    public int nextPaymentNo = 1;

    public Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("continents")) {
            continents.put(e.getAsJsonObject().get("continentId").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            countries.put(e.getAsJsonObject().get("countryId").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            cities.put(e.getAsJsonObject().get("cityId").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            products.put(e.getAsJsonObject().get("productId").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("tags")) {
            tags.put(e.getAsJsonObject().get("nativeTagId").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            comments.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("purchases")) {
            purchases.add(e.getAsJsonObject().deepCopy());
        }
    }

    // ---- orders ----

    public synchronized String nextOrderId() {
        return String.valueOf(nextOrderId++);
    }

    /** Adds an order for a user; the record must hold orderId and carOrder or nativeOrder. */
    public synchronized JsonObject addOrder(User user, JsonObject order) {
        order.addProperty("userId", user.userId);
        orders.put(order.get("orderId").getAsString(), order);
        return order;
    }

    /** The user's orders, newest first. */
    public synchronized List<JsonObject> ordersOf(User user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (user.userId.equals(o.get("userId").getAsString())) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** An order of this user, or null. */
    public synchronized JsonObject orderOf(User user, String orderId) {
        JsonObject o = orderId == null ? null : orders.get(orderId);
        return o != null && user.userId.equals(o.get("userId").getAsString()) ? o : null;
    }

    // ---- seed lookups ----

    /** A top-level array of the seed, e.g. "airports". */
    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    public List<JsonObject> continents() {
        return new ArrayList<>(continents.values());
    }

    public List<JsonObject> countries() {
        return new ArrayList<>(countries.values());
    }

    public List<JsonObject> cities() {
        return new ArrayList<>(cities.values());
    }

    public List<JsonObject> products() {
        return new ArrayList<>(products.values());
    }

    public List<JsonObject> tags() {
        return new ArrayList<>(tags.values());
    }

    public JsonObject continent(int id) {
        return continents.get(id);
    }

    public JsonObject country(int id) {
        return countries.get(id);
    }

    public JsonObject city(int id) {
        return cities.get(id);
    }

    public JsonObject product(String id) {
        return products.get(id);
    }

    public JsonObject tag(String id) {
        return tags.get(id);
    }

    // ---- users ----

    static String phoneKey(String areaCode, String mobile) {
        String code = areaCode == null ? "" : areaCode.replace("+", "").trim();
        return code + " " + (mobile == null ? "" : mobile.trim());
    }

    public synchronized User userByToken(String token) {
        return usersByToken.get(token);
    }

    public synchronized User userById(String userId) {
        return usersById.get(userId);
    }

    public synchronized User userByPhone(String areaCode, String mobile) {
        return usersByPhone.get(phoneKey(areaCode, mobile));
    }

    public synchronized User userByOpenid(String openid) {
        return usersByOpenid.get(openid);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(usersById.values());
    }

    /** A new account with nothing but its id. */
    public synchronized User newUser() {
        User user = new User(String.valueOf(nextUserId++));
        usersById.put(user.userId, user);
        return user;
    }

    /** Gives the user this phone, dropping any phone it had. */
    public synchronized void setPhone(User user, String areaCode, String mobile) {
        if (user.mobileBound()) {
            usersByPhone.remove(phoneKey(user.areaCode, user.mobile));
        }
        user.areaCode = areaCode.replace("+", "").trim();
        user.mobile = mobile.trim();
        usersByPhone.put(phoneKey(user.areaCode, user.mobile), user);
    }

    public synchronized void setOpenid(User user, String openid, String unionid) {
        user.openid = openid;
        user.unionid = unionid;
        usersByOpenid.put(openid, user);
    }

    /** A fresh bearer token for the user; earlier tokens stay valid (other devices). */
    public synchronized String issueToken(User user) {
        String token = hex(24);
        usersByToken.put(token, user);
        return token;
    }

    public String randomKey() {
        return hex(8);
    }

    public static String hashPassword(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] out = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- SMS and voice codes ----

    /** Makes a 6-digit code for the phone, replacing any earlier one, and prints it. */
    public synchronized String newCode(String areaCode, String mobile, boolean voice) {
        String value = String.format("%06d", random.nextInt(1000000));
        String key = phoneKey(areaCode, mobile);
        codes.put(key, new Code(value, System.currentTimeMillis() + CODE_TTL_MILLIS));
        send(areaCode, mobile, (voice ? "Voice" : "SMS") + " code", value);
        return value;
    }

    /** Prints a code that the phone receives, and keeps it as the phone's last one. */
    public synchronized void send(String areaCode, String mobile, String what, String code) {
        String key = phoneKey(areaCode, mobile);
        received.put(key, code);
        System.out.println(what + " for +" + key + ": " + code);
    }

    /** The code that the phone received last, as its owner reads it; null if none. */
    public synchronized String lastCodeTo(String areaCode, String mobile) {
        return received.get(phoneKey(areaCode, mobile));
    }

    /** The code last sent to the phone and still valid, or null. */
    public synchronized String codeFor(String areaCode, String mobile) {
        Code code = codes.get(phoneKey(areaCode, mobile));
        return code == null || code.expires < System.currentTimeMillis() ? null : code.value;
    }

    /** True when the code matches the one sent to the phone; a matching code is used up. */
    public synchronized boolean useCode(String areaCode, String mobile, String value) {
        String key = phoneKey(areaCode, mobile);
        Code code = codes.get(key);
        if (code == null || value == null || code.expires < System.currentTimeMillis()
                || !code.value.equals(value.trim())) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    // ---- WeChat web API grants ----

    public synchronized String grantWx(String openid, String unionid) {
        String token = hex(24);
        wxGrants.put(token, new WxGrant(openid, unionid));
        return token;
    }

    public synchronized WxGrant wxGrant(String accessToken) {
        return accessToken == null ? null : wxGrants.get(accessToken);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    // ---- line tours and SIM cards (LineApi) ----

    /** Line-tour car prices quoted to the app, by priceId: what an order must match. */
    public final Map<String, JsonObject> linePrices = new HashMap<>();
    /** SIM card state by userId: "application", "card" (SimInfoBase shape), "declined", "packageOrders". */
    public final Map<String, JsonObject> simAccounts = new HashMap<>();
    /** ICCIDs of the SIM cards handed out so far, with the userId each went to. */
    public final Map<String, String> simIssued = new LinkedHashMap<>();

    // ---- car bookings (CarApi) ----

    /** Car prices quoted for pick-up, drop-off and charter, by priceId: what an order must name. */
    public final Map<String, JsonObject> carQuotes = new HashMap<>();

    // ---- messages, IM and push (MessageApi) ----

    /**
     * The message records pushed to users (seed "messages" with no userId go to every user),
     * oldest first: {recordId, userId, subject, content, pushTime (millis), extrasValue (the push's
     * JPushMessageBean as JSON text), jpushMsgId}.
     */
    public final List<JsonObject> messages = new ArrayList<>();
    /** recordIds each user has read, by userId. */
    public final Map<String, Set<Integer>> readMessages = new HashMap<>();
    /** IM tokens given out, by userId. */
    public final Map<String, String> imTokens = new HashMap<>();
    private int nextRecordId = 1;

    /**
     * Pushes a message to one user (null: every user) and keeps its record; extras is the push's
     * payload (MSGTYPE, ROUTE, SUBROUTE, orderId ...). Returns the record, whose jpushMsgId and
     * extrasValue are what the push carries.
     */
    public synchronized JsonObject addMessage(User user, String subject, String content, JsonObject extras) {
        if (messages.isEmpty()) {
            addSeedMessages();
        }
        return addRecord(user, subject, content, extras, System.currentTimeMillis());
    }

    private JsonObject addRecord(User user, String subject, String content, JsonObject extras, long pushTime) {
        int recordId = nextRecordId++;
        JsonObject payload = extras == null ? new JsonObject() : extras.deepCopy();
        payload.addProperty("MSGID", String.valueOf(recordId));
        JsonObject m = new JsonObject();
        m.addProperty("recordId", recordId);
        m.addProperty("userId", user == null ? null : user.userId);
        m.addProperty("subject", subject);
        m.addProperty("content", content);
        m.addProperty("pushTime", pushTime);
        m.addProperty("extrasValue", payload.toString());
        m.addProperty("jpushMsgId", "msg" + recordId + hex(4));
        messages.add(m);
        return m;
    }

    /** The user's messages (their own and those to every user), newest first. */
    public synchronized List<JsonObject> messagesOf(User user) {
        if (messages.isEmpty()) {
            addSeedMessages();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages) {
            if (m.get("userId").isJsonNull() || user.userId.equals(m.get("userId").getAsString())) {
                out.add(0, m);
            }
        }
        return out;
    }

    /** The seed's messages to every user come first, so their recordIds are the lowest. */
    private void addSeedMessages() {
        if (seed.has("messages")) {
            for (JsonElement e : seed.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                addRecord(null, m.get("subject").getAsString(), m.get("content").getAsString(),
                        m.getAsJsonObject("extras"), m.get("pushTime").getAsLong());
            }
        }
    }
}
