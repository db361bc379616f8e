/*
 * Keeps the signed-in user's session in a process-wide singleton whose state lives entirely in two
 * SharedPreferences files, not in fields. Every getter re-reads a file through the Context it is
 * given. Every write uses apply(), which updates the in-memory values at once and saves to disk
 * later. loginSucceed must run before isLogin can return true, since isLogin checks only the token
 * that loginSucceed stores. Search histories are JSON string arrays kept in the second file and
 * managed by getHistor and addHistor.
 */
package user.westrip.com.data.bean;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import user.westrip.com.activity.RegisterActivity;

/**
 * The signed-in user's session, kept in SharedPreferences so it survives restarts.
 * loginSucceed stores what the login reply (UserBean) holds; clean forgets it on logout.
 * Values that belong to the device rather than to the user (the stored version and the
 * airport and destination search histories) live in a second file that clean leaves alone.
 */
public class UserEntity {

    /**
     * Both files are opened with MODE_PRIVATE. Renaming either file name starts from an empty
     * file, and values stored under the old name are no longer read.
     */
    private static final String SP_USER = "user_entity";
    private static final String SP_APP = "user_entity_app";

    /**
     * These keys live in the user file. Each string is the stored key, so changing one orphans the
     * saved value, and its getter returns the default (null, false, 0 or -1) until the value is
     * written again.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_RANDOM_KEY = "randomKey";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_NICKNAME = "nickName";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_NAME = "name";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_AREA_CODE = "areaCode";
    private static final String KEY_MOBILE_BIND = "mobileBind";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_AGE_GROUP = "ageGroup";
    private static final String KEY_HOMETOWN = "hometown";
    private static final String KEY_CAREER = "career";
    private static final String KEY_OPENID = "openid";
    private static final String KEY_THIRD_SOURCE = "thirdSource";
    private static final String KEY_NEED_INIT_PWD = "needInitPwd";
    private static final String KEY_REWARD_STATUS = "rewardStatus";
    private static final String KEY_IM_TOKEN = "imToken";
    private static final String KEY_IM_USER_ID = "imUserId";
    private static final String KEY_PAY_ORDER_INFO = "payOrderInfo";
    private static final String KEY_SIM_CARD_ID = "simCardId";
    private static final String KEY_MESSAGE_LIST_ITEM = "messageListItem";
    private static final String KEY_MESSAGE_RECORD_ITEM = "messageRecordItem";

    /**
     * These keys live in the app file, which clean never touches.
     */
    private static final String KEY_VERSION = "version";
    private static final String KEY_ARPORTS_HISTOR = "arportsHistor";
    private static final String KEY_DESTINATION_HISTOR = "destinationHistor";

    /**
     * The single instance holds no per-user fields; all shared state is in the two files.
     */
    private static UserEntity user;

    private UserEntity() {
    }

    /**
     * The method is synchronized so that two threads calling it for the first time cannot each
     * create an instance.
     */
    public static synchronized UserEntity getUser() {
        if (user == null) {
            user = new UserEntity();
        }
        return user;
    }

    private SharedPreferences userSp(Context context) {
        return context.getSharedPreferences(SP_USER, Context.MODE_PRIVATE);
    }

    private SharedPreferences appSp(Context context) {
        return context.getSharedPreferences(SP_APP, Context.MODE_PRIVATE);
    }

    /**
     * Missing keys return null, so every String getter below yields null, not "", before login or
     * after clean.
     */
    private String getString(Context context, String key) {
        return userSp(context).getString(key, null);
    }

    /**
     * A getter in the same process sees the new value immediately, even before the asynchronous
     * disk write finishes.
     */
    private void putString(Context context, String key, String value) {
        userSp(context).edit().putString(key, value).apply();
    }

    private void putBoolean(Context context, String key, boolean value) {
        userSp(context).edit().putBoolean(key, value).apply();
    }

    // ------------------------------------------------------------------ login

