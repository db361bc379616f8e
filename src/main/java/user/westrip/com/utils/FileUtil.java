/*
 * Two file helpers: one writes a Bitmap as JPEG into a directory, the other reads a text asset
 * into a String. Both log IOExceptions and signal failure through their return value (false or
 * null) instead of throwing. Both close their stream in finally.
 */
package user.westrip.com.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import user.westrip.com.newframe.app.MyApplication;

public class FileUtil {

    /**
     * Writes bitmap as a JPEG (quality 100) to dir/fileName, creating dir when missing.
     *
     * @return true when the file was written
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // If the folder still cannot be made, the FileOutputStream below throws
            // FileNotFoundException, an IOException, and false is returned.
            folder.mkdirs();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(new File(folder, fileName));
            // compress reports its own success, and that value, not the flush, decides the result.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取本地文件: the text of the file named fileName in the app's assets (UTF-8), or null when
     * it cannot be read.
     */
    public static String getNativeFile(String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = MyApplication.getAppContext().getAssets().open(fileName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            // The bytes are gathered in full and decoded once, so a multi-byte UTF-8 character
            // split between two 4096-byte reads is kept whole.
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
