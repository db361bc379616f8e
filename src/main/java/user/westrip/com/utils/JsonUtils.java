/*
 * Wraps the one Gson instance held by the single enum constant in static helpers for parsing,
 * serializing, checking JSON syntax and reading asset text. The toJson variants, and fromJson
 * outside debug builds, catch any exception and return null. When XyjConfig.IS_DEBUG is set,
 * fromJson lets parse errors propagate instead. getObject and getNativeObject never catch, so Gson
 * errors always reach the caller.
 */
package user.westrip.com.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import user.westrip.com.xyjframe.XyjConfig;

public enum JsonUtils {
    INSTANCE;

    private Gson gson = null;

    JsonUtils() {
        gson = new Gson();
    }

    public Gson getGson() {
        return gson;
    }

    public static <T> T fromJson(String json, Type type) {
        // In debug builds the parse is not wrapped, so malformed JSON throws instead of quietly
        // becoming null.
        if (XyjConfig.IS_DEBUG)
            return INSTANCE.gson.fromJson(json, type);
        try {
            return INSTANCE.gson.fromJson(json, type);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * A non-String argument is first serialized and then parsed into type, which converts, for
     * example, a Map into a bean with matching fields.
     */
    public static Object fromJson(Object json, Type type) {
        if (XyjConfig.IS_DEBUG)
            return json instanceof String ? INSTANCE.gson.fromJson((String) json, type) : INSTANCE.gson.fromJson(INSTANCE.gson.toJson(json), type);
        try {
            return json instanceof String ? INSTANCE.gson.fromJson((String) json, type) : INSTANCE.gson.fromJson(INSTANCE.gson.toJson(json), type);
        } catch (Exception e) {
        }
        return null;
    }

    public static <T> T getObject(String jsonString, Type type) {
        return INSTANCE.gson.fromJson(jsonString, type);
    }

    public static <T> T getNativeObject(String str, Type type) {
        // FileUtil supplies the file text and the result goes straight to Gson, with no catch
        // around the parse.
        String json = FileUtil.getNativeFile(str);
        T t = INSTANCE.gson.fromJson(json, type);
        return t;
    }

    public static String toJson(Object object) {
        String str = null;
        try {
            str = INSTANCE.gson.toJson(object);
        } catch (Exception e) {
        }
        return str;
    }

    public static String toJson(Object object, Type type) {
        String str = null;
        try {
            str = INSTANCE.gson.toJson(object, type);
        } catch (Exception e) {
        }
        return str;
    }


    /**
     * @param jsonStr
     * @return true 是json格式，false不是json格式
     */
    public static boolean isJson(String jsonStr) {
        try {
            // Only JsonParseException counts as not JSON; the parsed tree is discarded and just
            // success or failure is reported.
            new JsonParser().parse(jsonStr);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    /**
     * 获取assets文件下的json文件，做本地数据
     *
     * @return 文件内容
     */
    public static String getJsonStr(Context context, String jsonName) {
        //After getting the json to a string
        StringBuilder strBuilder = new StringBuilder();
        BufferedReader bReader = null;
        try {
            AssetManager assetMg = context.getAssets();
            bReader = new BufferedReader(
                    new InputStreamReader(assetMg.open(jsonName)));
            String line = null;
            // readLine strips line terminators, so "{\n\"a\":1\n}" is returned as "{\"a\":1}".
            while ((line = bReader.readLine()) != null) {
                strBuilder.append(line);
            }
        } catch (IOException e) {
            // After a read failure the method still returns what was read so far, or "" if the
            // asset could not be opened.
            e.printStackTrace();
        } finally {
            // The reader is closed in finally so the asset stream is released on both the success
            // and the failure path.
            if (bReader != null) {
                try {
                    bReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return strBuilder.toString();
    }
}
