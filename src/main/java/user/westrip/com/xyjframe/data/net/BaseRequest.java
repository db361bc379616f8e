package user.westrip.com.xyjframe.data.net;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

/**
 * One server call. Subclasses carry @HttpRequest(builder, path), fill {@link #map} (or
 * {@link #bodyEntity}) in their constructor and name the parser that reads the reply.
 * xutils reads the annotation; the builder turns map/bodyEntity into the query or body.
 * HttpRequestUtils stores the outcome here: the parsed result after a success, the reply text
 * after a rejected reply.
 *
 * @param <T> what the parser returns for this request
 */
public abstract class BaseRequest<T> extends RequestParams {

    private Context mContext;

    /**
     * Request parameters: GET sends them as the query string, other methods as the body.
     */
    public HashMap<String, Object> map;

    /**
     * When not empty, sent as the whole request body.
     */
    public String bodyEntity;

    private Object data;

    public BaseRequest(Context context) {
        super();
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * A non-empty value replaces the path of the @HttpRequest annotation.
     */
    public String getUrl() {
        return null;
    }

    public Map<String, Object> getDataMap() {
        return map;
    }

    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    /**
     * The parser's result after onDataRequestSucceed. After onDataRequestError or
     * onDataRequestOther for a reply that came back, the reply text; null when no reply came.
     */
    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public abstract ImplParser getParser();

    public abstract String getUrlErrorCode();
}
