/*
 * Shows one day of a chartered-bus itinerary: a day title and a list of route scopes for the day's
 * city. The caller must call setData before the view is set up, because initView reads the model
 * and number. The adapter gets a reference to this fragment. Callers then set or clear the
 * destination city and read the chosen route back through the adapter.
 */
package user.westrip.com.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import user.westrip.com.R;
import user.westrip.com.adapter.BusListAdapter;
import user.westrip.com.data.bean.BusCircuitBean;
import user.westrip.com.data.bean.BusTayRouteBase;
import user.westrip.com.data.bean.CityBean;

public class FgCharteredBusItem extends BaseFragment {

    @BindView(R.id.number_text)
    TextView numberText;
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Set by setData; initView dereferences it, so a null model throws there.
     */
    public BusCircuitBean model;
    private int number;
    public BusListAdapter adapter;
    private int bayNun;

    /**
     * Only stores the values; the views and adapter are built later in initView.
     */
    public void setData(BusCircuitBean model, int number, int bayNun) {
        this.model = model;
        this.number = number;
        this.bayNun = bayNun;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listview.setLayoutManager(layoutManager);
        adapter = new BusListAdapter(getContext(), this);
        // The route scopes, day number and bayNun all go to the adapter, which owns the day's
        // selection data.
        adapter.setModel(model.cityRouteScopes, number, bayNun);
        listview.setAdapter(adapter);

        // The title starts without a destination part.
        setClearCity();

    }


    /**
     * 设置目的地
     *
     * @param bean
     */
    public void setGoCity(CityBean bean) {
        // With number 2, model.cityName "A" and bean.cityName "B", the title reads "第 2 天：A - B".
        // The city is then also passed to the adapter.
        numberText.setText("第 " + number + " 天：" + model.cityName + " - " + bean.cityName);
        adapter.setBusItemData(bean);
    }

    /**
     * 清理目的地
     */
    public void setClearCity() {
        // Only the title is reset; any city already given to the adapter is left there.
        numberText.setText("第 " + number + " 天：" + model.cityName);
    }

    /**
     * Reads from the adapter, so this works only after initView has created it.
     */
    public BusTayRouteBase getBusItemData() {
        return adapter.getModelData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_bus_naxt_item;
    }
}
