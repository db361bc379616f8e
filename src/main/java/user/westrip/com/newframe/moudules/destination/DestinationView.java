/*
 * Callbacks through which DestinationPresenter delivers the city groups or a failure message.
 */
package user.westrip.com.newframe.moudules.destination;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.DestinationBean;

public interface DestinationView  extends BaseView {
    void getDataHttp(DestinationBean.DataBean data);

    void getDataHttpFail(String message);
}
