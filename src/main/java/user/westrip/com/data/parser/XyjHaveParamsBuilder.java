/*
 * Turns a BaseRequest into an xUtils request. buildUri prefers a URL set directly on the request
 * over the annotation path, and buildParams clears old parameters and refills them from the
 * request's data map. For GET, non-null entries become query parameters; for other methods they go
 * into the body, and a File value switches the request to multipart. A non-empty bodyEntity is
 * then set as the body content.
 */
package user.westrip.com.data.parser;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.http.annotation.HttpRequest;
import org.xutils.http.app.ParamsBuilder;

import user.westrip.com.data.request.RequesHome;
import user.westrip.com.data.request.RequesMeassageList;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class XyjHaveParamsBuilder implements ParamsBuilder {

    /**
     * Set in buildUri whenever a BaseRequest passes through, so it holds the context of the latest
     * request.
     */
    private Context mContext;
    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return null;
    }
    @Override
    public String buildUri(RequestParams params, HttpRequest httpRequest) {
        // 添加headers
        params.setHeader("Content-Type", "application/json;charset=UTF-8");
        // The URL starts as the annotation path, and only a BaseRequest with a non-empty getUrl
        // replaces it.
        String url = httpRequest.path();
        if (params instanceof BaseRequest) {
            BaseRequest baseRequest = (BaseRequest) params;
            mContext = baseRequest.getContext();
            // 取直接传递的URL
            if (!TextUtils.isEmpty(baseRequest.getUrl())) {
                url = baseRequest.getUrl();
            }
        }
        return url;
    }

    @Override
    public void buildParams(RequestParams params) {
        // Clears existing parameters, so only the entries added below are sent.
        params.clearParams();
        // The check runs after clearing, so a non-BaseRequest has its parameters cleared and then
        // fails with a RuntimeException.
        if (!(params instanceof BaseRequest)) {
            throw new RuntimeException("params must instanceof BaseRequest");
        }
        BaseRequest baseRequest = (BaseRequest) params;
        baseRequest.getContext();

        // 添加业务逻辑参数
        Map<String, Object> dataMap = baseRequest.getDataMap();


        baseRequest.setMethod(baseRequest.getHttpMethod());
        StringBuffer paramBuffer = new StringBuffer();
        if (null != dataMap) {
            // Null values are skipped in both branches, and each value is sent as its
            // String.valueOf text; for example, an Integer 5 becomes "5".
            if (baseRequest.getHttpMethod().equals(HttpMethod.GET)) {// GET方式
                for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                    if (entry.getValue() != null) {
                        params.addQueryStringParameter(entry.getKey(), String.valueOf(entry.getValue()));
                        paramBuffer.append(entry.getKey() + "=" + entry.getValue() + "&");
                    }
                }
            } else {    // POST方式、放在body处
                iniToJSON(params);
                for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                    if (entry.getValue() != null) {
                        // Any File value makes the whole request multipart, even when the other
                        // entries are strings.
                        if (entry.getValue() instanceof File) {// 文件形式上传
                            params.setMultipart(true);
                            params.addBodyParameter(entry.getKey(), (File) entry.getValue());
                        } else {// 字符串形式同传
                            params.addBodyParameter(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                        paramBuffer.append(entry.getKey() + "=" + entry.getValue() + "&");
                    }
                }
            }
        }
        // Checked after the map entries are added; with a null data map, this bodyEntity is the
        // only body set.
        if (!TextUtils.isEmpty(baseRequest.bodyEntity)) {
            params.setBodyContent(baseRequest.bodyEntity);
        }

    }

    /**
     * 处理是否为JSON
     *
     * @param requestParams
     */
    private void iniToJSON(RequestParams requestParams) {
        // Only these two request types send a non-JSON body, and every other non-GET request is
        // marked as JSON.
        if (requestParams instanceof RequesMeassageList || requestParams instanceof RequesHome) { // 当前非json
            requestParams.setAsJsonContent(false);
        } else {
            requestParams.setAsJsonContent(true);
        }
    }

    /**
     * 获取host
     *
     * @param url
     * @return
     */
    protected String getHost(String url) {
        // An empty or null url falls back to the configured server host, and any other url is
        // returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return XyjConfig.serverHost;
        }

        return url;
    }

    @Override
    public void buildSign(RequestParams requestParams, String[] strings) {

    }

    @Override
    public String buildCacheKey(RequestParams requestParams, String[] strings) {
        // Returns null for every request, so this builder produces no cache key.
        return null;
    }

    // 添加请求头、请求头信息
    public static String KEY_HEADER_AK = "ak";
    public static String KEY_HEADER_UT = "ut";
}
