package user.westrip.com.xyjframe.data.net;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSL settings for xutils requests.
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
    }

    /**
     * The platform's socket factory, which checks certificates against the system's trusted roots.
     */
    public static SSLParams getSslSocketFactory() {
        SSLParams sslParams = new SSLParams();
        sslParams.sSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        return sslParams;
    }
}
