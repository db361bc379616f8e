/*
 * Keeps one shared Gson, created lazily by a nested holder class the first time any method needs
 * it. It is used both to read JSON from a JsonReader into a reflected Type and to write objects
 * back out as JSON strings.
 */
package user.westrip.com.newframe.net.callbck;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public class Convert {
    public static <T> T fromJson(JsonReader reader, Type type) throws JsonIOException, JsonSyntaxException {
        Gson gson = create();
        T result = gson.fromJson(reader, type);
        return result;
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type type) {
        return create().toJson(src, type);
    }

    private static class GsonHolder {
        private static Gson gson = new Gson();
    }
}
