/*
 * Groups the view interface and the presenter for the map-details screen. The view receives the
 * product list through onRefreshNetworkData, and the presenter only keeps the view given to its
 * constructor.
 */
package user.westrip.com.newframe.moudules.destination_amap_details;

import java.util.ArrayList;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.MapJsBean;

/**
 * <p>类Title: DestinationAmapDetailsContract.class
 * <p>Description: 契约类
 */
public class DestinationAmapDetailsContract {

    public interface DestinationAmapDetailsIView extends BaseView {
        void onRefreshNetworkData(ArrayList<MapJsBean.SourceBean> beans);
    }

    /**
     * As an inner class, each presenter holds a reference to its enclosing contract instance.
     */
    public class DestinationAmapDetailsPresenter extends BasePresent<DestinationAmapDetailsIView> {
        private DestinationAmapDetailsIView iView;

        public DestinationAmapDetailsPresenter(DestinationAmapDetailsIView iView){
            this.iView = iView;
        }
    }
}
