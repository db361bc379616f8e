/*
 * Pages a ViewPager through fragments built by the caller, one per chartered day, and titles each
 * page with that day's getDay(). The page count comes from dayBeans while getItem indexes
 * fragments, so fragments needs an entry for every day. destroyItem does nothing, so pages
 * scrolled away are not removed. getItemPosition returns POSITION_NONE, so the ViewPager treats
 * every page as changed whenever notifyDataSetChanged is called.
 */
package user.westrip.com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

import user.westrip.com.data.bean.CharteredDayBean;

public class DateAdapter extends FragmentPagerAdapter {

    private final ArrayList<CharteredDayBean> dayBeans;
    private ArrayList<Fragment> fragments;

    public DateAdapter(FragmentManager fm, ArrayList<CharteredDayBean> dayBeans, ArrayList<Fragment> fragments) {
        super(fm);

        this.dayBeans = dayBeans;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // Drives the page count, and getItem reads fragments at the same positions.
        return dayBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dayBeans.get(position).getDay();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁fragment
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        //强制viewpager刷新,防止复用
        return POSITION_NONE;
    }
}
