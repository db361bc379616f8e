/*
 * Shows one tab of a destination list, choosing its layout manager and adapter from the tab index
 * passed in the fragment arguments. The destination bean also comes from the arguments, and
 * initViews pairs that index with the matching slice of the bean. Tab 0 shows recommended cities
 * in a two-column staggered grid. Every later tab shows one continent's country-city list in a
 * vertical linear list.
 */
package user.westrip.com.newframe.moudules.destination.child;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import user.westrip.com.R;
import user.westrip.com.newframe.adapter.AdapterManger;
import user.westrip.com.newframe.adapter.baseadapter.CommonAdapter;
import user.westrip.com.newframe.base.NewBaseFragment;
import user.westrip.com.newframe.bean.DestinationBean;
import user.westrip.com.newframe.moudules.normalvp.NormalPresenter;
import user.westrip.com.newframe.moudules.normalvp.NormalView;

public class ChildFragment extends NewBaseFragment<NormalView, NormalPresenter> implements NormalView {
    @BindView(R.id.list)
    RecyclerView mList;

    CommonAdapter mAdapter;
    DestinationBean.DataBean dataBean = new DestinationBean.DataBean();
    int position = 0;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_flyco_tab_layout;
    }

    @Override
    public NormalPresenter initPresenter() {
        return new NormalPresenter();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both arguments must be present: getArguments() is used without a check, and a missing
        // "data" entry leaves dataBean null for the calls below.
        position = getArguments().getInt("position", 0);
        dataBean = getArguments().getParcelable("data");

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //防止item换位
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);


        // Continent tabs are offset by one because tab 0 is the recommendation tab. For example,
        // position 3 reads getContinentCities().get(2).
        if (position == 0) {
            mList.setLayoutManager(manager);
            mAdapter = AdapterManger.destinationOneAdapter(getActivity(), dataBean.getRecommendCities(), mList);
        } else {
            mList.setLayoutManager(linearLayoutManager);
            mAdapter = AdapterManger.destinationOtherAdapter(getActivity(), dataBean.getContinentCities().get(position - 1).getCountryCityList());
        }
        mList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }
}
