/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists passed in by the
 * caller. The page count comes from the title list, so the fragment list needs at least that many
 * entries. getItemPosition returns POSITION_NONE, so every page is rebuilt after
 * notifyDataSetChanged. destroyItem is overridden with an empty body, so the base class's removal
 * step doesn't run when a page is discarded.
 */
package user.westrip.com.newframe.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class Find_tab_Adapter extends FragmentStatePagerAdapter {
    private List<Fragment> list_fragment;
    private List<String> list_Title;

    public Find_tab_Adapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int i) {
        return list_fragment.get(i);
    }

    @Override
    public int getCount() {
        // The count is taken from the titles, not the fragments, so getItem receives indexes below
        // the title count.
        return list_Title.size();
    }

    // 此方法用来显示tab上的名字
    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the title list. For any position below getCount it
        // equals the position itself.
        return list_Title.get(position % list_Title.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
