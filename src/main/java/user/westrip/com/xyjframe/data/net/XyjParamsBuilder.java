/*
 * Supplies the xUtils HTTP layer with the URL, TLS settings and parameters for each request,
 * reading them from BaseRequest objects. buildUri joins a host (the annotation's host, or
 * XyjConfig.serverHost when that is empty) with a path, which a non-empty BaseRequest URL
 * replaces. It also installs a hostname verifier that delegates to the platform default.
 * buildParams then rebuilds the parameters from the request's data map: GET requests get
 * query-string entries, other methods get body fields, and File values switch the body to
 * multipart.
 */
package user.westrip.com.xyjframe.data.net;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.http.annotation.HttpRequest;
import org.xutils.http.app.ParamsBuilder;
import org.xutils.x;

import user.westrip.com.xyjframe.XyjConfig;

/**
 * 请求构建类
 */

public class XyjParamsBuilder implements ParamsBuilder {
    /**
     * These are not final, so other code can reassign the header names at runtime.
     */
    public static String KEY_HEADER_AK = "ak";
    public static String KEY_HEADER_UT = "ut";

    /**
     * Captured once when the class loads, so the wrapper built in buildUri keeps delegating to
     * this same verifier even if the default is replaced later.
     */
    private static final HostnameVerifier SYSTEM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();


    // 请求的Context
    private Context mContext;

    @Override
    public String buildUri(RequestParams params, HttpRequest httpRequest) {
        // The host and path are joined with no separator, e.g. an empty annotation host and path
        // "user/login" give XyjConfig.serverHost + "user/login".
        String scheme = getHost(httpRequest.host());
        String uri = httpRequest.path();
        if (params instanceof BaseRequest) {
            BaseRequest xyjParams = (BaseRequest) params;
            mContext = xyjParams.getContext();

            // A non-empty URL from the request replaces the annotation's path but is still
            // prefixed with the host.
            if (!TextUtils.isEmpty(xyjParams.getUrl())) {
                uri = xyjParams.getUrl();
            }
        }

        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            /**
             * 使用系统默认的主机名校验。
             */
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return SYSTEM_HOSTNAME_VERIFIER.verify(hostname, session);
            }
        };
        // This is set globally on every buildUri call and replaces whatever default verifier
        // xUtils held before.
        x.Ext.setDefaultHostnameVerifier(hostnameVerifier);

        return scheme + uri;
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return HttpsUtils.getSslSocketFactory().sSLSocketFactory;
    }

    @Override
    public void buildParams(RequestParams params) {
        // Clearing first means a repeated buildParams call rebuilds from the data map without
        // duplicating entries.
        params.clearParams();
        // Only BaseRequest carries the data map and method, so any other RequestParams fails here
        // with a RuntimeException.
        if (!(params instanceof BaseRequest)) {
            throw new RuntimeException("params must instanceof BaseRequest");
        }

        BaseRequest xyjParams = (BaseRequest) params;
        xyjParams.getContext();
        Map<String, Object> paramsMap = xyjParams.getDataMap();

        xyjParams.setMethod(xyjParams.getHttpMethod());
        StringBuffer sb = new StringBuffer();

        // A null map adds no parameters, but bodyEntity can still supply a body below.
        if (paramsMap != null) {

            if (xyjParams.getHttpMethod().equals(HttpMethod.GET)) {
                for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                    // Null values are skipped rather than sent as the string "null".
                    if (entry.getValue() == null) {
                        continue;
                    }
                    params.addQueryStringParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    sb.append(entry.getKey() + "=" + entry.getValue() + "&");
                }
            } else {
                // 非GET请求
                params.setAsJsonContent(true);
                for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                    if (entry.getValue() == null) {
                        continue;
                    }
                    // One File value turns the whole request multipart; other values are
                    // stringified, e.g. Integer 5 is sent as "5".
                    if (entry.getValue() instanceof File) {
                        // 上传文件
                        params.setMultipart(true);
                        params.addBodyParameter(entry.getKey(), (File) entry.getValue());
                    } else {
                        params.addBodyParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                    sb.append(entry.getKey() + "=" + entry.getValue() + "&");
                }
            }

        }

        // 如果指定RequestBody
        if (!TextUtils.isEmpty(xyjParams.bodyEntity)) {
            // Applied after the map, so a non-empty bodyEntity string is set as the body content
            // whatever the method or map contents.
            params.setBodyContent(xyjParams.bodyEntity);
        }
    }

    /**
     * An empty or null host falls back to XyjConfig.serverHost; being protected, subclasses can
     * change the choice.
     */
    protected String getHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return XyjConfig.serverHost;
        }
        return host;
    }

    @Override
    public String buildCacheKey(RequestParams params, String[] cacheKeys) {
        return null;
    }

    @Override
    public void buildSign(RequestParams params, String[] signs) {

    }
}
