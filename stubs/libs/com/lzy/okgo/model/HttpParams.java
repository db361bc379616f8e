// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: the request params the app fills and
// passes between screens in an Intent (hence Serializable).
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Each key keeps its values in the order they were put. */
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params != null && params.urlParamsMap != null && !params.urlParamsMap.isEmpty()) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    public void put(Map<String, String> params, boolean... isReplace) {
        if (params == null || params.isEmpty()) return;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            put(entry.getKey(), entry.getValue(), isReplace);
        }
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    /**
     * A null key or value is skipped. The value replaces earlier values of the key unless
     * isReplace is given as false.
     */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (replace) values.clear();
        values.add(value);
    }
}
