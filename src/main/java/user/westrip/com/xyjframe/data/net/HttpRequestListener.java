package user.westrip.com.xyjframe.data.net;

/**
 * Outcome of a request, called on the main thread.
 */
public interface HttpRequestListener {

    /**
     * The reply was parsed; request.getData() holds the result.
     */
    void onDataRequestSucceed(BaseRequest request);

    /**
     * No usable reply. errorInfo.state tells why; request.getData() holds the reply text when one came.
     */
    void onDataRequestError(ExceptionInfo errorInfo, BaseRequest request);

    void onDataRequestCancel(BaseRequest request);

    /**
     * The server answered with a code other than success, and its message.
     */
    void onDataRequestOther(int code, String msg, BaseRequest request);
}
