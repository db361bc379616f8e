// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: what a callback receives, the converted
// body or the exception, with the raw okhttp reply behind it.
package com.lzy.okgo.model;

import okhttp3.Call;

public final class Response<T> {

    private T body;
    private Throwable throwable;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        return response;
    }

    /** HTTP status code, or -1 when no reply arrived. */
    public int code() {
        if (rawResponse == null) return -1;
        return rawResponse.code();
    }

    /** HTTP status message, or null when no reply arrived. */
    public String message() {
        if (rawResponse == null) return null;
        return rawResponse.message();
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    /** True when the request ended without an exception. */
    public boolean isSuccessful() {
        return throwable == null;
    }
}
