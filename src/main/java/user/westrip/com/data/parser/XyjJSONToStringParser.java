/*
 * Parses a response envelope into the text of its data field: a code other than 200 throws
 * ConnectTimeoutException, and otherwise the data value is returned as a string.
 */
package user.westrip.com.data.parser;

import java.lang.reflect.Type;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;
import org.xutils.http.request.UriRequest;

import user.westrip.com.xyjframe.data.net.ImplParser;

public class XyjJSONToStringParser extends ImplParser{
    private String url;
    public XyjJSONToStringParser(String url) {
        this.url = url;
    }
    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        JSONObject jsonObject = new JSONObject(result);
        // getInt and getString throw JSONException when code or data is missing, before any result
        // is returned.
        int code = jsonObject.getInt("code");
        if (code != 200) {
            throw new ConnectTimeoutException("this is Not 200 Exception");
        }
        String data = jsonObject.getString("data").toString();
        return data;
    }

    /**
     * Performs no response check, so status is judged only by the code field in parse.
     */
    @Override
    public void checkResponse(UriRequest uriRequest) throws Throwable {

    }

    @Override
    public Object parseObject(JSONObject jsonObject) throws Throwable {
        return null;
    }
}
