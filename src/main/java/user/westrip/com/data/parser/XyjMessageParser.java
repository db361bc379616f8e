package user.westrip.com.data.parser;

import java.lang.reflect.Type;

import org.json.JSONObject;

import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * Maps the whole reply (code, success, desc, data ...) onto the given class, whatever its code,
 * so that callers read success/code/desc themselves. Only a reply that is not JSON of that shape
 * fails (it throws, and the request reports an error with the reply text).
 */
public class XyjMessageParser extends ImplParser {
    /**
     * The request's path, for reading logs.
     */
    private String url;
    private Class<?> beanClass;

    public XyjMessageParser(String url, Class<?> beanClass) {
        this.url = url;
        this.beanClass = beanClass;
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        return JsonUtils.INSTANCE.getGson().fromJson(result, beanClass);
    }

    @Override
    public Object parseObject(JSONObject jsonObject) throws Throwable {
        return JsonUtils.INSTANCE.getGson().fromJson(jsonObject.toString(), beanClass);
    }
}
