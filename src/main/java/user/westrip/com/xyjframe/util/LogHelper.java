package user.westrip.com.xyjframe.util;

/**
 * Logs any value through MLog.
 */
public class LogHelper {

    public static void e(Object msg) {
        MLog.e(String.valueOf(msg));
    }
}
