/*
 * Callbacks the presenter uses to return wish-state results and failures to the activity.
 */
package user.westrip.com.newframe.moudules.webview;

import user.westrip.com.newframe.base.BaseView;

public interface WebViewInfoView extends BaseView {
    void changeLikeDataHttp(String msg);

    void getLikeDataHttp(boolean msg);

    @Override
    void getDataHttpFail(String msg);
}
