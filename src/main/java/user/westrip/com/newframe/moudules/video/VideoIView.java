/*
 * Declares the video screen's view contract, adding no methods to BaseView.
 */
package user.westrip.com.newframe.moudules.video;

import user.westrip.com.newframe.base.BaseView;

public interface VideoIView extends BaseView {
}
