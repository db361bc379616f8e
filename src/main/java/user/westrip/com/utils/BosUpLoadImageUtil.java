/*
 * Uploads a local file to a Baidu BOS bucket on a new background thread and reports progress, the
 * object's plain URL, or failure through a caller-supplied listener. Each call builds its own
 * BosClient and shuts it down when the upload ends. The listener methods run on that worker
 * thread, so callers must switch threads themselves before touching views.
 */
package user.westrip.com.utils;

import android.net.Uri;

import com.baidubce.auth.DefaultBceCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;
import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.ObjectMetadata;
import com.baidubce.services.bos.model.PutObjectRequest;

import java.io.File;
import java.net.URLConnection;

public class BosUpLoadImageUtil {

    /***
     * 上传图片前自定义接口
     */
    public interface upUpDataClientListener{
        void onProgress(int progressNum);

        void onSuccess(Uri uri);

        void onFailure();
    }


    /**
     * Returns immediately after starting the thread. The outcome arrives only through the
     * listener, as onSuccess or onFailure, after any onProgress calls.
     */
    public static void initClick(final int type, final File upLoadFile, final String upLoadKeyNmae, final upUpDataClientListener upUpDataClientListener) {

        BosClientConfiguration config = new BosClientConfiguration();
        config.setCredentials(new DefaultBceCredentials("YOUR_BCE_ACCESS_KEY_ID", "YOUR_BCE_SECRET_ACCESS_KEY"));
        config.setEndpoint("http://bj.bcebos.com");
        // Allows up to 10 pooled connections, with 20-second connect and socket timeouts.
        config.setMaxConnections(10);

        config.setConnectionTimeoutInMillis(20 * 1000);

        config.setSocketTimeoutInMillis(20 * 1000);
        final BosClient client = new BosClient(config);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String bucketName = "westripuser";
                    String key = upLoadKeyNmae;


                    PutObjectRequest request = new PutObjectRequest(bucketName, key, upLoadFile);
                    ObjectMetadata metadata = new ObjectMetadata();
                    // The MIME type is guessed from the file extension, e.g. "a.png" gives
                    // "image/png". An unknown extension yields null.
                    metadata.setContentType(URLConnection.guessContentTypeFromName(upLoadFile.getName()));
                    request.setObjectMetadata(metadata);

                    request.setProgressCallback(new BosProgressCallback<PutObjectRequest>() {

                        @Override
                        public void onProgress(PutObjectRequest progressRequest, long progressBytes, long totalBytes) {
                            // The percentage is computed in long before the cast, e.g. 512 of 2048
                            // bytes gives 25.
                            upUpDataClientListener.onProgress((int) (100 * progressBytes / totalBytes));
                        }
                    });
                    client.putObject(request);
                    // Success is reported once putObject has returned.
                    //上传成功
                    String url = client.generatePresignedUrl(bucketName, upLoadKeyNmae, -1).toString();
                    // Keeping only the text before "?" drops the signature query from the
                    // presigned URL, leaving the plain object URL.
                    int index = url.indexOf("?");
                    String imageUrl = url.substring(0, index);
                    upUpDataClientListener.onSuccess(Uri.parse(imageUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the worker, from the upload, the URL trimming or the
                    // listener itself, is printed and reported as onFailure.
                    upUpDataClientListener.onFailure();
                } finally {
                    // Runs after both success and failure, so every client is released.
                    client.shutdown();
                }
            }
        }

        ).start();

    }
}
