// Stand-in for Rong Cloud IMLib (io.rong), not served here: the base of every message content
// (text, image, the app's own order message), with the sender info and mention info it carries.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;

    /** The content as the bytes sent over the wire. */
    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    /** {"id", "name", "portrait"} of the sender, or null when there is none. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) json.put("portrait", userInfo.getPortraitUri().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** The mention info as JSON, or null when there is none. */
    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) return null;
        return new JSONObject();
    }

    /** The sender back from the JSON that getJSONUserInfo gives. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String portrait = json.optString("portrait", null);
        return new UserInfo(json.optString("id", null), json.optString("name", null), portrait == null ? null : Uri.parse(portrait));
    }

    /** The mention info back from the JSON that getJsonMentionInfo gives. */
    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        return new MentionedInfo();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
