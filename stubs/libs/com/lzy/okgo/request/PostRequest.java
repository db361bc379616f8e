// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: a POST whose body is the json given to
// upJson, or else a form of its params.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * OkGo's post requests can also carry strings, bytes or files, the files sent as multipart. This
 * stub sends only a json body or a url-encoded form.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        this.json = jsonObject.toString();
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MEDIA_TYPE_JSON, json);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            body = form.build();
        }
        return headersAndTag(new okhttp3.Request.Builder().url(url).post(body)).build();
    }
}
