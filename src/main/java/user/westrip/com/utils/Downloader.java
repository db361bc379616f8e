/*
 * setUrlAndFile must be called before an executor runs call. call opens a connection and rejects a
 * non-2xx reply with an IOException, which the Future rethrows wrapped. It then creates the parent
 * folder, streams the body into file and returns it.
 */
package user.westrip.com.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Downloads url into file when run by an executor; the Future yields the file.
 */
public class Downloader implements Callable<File> {

    private URL url;
    private File file;

    public void setUrlAndFile(URL url, File file) {
        this.url = url;
        this.file = file;
    }

    @Override
    public File call() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // Integer division groups status codes: 200 to 299 give 2, while a 404 gives 4 and is
            // rejected before anything is written.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            inputStream = connection.getInputStream();
            // FileOutputStream replaces any content file already had.
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            return file;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            connection.disconnect();
        }
    }
}
