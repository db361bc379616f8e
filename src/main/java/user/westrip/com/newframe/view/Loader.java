/*
 * Loads picker images for ImageShowPickerView: path strings go through Glide, and resource ids are
 * set on the ImageView directly.
 */
package user.westrip.com.newframe.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yzs.imageshowpickerview.ImageLoader;

/**
 * Glide loader for the pictures in ImageShowPickerView.
 */
public class Loader extends ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public void displayImage(Context context, Integer resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
