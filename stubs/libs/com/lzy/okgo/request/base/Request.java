// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: the request builder the app chains
// (tag, params, headers, execute). execute sends the request with the real okhttp 3 client that
// OkGo holds and calls the callback on the Android main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Builds the okhttp request: url, method, body and headers. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder headersAndTag(okhttp3.Request.Builder builder) {
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.tag(tag);
    }

    /**
     * On the main thread: onStart, then the call is queued. On okhttp's worker thread the reply
     * goes through convertResponse; then on the main thread onSuccess or onError, then onFinish.
     * A 404 or 5xx reply, a network failure or a convert failure is an error. A cancelled call
     * reports nothing. The callback's type argument may be narrower than the request's, as when
     * OkGo.get(url) without a type argument is given a StringCallback.
     */
    @SuppressWarnings("unchecked")
    public void execute(Callback<? extends T> callback) {
        final Callback<T> cb = (Callback<T>) callback;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cb.onStart(Request.this);
                Call call;
                try {
                    call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
                } catch (Throwable t) {
                    cb.onError(Response.<T>error(null, null, t));
                    cb.onFinish();
                    return;
                }
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (call.isCanceled()) return;
                        deliverError(cb, Response.<T>error(call, null, e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            response.close();
                            deliverError(cb, Response.<T>error(call, response,
                                    new IOException("http response code is " + code)));
                            return;
                        }
                        try {
                            T body = cb.convertResponse(response);
                            deliverSuccess(cb, Response.success(body, call, response));
                        } catch (Throwable t) {
                            deliverError(cb, Response.<T>error(call, response, t));
                        }
                    }
                });
            }
        });
    }

    private static <T> void deliverSuccess(final Callback<T> cb, final Response<T> response) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(response);
                cb.onFinish();
            }
        });
    }

    private static <T> void deliverError(final Callback<T> cb, final Response<T> response) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cb.onError(response);
                cb.onFinish();
            }
        });
    }
}
