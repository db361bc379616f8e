package user.westrip.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Instance store over one preferences file, for values SpUtils does not hold (long).
 */
public class SharedPre {

    private static final String FILE_NAME = "shared_pre";

    /**
     * 缓存大小 in bytes
     */
    public static final String CACHE_SIZE = "cache_size";

    private SharedPreferences sharedPreferences;

    public SharedPre(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveLongValue(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * 0 when nothing is stored under key.
     */
    public long getLongValue(String key) {
        return sharedPreferences.getLong(key, 0L);
    }
}
