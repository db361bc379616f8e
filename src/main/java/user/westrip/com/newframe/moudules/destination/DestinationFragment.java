/*
 * Shows destination groups as swipeable tabs. initData asks the presenter for city groups.
 * getDataHttp then builds one fixed 推荐 tab plus one tab per continent, each backed by a
 * ChildFragment that gets the full reply and its index. Tabs get custom labels that grow to 22sp
 * when selected and shrink to 16sp otherwise. A posted runnable then uses reflection on TabLayout
 * internals to size each tab to its label. The search box opens SeachActivity, and the status bar
 * settings are applied both when the fragment starts and whenever its visibility changes.
 */
package user.westrip.com.newframe.moudules.destination;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.newframe.adapter.Find_tab_Adapter;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseFragment;
import user.westrip.com.newframe.bean.DestinationBean;
import user.westrip.com.newframe.moudules.destination.child.ChildFragment;
import user.westrip.com.newframe.moudules.seach.SeachActivity;
import user.westrip.com.newframe.view.nodoubleclick.NoDoubleClickListener;

public class DestinationFragment extends NewBaseFragment<DestinationView, DestinationPresenter> implements DestinationView {
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.vp)
    ViewPager mVp;
    ArrayList<Fragment> mFragments;
    /**
     * Index 0 is always 推荐 and index k is continent k-1 of the reply; entries are appended, not
     * replaced.
     */
    List<String> mTitles = new ArrayList<>();
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.seach)
    FrameLayout mSeach;

    /**
     * Refers only to the child fragment created last; the pager adapter owns all of them through
     * mFragments.
     */
    ChildFragment mChildFragment;
    private TextView tv_tab;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Status bar is transparent with dark icons, and mView is the view kept clear of it.
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).titleBar(mView).init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the same bar settings on every show or hide, so the bar looks right again
        // when this fragment is brought back.
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).titleBar(mView).init();
    }

    @Override
    public DestinationPresenter initPresenter() {
        // The host activity is the context the presenter passes with its request.
        return new DestinationPresenter(getActivity());
    }

    @Override
    public void getDataHttp(final DestinationBean.DataBean data) {
        mTitles.add("推荐");
        // Example: a reply with 3 continents gives 4 titles, 推荐 followed by the 3 names in reply
        // order.
        for (int i = 0; i < data.getContinentCities().size(); i++) {
            mTitles.add(data.getContinentCities().get(i).getContinentName());
        }
        mFragments = new ArrayList<>();
        // Position i matches title i, so each child can tell which tab it serves; every child gets
        // the same whole DataBean.
        for (int i = 0; i < mTitles.size(); i++) {
            mChildFragment = new ChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putParcelable("data", data);
            mChildFragment.setArguments(bundle);
            mFragments.add(mChildFragment);
        }

        Find_tab_Adapter adapter = new Find_tab_Adapter(getChildFragmentManager(), mFragments, mTitles);
        mVp.setAdapter(adapter);
        // Creates one tab per adapter title; the getTabAt(i) calls below rely on those tabs
        // existing.
        mTabs.setupWithViewPager(mVp);
        // Posting defers the resize until after the current work on the UI thread, so it runs
        // after the custom views are set in the loop below and after layout has given views their
        // widths.
        mTabs.post(new Runnable() {
            @Override
            public void run() {
                //更改指示器
                try {
                    // Reads TabLayout's private strip field; if that field is absent,
                    // NoSuchFieldException is caught and the tabs keep their default sizes.
                    Field field = mTabs.getClass().getDeclaredField("mTabStrip");
                    field.setAccessible(true);
                    //	mystriptab这个就反射出来了，这是一个LinearLayout
                    LinearLayout mTabStrip = (LinearLayout) field.get(mTabs);
                    //	遍历这个LinearLayout
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //	反射找到mTextView
                        Field mtv = tabView.getClass().getDeclaredField("mTextView");
                        mtv.setAccessible(true);
                        TextView mTextView = (TextView) mtv.get(tabView);
                        // With zero padding the tab is exactly as wide as the width computed
                        // below.
                        tabView.setPadding(0, 0, 0, 0);
                        //	这个距离设置成字的宽度
                        int width = mTextView.getWidth();
                        // A view not yet laid out reports 0; measure(0, 0) asks for its natural
                        // size with no constraint.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        TabLayout.Tab customTab = mTabs.getTabAt(i);
                        TextView customTv = customTab != null && customTab.getCustomView() != null
                                ? (TextView) customTab.getCustomView().findViewById(R.id.tab_item_tv1) : null;
                        if (customTv != null) {
                            // Custom labels are shown instead, so size the tab for the largest (selected) text size.
                            TextPaint paint = new TextPaint(customTv.getPaint());
                            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, customTv.getResources().getDisplayMetrics()));
                            // Example: a label measuring 40.3px at 22sp becomes 41px plus the
                            // label's left and right padding, so swapping between 16sp and 22sp
                            // never needs a wider tab.
                            width = (int) Math.ceil(paint.measureText(customTv.getText().toString()))
                                    + customTv.getPaddingLeft() + customTv.getPaddingRight();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // 10 raw pixels on each side, not density-scaled.
                        params.leftMargin = 10;
                        params.rightMargin = 10;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
        // The ViewPager starts on page 0, so tab 0 starts in the selected style and all the others
        // in the unselected style.
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = mTabs.getTabAt(i);
            // Replaces each tab's default label with R.layout.tab_item; the tab is non-null
            // because setupWithViewPager created one per title.
            tab.setCustomView(R.layout.tab_item);
            TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv1);
            if (tv_tab != null) {
                if (i == 0) {
                    tv_tab.setText(mTitles.get(i));
                    tv_tab.setSelected(true);
                    tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                    tv_tab.setTextColor(ContextCompat.getColor(getContext(),R.color.title_color));
                } else {
                    tv_tab.setText(mTitles.get(i));
                    tv_tab.setSelected(false);
                    tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                    tv_tab.setTextColor(ContextCompat.getColor(getContext(),R.color.two_color));
                }

            }
        }
        // The selected and unselected handlers apply the same 22sp and 16sp styles as the setup
        // loop, so a tab looks the same whether styled here or there.
        mTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view keep their default look.
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv1);
                tv_tab.setSelected(true);
                tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                tv_tab.setTextColor(ContextCompat.getColor(getContext(),R.color.title_color));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv1);
                tv_tab.setSelected(false);
                tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                tv_tab.setTextColor(ContextCompat.getColor(getContext(),R.color.two_color));
            }

            // Tapping the current tab again changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        // Starts the only load; the reply arrives through getDataHttp or getDataHttpFail.
        presenter.getData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initEvent() {
        mSeach.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Opens the search screen from the host activity.
                ActivityUtils.next(getActivity(), SeachActivity.class);
            }
        });

    }

    @Override
    public void getDataHttpFail(String message) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_destination;
    }
}
