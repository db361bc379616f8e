/*
 * Declares the callback through which the presenter delivers the fetched tag list to the tab
 * screen, on top of BaseView.
 */
package user.westrip.com.newframe.moudules.tab_menu_details_list;

import java.util.ArrayList;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.FunNearlyBean;

public interface TabMenuDetailsListView extends BaseView {
    //渲染数据
    void onRefreshData(ArrayList<FunNearlyBean> funNearlyBean);
}
