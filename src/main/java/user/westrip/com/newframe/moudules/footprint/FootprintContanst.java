/*
 * Contract between the footprint screen and its presenter. The view receives the reached-city list
 * and the completion-rate data and exposes its Activity, while the presenter side declares no
 * methods.
 */
package user.westrip.com.newframe.moudules.footprint;

import android.app.Activity;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.HaveBeanCityListBean;
import user.westrip.com.newframe.bean.footprint_bean.FootprintBean;

public interface FootprintContanst {

    interface IView extends BaseView {
        void onRefreshViewAttendance(HaveBeanCityListBean bean);
        void onRefreshViewCompletionRate(FootprintBean.CompletionRate bean);
        Activity getActivity();
    }

    interface IPresenter {

    }
}
