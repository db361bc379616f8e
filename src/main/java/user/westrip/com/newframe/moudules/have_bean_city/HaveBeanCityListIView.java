/*
 * Callbacks HaveBeanCityListPresnter uses to drive the reached-city list screen: deliver data,
 * toggle the no-data hint, and give access to the Activity.
 */
package user.westrip.com.newframe.moudules.have_bean_city;

import android.app.Activity;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.HaveBeanCityListBean;

public interface HaveBeanCityListIView extends BaseView {

    void onRefreshView(HaveBeanCityListBean bean);
    void onShowNodaHint();
    void onHideNodaHint();
    Activity getActivity();
}
