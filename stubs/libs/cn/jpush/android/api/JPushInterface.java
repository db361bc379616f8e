// Stand-in for the JPush Android SDK (cn.jpush.android.api), not served here, and its push server
// can't be had: it gives this install a registration id and delivers nothing by itself.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {

    private static final String PREFS = "jpush_registration";
    private static final String KEY_ID = "registration_id";

    /**
     * The id is made once per install (19 random hex digits) and kept in SharedPreferences, so
     * every later call gives the same one.
     */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 19; i++) {
                sb.append(Character.forDigit(random.nextInt(16), 16));
            }
            id = sb.toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
