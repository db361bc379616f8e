package user.westrip.com.xyjframe.data.net;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.ex.HttpException;
import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * Reads a reply of the form {"code": 200, "desc": "...", "data": ...}. A reply whose code is not
 * 200 is reported as HttpException(code, desc), which reaches the listener as
 * onDataRequestOther(code, desc). Otherwise "data" goes to parseObject or parseArray. Subclasses
 * that read replies another way override parse.
 */
public abstract class ImplParser implements ResponseParser {

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        JSONObject jsonObject = new JSONObject(result);
        int code = jsonObject.getInt("code");
        if (code != 200) {
            throw new HttpException(code, jsonObject.optString("desc"));
        }
        Object data = jsonObject.opt("data");
        if (data instanceof JSONArray) {
            return parseArray((JSONArray) data);
        }
        if (data instanceof JSONObject) {
            return parseObject((JSONObject) data);
        }
        return null;
    }

    public abstract Object parseObject(JSONObject jsonObject) throws Throwable;

    /**
     * Each element through parseObject, in order.
     */
    public List<Object> parseArray(JSONArray jsonArray) throws Throwable {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(parseObject(jsonArray.getJSONObject(i)));
        }
        return list;
    }
}
