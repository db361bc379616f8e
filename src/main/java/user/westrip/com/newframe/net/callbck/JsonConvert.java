/*
 * Turns an OkHttp response body into the value type T for OkGo. The target type comes from a
 * constructor argument or, failing that, from the generic argument of a subclass. convertResponse
 * resolves the type once and routes to one of three parsers: plain classes, parameterized types,
 * or any other Type. Each path reads the body through the shared Gson in Convert and either closes
 * the response or consumes the body, and it returns null when there is no type or no body.
 */
package user.westrip.com.newframe.net.callbck;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import user.westrip.com.newframe.net.BaseResponseBean;
import user.westrip.com.newframe.net.ResponseBean;

public class JsonConvert<T> implements Converter<T> {
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        if (type == null) {
            if (clazz != null) return parseClass(response, clazz);
            // With no constructor argument this only works on a subclass such as new
            // JsonConvert<ResponseBean<User>>(){}; the resolved type is stored in the field, so
            // later calls skip the reflection.
            type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }

        if (type instanceof ParameterizedType)
            return parseParameterizedType(response, (ParameterizedType) type);
        else if (type instanceof Class)
            return parseClass(response, (Class<?>)type);
        else
            return parseType(response,type);
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        T returnData = null;
        ResponseBody body = response.body();
        if (body == null) return null;

        JsonReader jsonReader = new JsonReader(body.charStream());
        // String, JSONObject and JSONArray read the whole body as text with body.string(), which
        // also closes the body; every other class streams through Gson instead.
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            try {
                returnData = Convert.fromJson(jsonReader, rawType);
            } finally {
                response.close();
            }
        }


        return returnData;
    }
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        T returnData = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        try {
            returnData = Convert.fromJson(jsonReader, type);
        } finally {
            response.close();
        }
        return returnData;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        T returnData = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();                     //泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0]; //泛型的参数
        try {
        // Only ResponseBean gets special handling; any other generic type, such as List<Order>, is
        // parsed as the full type.
        if (rawType != ResponseBean.class) {//无封装的泛型
            returnData = Convert.fromJson(jsonReader, type);
        } else {                            //有封装的泛型
            // ResponseBean<Void> carries no data payload, so the JSON is read as a
            // BaseResponseBean and then converted with toResponseBean.
            if (typeArgument == Void.class) {
                //无数据类型,表示没有data数据的封装
                BaseResponseBean responseBean = Convert.fromJson(jsonReader, BaseResponseBean.class);
                returnData = (T)responseBean.toResponseBean();
            } else {
                //有数据类型,表示有data数据的封装
                returnData =(T) Convert.fromJson(jsonReader, type);
            }
        }
        } finally {
            response.close();
        }
        return returnData;
    }
}
