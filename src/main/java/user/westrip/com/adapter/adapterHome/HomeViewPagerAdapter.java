/*
 * Feeds a ViewPager fragments and tab titles from two parallel lists indexed by page position. The
 * page count comes from the fragment list only, so the title list needs at least as many entries.
 */
package user.westrip.com.adapter.adapterHome;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<Fragment> list;

    public HomeViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> list) {
        super(fm);
        this.titles = titles;
        this.list = list;
    }
    /**
     * Replaces the contents of the lists given to the constructor without calling
     * notifyDataSetChanged, so the caller must notify the pager.
     */
    public void onChangeData( List<String> titles, List<Fragment> list) {
        this.titles.clear();
        this.titles.addAll(titles);
        this.list.clear();
        this.list.addAll(list);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
