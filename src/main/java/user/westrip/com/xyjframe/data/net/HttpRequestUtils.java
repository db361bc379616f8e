package user.westrip.com.xyjframe.data.net;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.xutils.common.Callback;
import org.xutils.common.util.ParameterizedTypeUtil;
import org.xutils.ex.HttpException;
import org.xutils.http.app.RequestInterceptListener;
import org.xutils.http.request.UriRequest;
import org.xutils.x;

import user.westrip.com.utils.DialogUtil;
import user.westrip.com.xyjframe.util.MLog;

/**
 * Sends a BaseRequest through xutils (x.http(), which builds it from its @HttpRequest builder),
 * reads the reply with the request's own parser off the main thread, stores the outcome in the
 * request and tells the listener on the main thread:
 * <ul>
 * <li>parser returned: setData(result), onDataRequestSucceed;</li>
 * <li>parser threw HttpException(code, desc): setData(reply text), onDataRequestOther(code, desc);</li>
 * <li>parser threw anything else: setData(reply text), onDataRequestError(STATE_BAD_REPLY);</li>
 * <li>HTTP error status: setData(error body), onDataRequestError(state = the status);</li>
 * <li>no reply: setData(null), onDataRequestError(STATE_NO_REPLY);</li>
 * <li>cancelled: onDataRequestCancel.</li>
 * </ul>
 * x.Ext.init must have run (the Application does it).
 */
public class HttpRequestUtils {

    /**
     * Shows the loading dialog while the request runs.
     */
    public static Callback.Cancelable request(Context context, BaseRequest request, HttpRequestListener listener) {
        return request(context, request, listener, true);
    }

    /**
     * @param showLoading show the loading dialog while the request runs; only an Activity can host it
     */
    public static Callback.Cancelable request(Context context, BaseRequest request, HttpRequestListener listener, boolean showLoading) {
        DialogUtilInterface dialogUtil = null;
        if (showLoading && context instanceof Activity) {
            dialogUtil = DialogUtil.getInstance((Activity) context);
            dialogUtil.showLoadingDialog();
        }
        request.setData(null);
        return x.http().request(request.getHttpMethod(), request, new RequestCallback(request, listener, dialogUtil));
    }

    private static class RequestCallback implements Callback.PrepareCallback<String, Object>, RequestInterceptListener {

        private final BaseRequest request;
        private final HttpRequestListener listener;
        private final DialogUtilInterface dialogUtil;
        private final ImplParser parser;
        /**
         * The reply text, once one has come.
         */
        private volatile String reply;
        /**
         * What the parser threw, if it rejected the reply.
         */
        private volatile Throwable parseError;

        RequestCallback(BaseRequest request, HttpRequestListener listener, DialogUtilInterface dialogUtil) {
            this.request = request;
            this.listener = listener;
            this.dialogUtil = dialogUtil;
            this.parser = request.getParser();
        }

        @Override
        public void beforeRequest(UriRequest uriRequest) throws Throwable {
        }

        @Override
        public void afterRequest(UriRequest uriRequest) throws Throwable {
            parser.checkResponse(uriRequest);
        }

        /**
         * Runs off the main thread. prepare may not throw checked exceptions, so a parser failure is
         * kept in parseError and passed on as IllegalArgumentException, a type xutils does not retry.
         */
        @Override
        public Object prepare(String rawData) {
            reply = rawData;
            try {
                Type resultType = ParameterizedTypeUtil.getParameterizedType(request.getClass(), BaseRequest.class, 0);
                Class<?> resultClass = (Class<?>) (resultType instanceof ParameterizedType
                        ? ((ParameterizedType) resultType).getRawType() : resultType);
                return parser.parse(resultType, resultClass, rawData);
            } catch (Throwable t) {
                parseError = t;
                throw new IllegalArgumentException(t);
            }
        }

        @Override
        public void onSuccess(Object result) {
            request.setData(result);
            listener.onDataRequestSucceed(request);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (isOnCallback) {
                // The listener itself threw while handling a success; that is not a request error.
                MLog.e("request listener failed: " + ex);
                return;
            }
            MLog.e("request failed: " + request.getUri() + " " + (parseError != null ? parseError : ex));
            if (parseError != null) {
                request.setData(reply);
                if (parseError instanceof HttpException) {
                    HttpException httpException = (HttpException) parseError;
                    listener.onDataRequestOther(httpException.getCode(), httpException.getMessage(), request);
                } else {
                    listener.onDataRequestError(new ExceptionInfo(ExceptionInfo.STATE_BAD_REPLY, parseError), request);
                }
            } else if (ex instanceof HttpException) {
                HttpException httpException = (HttpException) ex;
                request.setData(httpException.getResult() != null ? httpException.getResult() : httpException.getMessage());
                listener.onDataRequestError(new ExceptionInfo(httpException.getCode(), ex), request);
            } else {
                request.setData(null);
                listener.onDataRequestError(new ExceptionInfo(ExceptionInfo.STATE_NO_REPLY, ex), request);
            }
        }

        @Override
        public void onCancelled(CancelledException cex) {
            listener.onDataRequestCancel(request);
        }

        @Override
        public void onFinished() {
            if (dialogUtil != null) {
                dialogUtil.dismissLoadingDialog();
            }
        }
    }
}
