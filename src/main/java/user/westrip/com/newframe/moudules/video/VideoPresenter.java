/*
 * Presenter for the video screen; it only stores the view it is given.
 */
package user.westrip.com.newframe.moudules.video;

import user.westrip.com.newframe.base.BasePresent;

public class VideoPresenter extends BasePresent<VideoIView> {

    private VideoIView iView;
    public VideoPresenter(VideoIView view) {
        iView = view;
    }
}
