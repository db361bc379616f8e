/*
 * Shows a tabbed list of detail pages in one of two modes, chosen by the showType extra: a nearby
 * mode ("附近好玩") or a promotion mode ("商品促销"). initViews reads the Intent extras and sets the title
 * and the two request flags. initData then sends those flags and cityId to the presenter. The
 * presenter calls back onRefreshData, which builds one DetailsLineRvFragment page per returned tag
 * and links the TabLayout to the ViewPager. It also swaps each tab for a custom text view whose
 * size and colour mark the selected tab. showType, cityId and the discount flag are shared by
 * these steps and passed to every page fragment.
 */
package user.westrip.com.newframe.moudules.tab_menu_details_list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;

import user.westrip.com.R;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.FunNearlyBean;
import user.westrip.com.newframe.moudules.details_fragments.DetailsLineRvFragment;
import user.westrip.com.newframe.scheduler.RxClickObserver;

/**
 * Serves both as the view that the presenter calls back and as the host of the tab pager.
 */
public class TabMenuDetailsListActivity extends NewBaseAcitvity<TabMenuDetailsListView, TabMenuDetailsListPresenter> implements TabMenuDetailsListView {

    @BindView(R.id.tab_menu_details_list_tab_activity)
    TabLayout tabLayout;
    @BindView(R.id.tab_menu_details_list_vp_activity)
    ViewPager viewPager;
    @BindView(R.id.mengban_iv_details_list_vp_activity)
    ImageView memngbanIv;

    /**
     * Sent to the tag request; both showType branches in initViews set it to false.
     */
    private boolean isCheckProductExists; //是否有内容
    /**
     * True only in the "商品促销" mode; sent with the tag request and also handed to every page
     * fragment.
     */
    private boolean isCheckDiscountProductExists; //是否有特惠
    /**
     * Read from the extras in both showType branches; for any other showType it stays null and is
     * still sent to the presenter and the fragments.
     */
    private String cityId;
    /**
     * This default is replaced in initViews by the showType extra, which becomes null if that
     * extra is absent.
     */
    private String showType = "附近好玩";
    private String cityName;
    @BindView(R.id.view)
    View mView;
    @Override
    protected int getLayoutId() {
        return R.layout.tab_menu_details_list_activity;
    }

    @Override
    public TabMenuDetailsListPresenter initPresenter() {
        return new TabMenuDetailsListPresenter(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent with light icons and passes mView as the title bar, so
        // ImmersionBar offsets it below the status bar.
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).titleBar(mView).statusBarDarkFont(false, 0).init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated _ViewBinding class, after the base
        // class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getExtras() is used without a null check, so this screen must be started with extras
        // that carry showType.
        Bundle mExtras = getIntent().getExtras();
        showType = mExtras.getString("showType");
        // The literal is compared first, so a null showType matches neither branch: the flags stay
        // false, cityId stays null and no title is set here.
        if ("附近好玩".equals(showType)) {
            cityId = mExtras.getString("cityId");
            cityName = mExtras.getString("cityName");
            isCheckProductExists = false;
            isCheckDiscountProductExists = false;
            setCenterTitle(cityName + "·" + "附近好玩");
            // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
            // current bounds. Here it is sized to its minimum size and placed in the left slot of
            // the title.
            Drawable drawableRight = getResources().getDrawable(R.drawable.world_footprint_black_icon);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            getTvTitle().setCompoundDrawables(drawableRight, null, null, null);
        } else if ("商品促销".equals(showType)) {
            setCenterTitle("商品促销");
            isCheckProductExists = false;
            isCheckDiscountProductExists = true;
            cityId = mExtras.getString("cityId");
            cityName = "";
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
    }

    @Override
    protected void initData() {
        // Both flags and cityId come from initViews, so that method must have run first.
        presenter.onNetworkData(isCheckProductExists, isCheckDiscountProductExists, cityId);
    }

    @Override
    public void initEvent() {
        RxView.clicks(memngbanIv).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
            }
        });
    }

    @Override
    public void onRefreshData(ArrayList<FunNearlyBean> funNearlyBean) {
        // Page i is built for the tag at index i of funNearlyBean, which the adapter captures. The
        // list must keep its size while the adapter is in use, since getCount reads it on each
        // call.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // getItem runs only when the pager needs a page it does not already hold. Each
                // page gets the mode, city, tag id, discount flag and a fixed true.
                return DetailsLineRvFragment.newInstance(showType, cityId, funNearlyBean.get(i).getNativeTagId(), isCheckDiscountProductExists, true);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The cast holds because getItem creates only DetailsLineRvFragment pages.
                DetailsLineRvFragment createdFragment = (DetailsLineRvFragment) super.instantiateItem(container, position);
                WeakReference fragmentWeakReference = new WeakReference(createdFragment);
                return fragmentWeakReference.get();
            }

            @Override
            public int getCount() {
                return funNearlyBean.size();
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager uses this title as each tab's default text.
                return funNearlyBean.get(position).getTagName();
            }
        });
        // setupWithViewPager creates one tab per adapter page. It must run before the loop below,
        // which expects getTabAt(i) to exist for each index.
        tabLayout.setupWithViewPager(viewPager);
        //默认第一个选中
        for (int i = 0; i < funNearlyBean.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The custom view replaces the default tab text, so the tag name is written again into
            // its tab_item_tv1.
            tab.setCustomView(R.layout.tab_item);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv1);
            if (textView != null) {
                // Tab 0 gets the selected style (22sp, common_red) to match the pager's first
                // page, and the others get 16sp text_color. An empty list leaves no tabs and the
                // loop does nothing.
                if (i == 0) {
                    textView.setText(funNearlyBean.get(i).getTagName());
                    textView.setSelected(true);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
                } else {
                    textView.setText(funNearlyBean.get(i).getTagName());
                    textView.setSelected(false);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                }
            }
        }

        // Keeps the styling in step with selection: the newly selected tab gets 22sp red and the
        // tab left behind gets 16sp text_color. Tabs without a custom view are skipped.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView selectedTxt = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv1);
                selectedTxt.setSelected(true);
                selectedTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                selectedTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }

                TextView unSelectedTxt = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv1);
                unSelectedTxt.setSelected(false);
                unSelectedTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                unSelectedTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns the activity itself as the Context for the ContextCompat colour lookups in
     * onRefreshData.
     */
    public Context getContext() {
        return this;
    }


}
