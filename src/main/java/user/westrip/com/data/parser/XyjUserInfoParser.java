/*
 * Turns a server reply into a typed object by reading its envelope. parse expects a JSON object
 * with an integer code and a data field, rejects any code other than 200, and converts data with
 * the Type given to the constructor; its own resultType and resultClass arguments are not read.
 * parseArray converts a JSON array with the same stored Type through the shared Gson, and on
 * failure shows a toast and logs instead of throwing. checkResponse does nothing.
 */
package user.westrip.com.data.parser;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.http.request.UriRequest;

import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.ImplParser;
import user.westrip.com.xyjframe.util.MLog;

//解析返回中的 data 字段
public class XyjUserInfoParser extends ImplParser {
    /**
     * Used only to name the endpoint in parseArray's error toast and log.
     */
    private String url;
    private Type type;

    public XyjUserInfoParser(String url, Type type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public void checkResponse(UriRequest request) throws Throwable {

    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        JSONObject temp = new JSONObject(result);
        // Any code other than 200, for example 401, is raised as a ConnectTimeoutException
        // whatever its cause; a missing code key makes getInt throw JSONException instead.
        if (temp.getInt("code") != 200) {
            throw new ConnectTimeoutException("this is Not 200 Exception");
        }
        // getString gives data as text, and for a nested object that text is its JSON form, which
        // JsonUtils then maps onto type.
        return JsonUtils.fromJson(temp.getString("data"), type);
    }

    @Override
    public Object parseObject(JSONObject jsonObject) throws Throwable {
        return null;
    }

    @Override
    public List<Object> parseArray(JSONArray jsonArray) throws Throwable {
        List<Object> list=null;
        try{
            // If conversion fails, list stays null and null is returned, so callers must expect a
            // null list.
            list = JsonUtils.INSTANCE.getGson().fromJson(jsonArray.toString(), type);
        }catch (Exception e){
            String info = "解析错误 url: " + this.url;
            CommonUtils.showToast(info);
            MLog.e(info);
            MLog.e(jsonArray.toString());
            e.printStackTrace();
        }
        return list;
    }
}
