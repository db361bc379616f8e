package user.westrip.com.xyjframe.data.net;

/**
 * Why a request failed.
 */
public class ExceptionInfo {

    /**
     * No reply: no connection, refused, timed out. request.getData() is null.
     */
    public static final int STATE_NO_REPLY = -3;

    /**
     * The server replied but the parser rejected the reply. request.getData() holds the reply text.
     * (An HTTP error status gives that status as the state, with the error body as data.)
     */
    public static final int STATE_BAD_REPLY = -1;

    public int state;

    public Throwable throwable;

    public ExceptionInfo(int state, Throwable throwable) {
        this.state = state;
        this.throwable = throwable;
    }
}
