// Stand-in for youth banner 1.x (com.youth.banner.loader.ImageLoader), not served here (the registry has only
// the androidx 2.x rewrite). The app's loader subclass shows one image (a url, path or resource) in the
// ImageView that createImageView makes for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
