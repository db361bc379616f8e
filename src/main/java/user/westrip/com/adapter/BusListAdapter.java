/*
 * Builds the route choices for one chartered-bus day as Epoxy models and tracks the one the user
 * picked. setModel adds one BusListItem per route. showModel keeps the route whose routeType
 * matches the chosen tourType and hides the rest. getModelData then fills in the playingInfo text
 * for that choice. The picked route object is shared state: setBusItemData and setTimeLeng write
 * into it, so showModel must run first, and hiddenModel clears it. The lookups by route index rely
 * on busListItems staying in the same order as model.
 */
package user.westrip.com.adapter;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;

import java.util.ArrayList;

import user.westrip.com.activity.CharteredBusNextActivity;
import user.westrip.com.adapter.item.BusListItem;
import user.westrip.com.data.bean.BusCityItemBean;
import user.westrip.com.data.bean.BusTayRouteBase;
import user.westrip.com.data.bean.CityBean;
import user.westrip.com.fragment.FgCharteredBusItem;

public class BusListAdapter extends EpoxyAdapter {
    private ArrayList<BusCityItemBean> model;
    private int number, bayNun;
    public Context mContext;
    private BusTayRouteBase busTayRouteBase;
    private ArrayList<BusListItem> busListItems;
    private String toCityName;
    private FgCharteredBusItem fgCharteredBusItem;

    public BusListAdapter(Context mContext, FgCharteredBusItem fragment) {
        this.mContext = mContext;
        fgCharteredBusItem = fragment;
        busListItems = new ArrayList<>();
    }

    public void setModel(ArrayList<BusCityItemBean> model, int number, int bayNun) {
        this.model = model;
        this.number = number;
        this.bayNun = bayNun;
        // Items are added without removing earlier ones, so busListItems matches model index for
        // index only after a single call.
        for (int i = 0; i < model.size(); i++) {
            BusListItem busListItem = new BusListItem(model.get(i), BusListAdapter.this, bayNun);
            this.addModel(busListItem);
            busListItems.add(busListItem);
        }
    }

    public void showModel(BusTayRouteBase busTayRouteBase) {
        for (int i = 0; i < model.size(); i++) {
            // routeType is compared through its string form, e.g. routeType 201 matches tourType
            // "201". If no route matches, every item is hidden and the earlier selection is kept.
            if (busTayRouteBase.tourType.equals(String.valueOf(model.get(i).routeType)))
                this.busTayRouteBase = busTayRouteBase;
            else
                busListItems.get(i).hidden();
        }
        // Any choice other than point-to-point (301) makes the fragment clear its chosen city.
        if (!busTayRouteBase.tourType.equals("301")) {
            fgCharteredBusItem.setClearCity();
        }
    }

    /**
     * 接收popup选中的城市,设置为点对点线路的目的城市
     *
     * @param cityBean
     */
    public void setBusItemData(CityBean cityBean) {
        // Runs only when the selection asks for a destination. The city goes to the first 301
        // route's item and into the shared selection, and toCityName is kept for getModelData.
        if (busTayRouteBase.isToCity) {
            for (int i = 0; i < model.size(); i++) {
                if (model.get(i).routeType == 301) {
                    busListItems.get(i).setToCity(cityBean.cityName);
                    busTayRouteBase.endCityId = String.valueOf(cityBean.cityId);
                    busTayRouteBase.toCityName = cityBean.cityName;
                    toCityName = cityBean.cityName;
                    break;
                }
            }
        }
    }

    public void setTimeLeng(String time) {
        // Needs a selection from showModel; the value is later used in the 101 text.
        busTayRouteBase.tourHour = time;
    }

    public void showPopup() {
        ((CharteredBusNextActivity) mContext).showPopup(number);
    }

    public void hiddenModel(BusTayRouteBase busTayRouteBase) {
        // The argument is ignored. Every call clears the selection, so getModelData then returns
        // null.
        this.busTayRouteBase = null;
    }

    public BusTayRouteBase getModelData() {
        if (busTayRouteBase == null)
            return null;
        // tourType must parse as an int; codes other than 101, 201 and 301 leave playingInfo
        // unchanged. Example: 101 with city "Paris" and tourHour "8" gives "Paris市内8小时游".
        switch (Integer.parseInt(busTayRouteBase.tourType)) {
            case 101:
                //101 市内包车
                busTayRouteBase.playingInfo = fgCharteredBusItem.model.cityName + "市内" + (busTayRouteBase.tourHour) + "小时游";
                break;
            case 201:
                //201 周边一日游
                busTayRouteBase.playingInfo = fgCharteredBusItem.model.cityName + "周边一日游";
                break;
            case 301:
                //301 点对点包车
                busTayRouteBase.playingInfo = fgCharteredBusItem.model.cityName + "出发," + toCityName + "结束";
                break;
        }
        return busTayRouteBase;
    }
}
