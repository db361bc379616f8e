/*
 * Callbacks through which CreatOrderPresenter hands the price list, the quote dates or a server
 * failure message to the order screen.
 */
package user.westrip.com.newframe.moudules.creatorder;

import java.util.List;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.PriceBean;
import user.westrip.com.newframe.bean.QuoteDateBean;

public interface CreatOrderView extends BaseView {
    void getDataHttp(List<PriceBean.DataBean> data);

    void getTimeDataHttp(QuoteDateBean.DataBean data);

    void getDataHttpFail(String message);
}
