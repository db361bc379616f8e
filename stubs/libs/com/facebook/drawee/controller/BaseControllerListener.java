// Stand-in for Fresco (com.facebook), whose image pipeline needs native code (and its own
// initialisation) that can't run on a JVM here; images are loaded with Glide 4.8.0 instead:
// a ControllerListener that does nothing until overridden.
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

public class BaseControllerListener<INFO> implements ControllerListener<INFO> {

    @Override
    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable) {
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
    }
}
