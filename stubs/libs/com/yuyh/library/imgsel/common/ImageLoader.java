// Stand-in for yuyh imgsel (com.yuyh.library.imgsel), not served here: how the picker would show a
// picture. ISNav keeps it; the system picker the stand-in opens shows its own pictures.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, ImageView imageView);
}
