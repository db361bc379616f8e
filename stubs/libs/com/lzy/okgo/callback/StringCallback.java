// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: a callback whose body is the reply
// text.
package com.lzy.okgo.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        String text = body.string();
        response.close();
        return text;
    }
}
