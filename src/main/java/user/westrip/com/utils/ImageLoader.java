package user.westrip.com.utils;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {

    /**
     * Loads an avatar as a round image, as Tools.roundnessImgUrl does.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Tools.roundnessImgUrl(context, url, imageView);
    }
}
