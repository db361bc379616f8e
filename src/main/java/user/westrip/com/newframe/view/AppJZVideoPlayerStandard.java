package user.westrip.com.newframe.view;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The app's video player, JZVideoPlayerStandard plus a way to show a frame of the video as its
 * cover.
 */
public class AppJZVideoPlayerStandard extends JZVideoPlayerStandard {

    public AppJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public AppJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the frame of the video at url nearest to frameTimeMicros (microseconds from the start)
     * into imageView, through Glide.
     */
    public static void loadVideoScreenshot(Context context, String url, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }
}
