// Stand-in for Rong Cloud IMLib (io.rong), not served here: a notice shown in a conversation
// (the app only reads its text from received messages).
package io.rong.message;

import android.os.Parcel;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:InfoNtf", flag = 1)
public class InformationNotificationMessage extends MessageContent {

    private String message;

    public String getMessage() {
        return message;
    }

    /** {"message"} as UTF-8 JSON. */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, message);
    }
}
