// Stand-in for yzs imageshowpickerview (com.yzs.imageshowpickerview), not served here: how
// ImageShowPickerView makes and fills its picture views.
package com.yzs.imageshowpickerview;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    /** Shows the picture at path (a URL or a file:// Uri). */
    void displayImage(Context context, String path, T imageView);

    /** Shows a drawable resource, e.g. the add button's icon. */
    void displayImage(Context context, Integer resId, T imageView);

    T createImageView(Context context);
}