    /**
     * Stores the login reply: the token from authinfo and the profile from user.
     */
    public void loginSucceed(Context context, UserBean userBean) {
        // All keys go through one editor that is applied once at the end. The token and profile
        // therefore change together in memory, and a reader never sees one half updated.
        SharedPreferences.Editor editor = userSp(context).edit();
        // When authinfo is null, the token keys are left as they were, so a reply without authinfo
        // keeps any earlier token.
        if (userBean.authinfo != null) {
            editor.putString(KEY_TOKEN, userBean.authinfo.token);
            editor.putString(KEY_RANDOM_KEY, userBean.authinfo.randomKey);
        }
        User u = userBean.user;
        // When user is null, the previously stored profile keys are likewise kept unchanged.
        if (u != null) {
            editor.putString(KEY_USER_ID, u.userId);
            editor.putString(KEY_NICKNAME, u.nickName);
            editor.putString(KEY_AVATAR, u.avatar);
            editor.putString(KEY_NAME, u.name);
            editor.putString(KEY_MOBILE, u.mobile);
            editor.putString(KEY_AREA_CODE, u.areaCode);
            editor.putBoolean(KEY_MOBILE_BIND, u.mobileBind);
            editor.putInt(KEY_GENDER, u.gender);
            editor.putInt(KEY_AGE_GROUP, u.ageGroup);
            editor.putString(KEY_HOMETOWN, u.hometown);
            editor.putString(KEY_CAREER, u.career);
            editor.putString(KEY_OPENID, u.openid);
            editor.putString(KEY_THIRD_SOURCE, u.thirdSource);
            editor.putBoolean(KEY_NEED_INIT_PWD, u.needInitPwd);
            editor.putBoolean(KEY_REWARD_STATUS, u.isRewardStatus());
        }
        editor.apply();
    }

    /**
     * Logs out: forgets the session and everything stored for this user.
     */
    public void clean(Context context) {
        // clear() removes every user-file key, including the token, the pay order info, the SIM
        // card id, the IM values and the message flags. The version and histories in the app file
        // remain.
        userSp(context).edit().clear().apply();
    }

    public boolean isLogin(Context context) {
        // Login status depends on the token alone. TextUtils.isEmpty treats both null and "" as
        // logged out, and the profile keys play no part.
        return !TextUtils.isEmpty(getUserToken(context));
    }

    /**
     * Returns whether a user is logged in; when not, opens the login screen.
     */
    public boolean isLoginAndPickup(Context context) {
        if (isLogin(context)) {
            return true;
        }
        // The login screen is started from the given context, and false is returned so the caller
        // can stop the action that needed a logged-in user.
        context.startActivity(new Intent(context, RegisterActivity.class));
        return false;
    }

    public String getUserToken(Context context) {
        return getString(context, KEY_TOKEN);
    }

    // ------------------------------------------------------------------ profile

    public String getUserId(Context context) {
        return getString(context, KEY_USER_ID);
    }

    public String getNickname(Context context) {
        return getString(context, KEY_NICKNAME);
    }

    public String getAvatar(Context context) {
        return getString(context, KEY_AVATAR);
    }

    /**
     * The real name (User.name).
     */
    public String getUserName(Context context) {
        return getString(context, KEY_NAME);
    }

    public String getPhone(Context context) {
        return getString(context, KEY_MOBILE);
    }

    public void setPhone(Context context, String phone) {
        putString(context, KEY_MOBILE, phone);
    }

    public String getAreaCode(Context context) {
        return getString(context, KEY_AREA_CODE);
    }

    public boolean getPhoneBind(Context context) {
        // This returns false when nothing is stored, for example after clean.
        return userSp(context).getBoolean(KEY_MOBILE_BIND, false);
    }

    public void setPhoneBind(Context context, boolean phoneBind) {
        putBoolean(context, KEY_MOBILE_BIND, phoneBind);
    }

    /**
     * The gender label shown on the profile screen: 1 is "男", 2 is "女", anything else is "".
     */
    public String getGender(Context context) {
        // If no gender is stored the default 0 is read and the result is "". A stored 2 gives "女".
        int gender = userSp(context).getInt(KEY_GENDER, 0);
        if (gender == 1) {
            return "男";
        } else if (gender == 2) {
            return "女";
        }
        return "";
    }

    /**
     * The ageGroup index (see CommonUtils.getAgeType), or -1 when none is stored.
     */
    public int getAgeType(Context context) {
        // The -1 default separates "nothing stored" from a stored index of 0.
        return userSp(context).getInt(KEY_AGE_GROUP, -1);
    }

    public String getHometown(Context context) {
        return getString(context, KEY_HOMETOWN);
    }

    public String getCareer(Context context) {
        return getString(context, KEY_CAREER);
    }

    public String getOpenid(Context context) {
        return getString(context, KEY_OPENID);
    }

    public String getThirdSource(Context context) {
        return getString(context, KEY_THIRD_SOURCE);
    }

    public boolean getNeedInitPwd(Context context) {
        return userSp(context).getBoolean(KEY_NEED_INIT_PWD, false);
    }

    public void setNeedInitPwd(Context context, boolean needInitPwd) {
        putBoolean(context, KEY_NEED_INIT_PWD, needInitPwd);
    }

    public boolean getRewardStatus(Context context) {
        return userSp(context).getBoolean(KEY_REWARD_STATUS, false);
    }

