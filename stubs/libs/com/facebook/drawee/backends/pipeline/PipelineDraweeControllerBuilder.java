// Stand-in for Fresco (com.facebook), whose image pipeline needs native code (and its own
// initialisation) that can't run on a JVM here; images are loaded with Glide 4.8.0 instead:
// builds a DraweeController.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Built controllers only carry an id, the Uri and the listener and load nothing, unlike Fresco's;
 * SimpleDraweeView.setController does the loading.
 */
public class PipelineDraweeControllerBuilder {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private Uri uri;
    private ControllerListener<? super ImageInfo> controllerListener;

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public PipelineDraweeControllerBuilder setControllerListener(ControllerListener<? super ImageInfo> controllerListener) {
        this.controllerListener = controllerListener;
        return this;
    }

    public DraweeController build() {
        final String id = String.valueOf(NEXT_ID.getAndIncrement());
        final Uri uri = this.uri;
        final ControllerListener<? super ImageInfo> listener = controllerListener;
        return new DraweeController() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public ControllerListener<? super ImageInfo> getControllerListener() {
                return listener;
            }
        };
    }
}
