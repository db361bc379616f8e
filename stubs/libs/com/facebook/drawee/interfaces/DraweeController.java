// Stand-in for Fresco (com.facebook), whose image pipeline needs native code (and its own
// initialisation) that can't run on a JVM here; images are loaded with Glide 4.8.0 instead:
// what a SimpleDraweeView loads: an image Uri and who to tell.
package com.facebook.drawee.interfaces;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

public interface DraweeController {

    String getId();

    Uri getUri();

    ControllerListener<? super ImageInfo> getControllerListener();
}
