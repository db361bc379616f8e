/*
 * Holds two child pages, built from the CityListAllBase passed in the arguments, in a pager that
 * cannot be swiped, and a bar switches between them. The fragment must be created through
 * newInstance: without arguments no pages are made and the pager gets no adapter.
 */
package user.westrip.com.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.CityListAllBase;
import user.westrip.com.widget.BarChooseLayout;
import user.westrip.com.widget.NoScrollViewPager;
import user.westrip.com.xyjframe.util.ToastUtils;

public class FgPickupNew2 extends BaseFragment {


    @BindView(R.id.pickup_bar)
    BarChooseLayout pickupBar;
    @BindView(R.id.sub_fragment_container)
    NoScrollViewPager subFragmentContainer;
    private List<Fragment> fragments = new ArrayList<>();
    private CityListAllBase cityListAllBase;
    private Fragment fragment1;
    private Fragment fragment;
    private FragmentTransaction beginTransaction;

    /**
     * The city data is stored under the key "FgPickupNew2", which initView reads back.
     */
    public static FgPickupNew2 newInstance(CityListAllBase cityListAllBase) {
        FgPickupNew2 fun = new FgPickupNew2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FgPickupNew2", cityListAllBase);
        fun.setArguments(bundle);
        return fun;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pickup_new2;
    }

    @Override
    protected void initView() {
        beginTransaction = getFragmentManager().beginTransaction();
        if (getArguments() != null) {
            cityListAllBase = (CityListAllBase) getArguments().getSerializable("FgPickupNew2");
            // The order of adding sets the page indexes: PickFlightNumberFragment is page 0 and
            // PickFlightAddressFragment is page 1.
            fragment = PickFlightNumberFragment.newInstance(cityListAllBase);
            fragment1 = PickFlightAddressFragment.newInstance(cityListAllBase);
            fragments.add(fragment);
            fragments.add(fragment1);
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            subFragmentContainer.setAdapter(new MyAdapter(getChildFragmentManager()));
            subFragmentContainer.setScrollble(false);
        }
        pickupBar.setCorol(0);
        pickupBar.setOnclick(new BarChooseLayout.actionBarClick() {
            @Override
            public void onBarClick(int id) {
                // The bar's click id is used directly as the page index, so it has to be 0 or 1.
                subFragmentContainer.setCurrentItem(id);
            }
        });
    }

    private void showFragment(int id) {
        // Without city data it calls getDateFromNet, shows a wait toast and stops. Otherwise id 0
        // shows the flight-number page and any other id shows the address page.
        if (cityListAllBase == null) {
            getDateFromNet();
            ToastUtils.showToast(getContext(), "正在获取城市信息，请稍后再试...");
            return;
        }
        if (id == 0) {
            beginTransaction.show(fragment);
        } else {
            beginTransaction.show(fragment1);
        }

    }

    /**
     * The adapter serves pages straight from the fragments list, so its count matches the number
     * of pages added in initView.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }


}
