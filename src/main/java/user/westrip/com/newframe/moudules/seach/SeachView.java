/*
 * Callbacks the search presenter uses to deliver hot data, search results or a failure message to
 * the screen.
 */
package user.westrip.com.newframe.moudules.seach;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.SeachHotBean;
import user.westrip.com.newframe.bean.SeachResultBean;

public interface SeachView extends BaseView {
    void getSeachHotDataHttp(SeachHotBean.DataBean mDataBean);

    void getSeachResultDataHttp(SeachResultBean.DataBean dataBean);

    @Override
    void getDataHttpFail(String error);
}
