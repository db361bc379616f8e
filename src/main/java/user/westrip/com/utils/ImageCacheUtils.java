/*
 * Keeps one process-wide in-memory bitmap cache keyed by URI string and capped at a quarter of the
 * VM's maximum heap, counted in kilobytes. Callers reach it through getInstantiation; get returns
 * the cached bitmap or, on a miss, decodes it through ImageUtils, stores it with put and returns
 * it.
 */
package user.westrip.com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.load.engine.cache.MemoryCache;

import org.xutils.cache.LruCache;

public class ImageCacheUtils {
    private static final String TAG = MemoryCache.class.getSimpleName();
    private static volatile ImageCacheUtils imageCacheUtils;
    private volatile LruCache<String, Bitmap> mMemoryCache;

    public static ImageCacheUtils getInstantiation() {
        if (imageCacheUtils == null) {
            synchronized (IMObservableUtils.class) {
                if (imageCacheUtils == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from creating two caches; the volatile field makes the finished
                    // instance visible to other threads.
                    imageCacheUtils = new ImageCacheUtils();
                }
            }
        }
        return imageCacheUtils;
    }

    private ImageCacheUtils() {
        init();
    }

    private void init() {
        int maxMemorry = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Capacity and entry sizes share the kilobyte unit: a 256 MB heap gives 262144 KB, so the
        // cache holds up to 65536 KB of bitmaps.
        int memCount = maxMemorry / 4;
        mMemoryCache = new LruCache<String, Bitmap>(memCount) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Size in KB from the pixel buffer: 1000 rows of 4000 bytes each counts as 4000 *
                // 1000 / 1024 = 3906.
                return value.getRowBytes() * value.getHeight() / 1024;
            }
        };
    }

    /**
     * @param uri 路径
     * @return 缓存中的图片，没有时从路径加载并缓存
     */
    public Bitmap get(Uri uri, Context context) {
        Bitmap cacheBitmap = mMemoryCache.get(uri.toString());
        if (cacheBitmap == null) {
            Bitmap imgPath = ImageUtils.getBitmapFromUri(uri, context);
            Bitmap bitmap = ImageUtils.getBitmapByPath(imgPath);
            // The freshly decoded bitmap is stored under the same uri.toString() key used for the
            // lookup, so the next get for this URI hits the cache.
            put(uri.toString(), bitmap);
            return bitmap;
        }
        return cacheBitmap != null ? cacheBitmap : null;
    }

    /**
     * @param key    路径
     * @param target 图片
     */
    public void put(String key, Bitmap target) {
        mMemoryCache.put(key, target);
    }
}
