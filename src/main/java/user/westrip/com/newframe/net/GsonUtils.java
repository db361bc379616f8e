/*
 * Parses JSON from a string or a JsonReader into a target type, building a new Gson for each call;
 * the TypeToken overloads keep generic arguments such as List<Item>, while the Class overloads
 * suit non-generic types.
 */
package user.westrip.com.newframe.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

public class GsonUtils {

    public <T> T typeToken(String resonse, TypeToken<T> token) {
        Gson gson = new Gson();
        return gson.fromJson(resonse, token.getType());
    }

    public <T> T typeToken(JsonReader reader, TypeToken<T> token) {
        Gson gson = new Gson();
        return gson.fromJson(reader, token.getType());
    }

    public <T> T typeClass(JsonReader reader, Class<T> token) {
        Gson gson = new Gson();
        return gson.fromJson(reader, token);
    }

    public <T> T typeClass(String resonse, Class<T> token) {
        Gson gson = new Gson();
        return gson.fromJson(resonse, token);
    }
}
