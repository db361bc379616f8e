/*
 * Parses list responses. When code is 200, Gson converts the data array into a list of the bean
 * type chosen by typeIndex. For any other code, the whole response object is deserialized into the
 * Type given to the constructor, and null is returned if that fails. Parse failures show a toast
 * naming the url and log the raw text in parseArray always, and on the non-200 path only in debug
 * builds.
 */
package user.westrip.com.data.parser;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.http.request.UriRequest;

import user.westrip.com.data.bean.AriportsObject;
import user.westrip.com.data.bean.DestinationItemBase;
import user.westrip.com.data.bean.DiscontPopupTextBean;
import user.westrip.com.data.bean.DiscontWebInfoBean;
import user.westrip.com.data.bean.SimFlowBean;
import user.westrip.com.data.bean.SimFlowListBean;
import user.westrip.com.data.bean.YLBankAccount;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.ImplParser;
import user.westrip.com.xyjframe.util.MLog;

public class XyjListParams extends ImplParser {
    /**
     * This is the target for the whole response when code is not 200; parseArray ignores it.
     */
    private Type type;
    private String url;
    /**
     * Selects the element bean in parseArray from 1 to 7; for example, 3 gives an ArrayList of
     * SimFlowBean.
     */
    private int typeIndex;
    public XyjListParams(String url, Type type,int typeIndex) {
        this.url = url;
        this.type = type;
        this.typeIndex = typeIndex;
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        JSONObject jsonObject = new JSONObject(result);
        // A 200 response must carry a data array, or getJSONArray throws JSONException.
        if (jsonObject.getInt("code") == 200) {
            return  parseArray(jsonObject.getJSONArray("data"));
        }
        new Exception("请求失败");
        // 非200时按整个响应解析
        if (!TextUtils.isEmpty(jsonObject.toString()) && !"{}".equals(jsonObject.toString())) {
            // A null constructor type is rejected only on this non-200 path, not for 200
            // responses.
            if (type == null) {
                throw new IllegalArgumentException("param Type cannot null");
            }
            if ((Object) jsonObject instanceof JSONArray) {
                return parseArray(new JSONArray(jsonObject.toString()));
            }
            // The debug branch returns in both outcomes, so the try below runs only when IS_DEBUG
            // is false, and there a failure returns null without a toast.
            if (XyjConfig.IS_DEBUG) {
                try {
                    return JsonUtils.fromJson(jsonObject.toString(), type);
                } catch (Exception e) {
                    String errorInfo = "解析错误 url: " + url;
                    CommonUtils.showToast(errorInfo);
                    MLog.e(errorInfo);
                    MLog.e(result);
                    e.printStackTrace();
                    return null;
                }
            }
            try {
                return JsonUtils.fromJson(jsonObject.toString(), type);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public List<Object> parseArray(JSONArray jsonArray) throws Throwable {
        // This local variable shadows the field, so the list type depends only on typeIndex; a
        // typeIndex outside 1 to 7 leaves it null.
        Type type = null;
        switch (typeIndex){
            case 1:
                type = new TypeToken<ArrayList<AriportsObject>>(){}.getType();
                break;
            case 2:
                type = new TypeToken<ArrayList<DestinationItemBase>>(){}.getType();
                break;
            case 3:
                type = new TypeToken<ArrayList<SimFlowBean>>(){}.getType();
                break;
            case 4:
                type = new TypeToken<ArrayList<SimFlowListBean>>(){}.getType();
                break;
            case 5:
                type = new TypeToken<ArrayList<YLBankAccount>>(){}.getType();
                break;
            case 6:
                type = new TypeToken<ArrayList<DiscontPopupTextBean>>(){}.getType();
                break;
            case 7:
                type = new TypeToken<ArrayList<DiscontWebInfoBean>>(){}.getType();
                break;

        }
        try {
            // For example, typeIndex 5 with a two-element array yields a two-item list of
            // YLBankAccount.
            List<Object> objectList = JsonUtils.INSTANCE.getGson().fromJson(jsonArray.toString(), type);
            return objectList;
        } catch (Exception e) {
            String errorInfo = "解析错误 url: " + url;
            CommonUtils.showToast(errorInfo);
            MLog.e(errorInfo);
            MLog.e(jsonArray.toString());
            e.printStackTrace();
        }
        // Reached only after a parse failure, so callers must handle a null list.
        return null;
    }

    @Override
    public void checkResponse(UriRequest uriRequest) throws Throwable {

    }

    @Override
    public Object parseObject(JSONObject jsonObject) throws Throwable {
        return null;
    }
}
