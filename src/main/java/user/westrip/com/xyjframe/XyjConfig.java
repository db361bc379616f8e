package user.westrip.com.xyjframe;

/**
 * Build constants of the app (there is no generated BuildConfig).
 */
public class XyjConfig {

    /**
     * Scheme, host and port of the server, without a trailing "/". Every request URL is this value
     * followed by a port constant of UrlLibs (all empty) and a path that starts with "/", e.g.
     * "http://127.0.0.1:8080" + "" + "/ucenter/login". It is not final so that it can be pointed at
     * another server at run time.
     */
    public static String serverHost = "http://127.0.0.1:8080";

    public static final String WX_APP_ID = "wx_app_id";

    public static final boolean IS_DEBUG = true;

    public static final String FLAVOR = "_develop";

    public static final String PACKAGE_NAME = "user.westrip.com";

    public static final String VERSION_NAME = "2.0.1";

    public static final int VERSION_CODE = 201;

    public static final String APP_NAME = "Westrip";
}
