package user.westrip.com.newframe.util;

import com.google.gson.Gson;

public class JsonUtil {

    /**
     * Parses json into a clazz instance with Gson. Malformed json throws JsonSyntaxException.
     */
    public static <T> T parseStringToBean(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
