// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: turns the raw okhttp reply into the
// callback's type, on okhttp's worker thread.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    T convertResponse(Response response) throws Throwable;
}
