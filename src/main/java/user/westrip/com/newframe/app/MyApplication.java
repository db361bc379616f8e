/*
 * Sets up the app process. It first keeps the application context for static readers such as
 * Constants, then starts xUtils with debug output from XyjConfig.IS_DEBUG, then LitePal. Last it
 * starts OkGo on a client whose interceptor sends every request to the host in
 * XyjConfig.serverHost.
 */
package user.westrip.com.newframe.app;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;

import org.litepal.LitePal;
import org.xutils.x;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import user.westrip.com.xyjframe.XyjConfig;

/**
 * 应用入口：初始化 xUtils、LitePal 与 OkGo
 */
public class MyApplication extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code that reads getAppContext during the later init calls,
        // or any class loaded afterwards, gets a non-null context.
        appContext = getApplicationContext();
        x.Ext.init(this);
        x.Ext.setDebug(XyjConfig.IS_DEBUG);
        LitePal.initialize(this);
        OkGo.getInstance().init(this).setOkHttpClient(new OkHttpClient.Builder()
                .addInterceptor(new ServerHostInterceptor()).build());
    }

    /**
     * 所有 OkGo 请求都发往 XyjConfig.serverHost，保留路径与参数
     */
    private static class ServerHostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // serverHost is parsed on every request, so a change to it applies to the next call.
            HttpUrl server = HttpUrl.parse(XyjConfig.serverHost);
            // Only scheme, host and port are swapped; path, query, headers and body of the
            // original request are kept.
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
