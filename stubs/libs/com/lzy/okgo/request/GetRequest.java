// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: a GET whose params go into the query
// string of the url.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return headersAndTag(new okhttp3.Request.Builder().url(urlWithParams()).get()).build();
    }

    /** Appends the params to the url, after "?" or "&" if the url already has a query. */
    private String urlWithParams() {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    if (query.length() > 0) query.append('&');
                    query.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(value, "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        if (query.length() == 0) return url;
        if (url.endsWith("?") || url.endsWith("&")) return url + query;
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
    }
}
