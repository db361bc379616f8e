/*
 * Sends asynchronous GET and POST requests through OkGo, and every method first builds the same
 * headers: a Bearer Authorization header when the stored user token is non-empty, a JSON
 * Content-Type, and a deviceId taken from Utils. The tag is attached so requests can later be
 * matched by it, and the parsed result goes to the given JsonCallback. The methods differ only in
 * how the payload travels: query params on a GET, a raw JSON string as a POST body, or a params
 * map on a POST.
 */
package user.westrip.com.newframe.net;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.Utils;

public class HttpUtils {

    /**
     * get 请求网络、前边带入约定好的路径
     */
    public static <T> void getRequets(String url, Object tag,
                                      Map<String, String> params, JsonCallback<T> callback) {
        HttpHeaders headers = new HttpHeaders();
        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing token
        // leaves the header out entirely instead of sending a bare "Bearer ".
        if (!TextUtils.isEmpty(UserEntity.getUser().getUserToken((Utils.getContext())))) {
            headers.put("Authorization", "Bearer " + UserEntity.getUser().getUserToken((Utils.getContext())));
        }
        headers.put("Content-Type", "application/json");
        headers.put("deviceId", Utils.getUUID(Utils.getContext()));
        OkGo.<T>get(url)
                .tag(tag)
                .params(params)
                .headers(headers)
                .execute(callback);

    }

    /**
     * post网络请求 参数是json格式
     */
    public static <T> void postRequest(String url, Object tag, String json,
                                       JsonCallback<T> callback) {
        HttpHeaders headers = new HttpHeaders();
        if (!TextUtils.isEmpty(UserEntity.getUser().getUserToken((Utils.getContext())))) {
            headers.put("Authorization", "Bearer " + UserEntity.getUser().getUserToken((Utils.getContext())));
        }
        headers.put("Content-Type", "application/json");
        headers.put("deviceId", Utils.getUUID(Utils.getContext()));
        // upJson sends the string as the request body unchanged, so the caller must pass JSON that
        // is already serialized, for example by Convert.toJson.
        OkGo.<T>post(url)
                .tag(tag)
                .upJson(json)
                .headers(headers)
                .execute(callback);

    }

    /**
     * post 请求网络、前边带入约定好的路径
     */
    public static <T> void postRequest(String url, Object tag,
                                       Map<String, String> params, JsonCallback<T> callback) {
        HttpHeaders headers = new HttpHeaders();
        if (!TextUtils.isEmpty(UserEntity.getUser().getUserToken((Utils.getContext())))) {
            headers.put("Authorization", "Bearer " + UserEntity.getUser().getUserToken((Utils.getContext())));
        }
        headers.put("Content-Type", "application/json");
        headers.put("deviceId", Utils.getUUID(Utils.getContext()));
        // The headers are the same as in the JSON overload, but the map goes to OkGo's params
        // instead of a body string.
        OkGo.<T>post(url)
                .tag(tag)
                .params(params)
                .headers(headers)
                .execute(callback);

    }


}
