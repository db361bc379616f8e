/*
 * Callbacks the review screen receives with the server's success description or failure message.
 */
package user.westrip.com.newframe.moudules.ordercomment;

import user.westrip.com.newframe.base.BaseView;

public interface OrderCommentView extends BaseView {

    public void getCommentDataHttp(String data);

    public void getDataHttpFail(String data);
}
