// Stand-in for yzs imageshowpickerview (com.yzs.imageshowpickerview), not served here: the loader
// base for plain ImageViews; a subclass supplies the two displayImage methods.
package com.yzs.imageshowpickerview;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
