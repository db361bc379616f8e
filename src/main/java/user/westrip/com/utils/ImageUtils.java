/*
 * Bitmap and photo-file helpers. Pictures are read through the ContentResolver, so file and
 * content uris both work. getBitmapRotate reads the EXIF orientation, decodes through
 * getBitmapFromUri, rotates with a Matrix and saves through FileUtil.saveBitmapToFile under a name
 * from getPhotoFileName. toRoundBitmap draws a circle with a BitmapShader, and the private close
 * helper closes each stream opened here.
 */
package user.westrip.com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import user.westrip.com.data.net.Constants;
import user.westrip.com.newframe.app.MyApplication;

public class ImageUtils {

    /**
     * Recycling frees the pixel memory; a null or already recycled bitmap is skipped, so calling
     * it twice is harmless.
     */
    public static void destoryBimap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Creates Constants.IMAGE_DIR when it does not exist yet.
     */
    public static void checkDir() {
        File dir = new File(Constants.IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * A file name from the current time, e.g. "IMG_20240315_103000.jpg".
     */
    public static String getPhotoFileName() {
        // Quoted parts are literal text and the rest is the date, so two calls in the same second
        // give the same name.
        return new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss'.jpg'", Locale.CHINA).format(new Date());
    }

    /**
     * The picture behind uri (file or content), or null when it cannot be decoded.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // decodeStream returns null for data that is not an image, and the caller then gets
            // null too.
            return BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(inputStream);
        }
    }

    public static Bitmap getBitmapByPath(Uri uri) {
        return getBitmapFromUri(uri, MyApplication.getAppContext());
    }

    /**
     * A bitmap is already decoded, so it is handed back as it is.
     */
    public static Bitmap getBitmapByPath(Bitmap bitmap) {
        return bitmap;
    }

    /**
     * When the photo's EXIF data says it was taken rotated, an upright copy is written to the
     * cache directory and its uri is returned; otherwise uri itself.
     */
    public static Uri getBitmapRotate(Uri uri, Context context) {
        int degree = 0;
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            ExifInterface exifInterface = new ExifInterface(inputStream);
            // Only the three plain rotations are mapped; any other value, including flips and the
            // NORMAL default, leaves degree 0.
            switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            // An unreadable EXIF block is logged and the photo is treated as upright.
            e.printStackTrace();
        } finally {
            close(inputStream);
        }
        if (degree == 0) {
            return uri;
        }
        Bitmap bitmap = getBitmapFromUri(uri, context);
        if (bitmap == null) {
            return uri;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // filter true smooths the resampling; for 90 and 270 the width and height swap, so
        // 4000x3000 becomes 3000x4000.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        String fileName = "rotate_" + getPhotoFileName();
        if (FileUtil.saveBitmapToFile(rotated, context.getCacheDir().getAbsolutePath(), fileName)) {
            // The bitmaps are recycled only after a successful save; when saving fails, uri is
            // returned and they are left to the garbage collector.
            destoryBimap(bitmap);
            destoryBimap(rotated);
            // The uri rebuilds the same cache path that saveBitmapToFile wrote to.
            return Uri.fromFile(new File(context.getCacheDir(), fileName));
        }
        return uri;
    }

    /**
     * 圆形图片: the centred square of bitmap, cut to a circle.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // The shift centres the square: a 400x300 bitmap gives size 300 and a translate of -50 in
        // x and 0 in y.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float radius = size / 2f;
        // Only the circle is painted, so the corners of the ARGB_8888 output stay transparent.
        canvas.drawCircle(radius, radius, radius, paint);
        return output;
    }

    /**
     * Close failures are only logged, so they never replace the calling method's return value.
     */
    private static void close(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