    public void setRewardStatus(Context context, boolean rewardStatus) {
        putBoolean(context, KEY_REWARD_STATUS, rewardStatus);
    }

    // ------------------------------------------------------------------ IM

    public String getImToken(Context context) {
        return getString(context, KEY_IM_TOKEN);
    }

    public void setImToken(Context context, String imToken) {
        putString(context, KEY_IM_TOKEN, imToken);
    }

    public String getIMUserID(Context context) {
        return getString(context, KEY_IM_USER_ID);
    }

    public void setIMUserID(Context context, String imUserId) {
        putString(context, KEY_IM_USER_ID, imUserId);
    }

    /**
     * The last message record, as JSON; null removes it.
     */
    public String getMessageListItem(Context context) {
        return getString(context, KEY_MESSAGE_LIST_ITEM);
    }

    public void setMessageListItem(Context context, String messageListItem) {
        putString(context, KEY_MESSAGE_LIST_ITEM, messageListItem);
    }

    /**
     * Whether unread message records are waiting.
     */
    public void setMessageRecordItem(Context context, boolean hasNewRecord) {
        putBoolean(context, KEY_MESSAGE_RECORD_ITEM, hasNewRecord);
    }

    public boolean getMessageRecordItem(Context context) {
        return userSp(context).getBoolean(KEY_MESSAGE_RECORD_ITEM, false);
    }

    // ------------------------------------------------------------------ payment, SIM

    /**
     * The order waiting for a WeChat pay result, as "orderId:type:paymentId".
     */
    public String getPayOrderInfo(Context context) {
        return getString(context, KEY_PAY_ORDER_INFO);
    }

    public void setPayOrderInfo(Context context, String payOrderInfo) {
        putString(context, KEY_PAY_ORDER_INFO, payOrderInfo);
    }

    public void clearPayOrderInfo(Context context) {
        userSp(context).edit().remove(KEY_PAY_ORDER_INFO).apply();
    }

    public String getSIMCradId(Context context) {
        return getString(context, KEY_SIM_CARD_ID);
    }

    public void setSIMCradId(Context context, String simCradId) {
        putString(context, KEY_SIM_CARD_ID, simCradId);
    }

    // ------------------------------------------------------------------ device

    /**
     * The app version last stored, or null when none is.
     */
    public String getVersion(Context context) {
        // The version is read from the app file, so it survives logout.
        return appSp(context).getString(KEY_VERSION, null);
    }

    /**
     * Adds an airport name to the airport search history, newest first, without duplicates.
     */
    public void setArportsHistor(Context context, String arports) {
        addHistor(context, KEY_ARPORTS_HISTOR, arports);
    }

    /**
     * The airport search history, newest first.
     */
    public List<String> getArportsHistor(Context context) {
        return getHistor(context, KEY_ARPORTS_HISTOR);
    }

    public void clearArportsHistor(Context context) {
        appSp(context).edit().remove(KEY_ARPORTS_HISTOR).apply();
    }

    /**
     * Whether an airport search history exists.
     */
    public boolean isArports_User(Context context) {
        // This parses the whole stored JSON just to test whether the list is empty.
        return !getArportsHistor(context).isEmpty();
    }

    /**
     * Adds a place (a PoiBean as JSON) to the destination history, newest first, without
     * duplicates.
     */
    public void setDestinationHistor(Context context, String destination) {
        addHistor(context, KEY_DESTINATION_HISTOR, destination);
    }

    /**
     * The destination history, newest first; each entry is a PoiBean as JSON.
     */
    public List<String> getDestinationHistor(Context context) {
        return getHistor(context, KEY_DESTINATION_HISTOR);
    }

    private List<String> getHistor(Context context, String key) {
        // A missing or empty value yields a new empty ArrayList. A stored JSON null makes Gson
        // return null, which the last line replaces with an empty list. The result is always a
        // mutable list, and addHistor depends on that.
        String json = appSp(context).getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    private void addHistor(Context context, String key, String value) {
        // Null or empty values are ignored, so a history never contains "".
        if (TextUtils.isEmpty(value)) {
            return;
        }
        List<String> list = getHistor(context, key);
        // Removing before inserting moves an existing entry to the front instead of duplicating
        // it. For example, ["A","B","C"] plus "B" becomes ["A","C"] and then ["B","A","C"].
        // Matching uses String.equals, so the same place written as differently ordered JSON
        // counts as a separate entry.
        list.remove(value);
        list.add(0, value);
        // The whole list is serialized back under the same key, replacing the previous array.
        appSp(context).edit().putString(key, new Gson().toJson(list)).apply();
    }
}
