// Stand-in for Rong Cloud IMLib (io.rong), not served here: an image message content, with its
// thumbnail, local file and (for a received image) remote address.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = 3)
public class ImageMessage extends MessageContent {

    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private boolean isFull;

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        message.isFull = isFull;
        return message;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    /**
     * Nothing in this stub sets remoteUri, so this returns null for every message made here. Rong
     * IMLib's ImageMessage fills it after the upload, or from a received message's imageUri.
     */
    public Uri getRemoteUri() {
        return remoteUri;
    }

    /** {"imageUri", "localPath", "thumbPath", "full", "user"} as UTF-8 JSON. */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (remoteUri != null) json.put("imageUri", remoteUri.toString());
            if (localUri != null) json.put("localPath", localUri.toString());
            if (thumUri != null) json.put("thumbPath", thumUri.toString());
            json.put("full", isFull);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, thumUri == null ? null : thumUri.toString());
        ParcelUtils.writeToParcel(dest, localUri == null ? null : localUri.toString());
        ParcelUtils.writeToParcel(dest, remoteUri == null ? null : remoteUri.toString());
        dest.writeInt(isFull ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }
}
