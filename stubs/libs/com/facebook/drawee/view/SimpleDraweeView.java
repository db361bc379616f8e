// Stand-in for Fresco (com.facebook), whose image pipeline needs native code (and its own
// initialisation) that can't run on a JVM here; images are loaded with Glide 4.8.0 instead:
// an ImageView that loads its controller's Uri with Glide and tells the controller's listener the
// final image (with the image as Animatable when it is animated) or the failure.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

public class SimpleDraweeView extends ImageView {

    private DraweeController controller;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DraweeController getController() {
        return controller;
    }

    public void setController(final DraweeController controller) {
        this.controller = controller;
        final ControllerListener<? super ImageInfo> listener = controller.getControllerListener();
        Glide.with(getContext()).load(controller.getUri()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onFailure(controller.getId(), e);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    ImageInfo imageInfo = new ImageInfo() {
                        @Override
                        public int getWidth() {
                            return resource.getIntrinsicWidth();
                        }

                        @Override
                        public int getHeight() {
                            return resource.getIntrinsicHeight();
                        }
                    };
                    listener.onFinalImageSet(controller.getId(), imageInfo, resource instanceof Animatable ? (Animatable) resource : null);
                }
                return false;
            }
        }).into(this);
    }
}
