/*
 * Callback contract through which CommodityOrderDetailsPresenter hands a loaded order-item detail
 * bean to the screen.
 */
package user.westrip.com.newframe.moudules.orderdetails;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.CommodityOrderDetailsBean;

public interface CommodityOrderDetailsIVIew extends BaseView {
    void onSetDataShow(CommodityOrderDetailsBean commodityOrderDetailsBean);
}
