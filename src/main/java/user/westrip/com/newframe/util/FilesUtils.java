package user.westrip.com.newframe.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import user.westrip.com.data.net.Constants;

/**
 * Picture files for upload (OrderCommentActivity): a picked photo is decoded at a reduced size and
 * written as a JPEG copy, and the copy is what gets uploaded.
 */
public class FilesUtils {

    /**
     * Longest side, in pixels, a decoded photo is reduced to (by powers of two) before upload.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the picture at uri (file:// or content://), halved as often as needed to bring its
     * longest side to MAX_SIDE or less.
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream input = activity.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(input, null, options);
        } finally {
            input.close();
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        input = activity.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(input, null, options);
        } finally {
            input.close();
        }
    }

    /**
     * Writes the drawable's bitmap as a JPEG (quality 80) to a new file in Constants.IMAGE_DIR and
     * returns that file.
     */
    public static File saveImageToGallery(Activity activity, BitmapDrawable drawable) throws IOException {
        File dir = new File(Constants.IMAGE_DIR);
        dir.mkdirs();
        File file = File.createTempFile("IMG_", ".jpg", dir);
        FileOutputStream out = new FileOutputStream(file);
        try {
            drawable.getBitmap().compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }
}
