// Stand-in for Fresco (com.facebook), whose image pipeline needs native code (and its own
// initialisation) that can't run on a JVM here; images are loaded with Glide 4.8.0 instead:
// the entry point; it needs no initialisation here.
package com.facebook.drawee.backends.pipeline;

public class Fresco {

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
