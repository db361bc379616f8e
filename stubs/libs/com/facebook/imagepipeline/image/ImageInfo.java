// Stand-in for Fresco (com.facebook), whose image pipeline needs native code (and its own
// initialisation) that can't run on a JVM here; images are loaded with Glide 4.8.0 instead:
// the size of a loaded image.
package com.facebook.imagepipeline.image;

public interface ImageInfo {

    int getWidth();

    int getHeight();
}
