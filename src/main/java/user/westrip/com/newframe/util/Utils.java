package user.westrip.com.newframe.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import user.westrip.com.newframe.app.MyApplication;

public class Utils {

    private static final String PREFS_NAME = "device_uuid";
    private static final String KEY_UUID = "uuid";

    public static Context getContext() {
        return MyApplication.getAppContext();
    }

    /**
     * The id sent as the deviceId header: a random UUID made on first use and kept in
     * SharedPreferences, so it stays the same for this installation.
     */
    public static String getUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
