/*
 * Hosts four list fragments in a ViewPager under a row of four tabs, where the selected tab is
 * drawn larger and black with an underline and the rest are reset to small gray. Page changes from
 * tab clicks or swipes reach onPageSelected, which records pagerPosition and restyles the tabs. A
 * tab click also refreshes the current page half a second later. EventBus actions show or hide the
 * content on login and logout, jump to the fourth page, or store a phone number and request
 * CALL_PHONE, whose grant comes back through requestPhoneSuccess and places the call.
 */
package user.westrip.com.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.widget.PopupWindowphone;

public class FgOrder extends BaseFragment {

    /**
     * Mirrors onHiddenChanged: it is true while the fragment is shown and false once it is hidden.
     */
    private  boolean isShowFG;
    @BindView(R.id.travel_tab1_title)
    TextView tab1TextView;
    @BindView(R.id.travel_tab1_line)
    View tab1LineView;
    @BindView(R.id.travel_tab1_layout)
    LinearLayout tab1Layout;

    @BindView(R.id.travel_tab2_title)
    TextView tab2TextView;
    @BindView(R.id.travel_tab2_line)
    View tab2LineView;
    @BindView(R.id.travel_tab2_layout)
    LinearLayout tab2Layout;

    @BindView(R.id.travel_tab3_title)
    TextView tab3TextView;
    @BindView(R.id.travel_tab3_line)
    View tab3LineView;
    @BindView(R.id.travel_tab3_layout)
    LinearLayout tab3Layout;

    @BindView(R.id.travel_tab4_title)
    TextView tab4TextView;
    @BindView(R.id.travel_tab4_line)
    View tab4LineView;
    @BindView(R.id.travel_tab4_layout)
    LinearLayout tab4Layout;
    @BindView(R.id.travel_viewpager)
    ViewPager viewPager;
    @BindView(R.id.travel_content)
    LinearLayout contentLayout;

    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * The last page reported by onPageSelected; requestDatas moves back to it after a login or
     * update event.
     */
    private int pagerPosition = 0;
    private Boolean charterListRefreshed = false;

    /**
     * The pages in tab order, so index 0 to 3 match tab1 to tab4. The same instances go to the
     * pager adapter and are used by autoRefresh and runnable.
     */
    ArrayList<BaseFragment> fragments = new ArrayList<>(Arrays.asList(
            new TravelListAll(),
            new TravelListUnpay(),
            new TravelListProceed(),
            new TravelListUnevaludate()
    ));


    /**
     * Refreshes the page that is current when this runs, not when it was posted, so a tab click
     * followed by a quick swipe refreshes the page that ended up on screen.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            fragments.get(viewPager.getCurrentItem()).autoRefresh();
        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_travel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView works on viewPager and the tab views, so it runs only after the base class has
        // produced the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    @Override
    public void autoRefresh() {
        // Forwards the refresh to every page, including pages that are off screen.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).autoRefresh();
        }
    }

    @Subscribe
    public void onEventMainThread(EventAction action) {
        switch (action.getType()) {
            // An update falls through to the login case. Both set isLogin, so the next visible
            // call resets the tabs, and both show the content and return to the saved page.
            case FGTRAVEL_UPDATE:
            case CLICK_USER_LOGIN:
                isLogin = true;
                contentLayout.setVisibility(View.VISIBLE);
                requestDatas();
                break;
            // Logout hides the content and greys every tab directly, because reSetTabView does
            // nothing for a logged-out user.
            case CLICK_USER_LOOUT:
                contentLayout.setVisibility(View.GONE);
                clearTravelCount();
                break;
            case CHARTER_LIST_REFRESH_TWO:
                charterListRefreshed = true;
                break;
            // Moves to the fourth page, then posts REFRESH_TRAVEL_DATA_UNEVALUDATE as a separate
            // event.
            case REFRESH_TRAVEL_DATA:
                viewPager.setCurrentItem(3);
                EventBus.getDefault().post(new EventAction(EventType.REFRESH_TRAVEL_DATA_UNEVALUDATE));
                break;
            case ORDER_DETAIL_CALL:
                // The number is stored before the permission request because the grant arrives
                // later in requestPhoneSuccess, which reads it from this field.
                phone = action.data.toString();
                grantPhone();
                break;
        }
    }

    @OnClick(R.id.travel_server)
    public void onViewClick() {

        new PopupWindowphone(getContext()).showAsDropDown();
    }

    @Override
    public void initView() {
        initAdapterContent();
        reSetTabView(0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isLogin acts as a one-shot flag: the first visible call after a login or update event
        // clears it and restyles the tabs for page 0 without moving the pager.
        if (isVisibleToUser && isLogin) {
            isLogin = !isLogin;
            reSetTabView(0);
        }
    }

    private boolean isLogin;

    protected void requestDatas() {
        // When logged in, shows the content, restyles the tabs and moves the pager to
        // pagerPosition; otherwise hides the content.
        if (UserEntity.getUser().isLogin(getActivity())) {
            contentLayout.setVisibility(View.VISIBLE);
            reSetTabView(pagerPosition, true);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.travel_tab1_layout, R.id.travel_tab2_layout, R.id.travel_tab3_layout, R.id.travel_tab4_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.travel_tab1_layout:
                viewPager.setCurrentItem(0);
                break;
            case R.id.travel_tab2_layout:
                viewPager.setCurrentItem(1);
                break;
            case R.id.travel_tab3_layout:
                viewPager.setCurrentItem(2);
                break;
            case R.id.travel_tab4_layout:
                viewPager.setCurrentItem(3);
                break;

        }
        // The runnable reads the current item when it runs 500 ms later, so a click on the tab
        // that is already selected still refreshes that page.
        viewPager.postDelayed(runnable, 500);
    }

    private void initAdapterContent() {
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), fragments);
        // With four pages, a limit of 3 keeps every page alive whichever one is showing, so swipes
        // do not tear pages down and recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(mSectionsPagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
                reSetTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private static final int REQUEST_PHONE = 9;

    private String phone;

    private void grantPhone() {
        MPermissions.requestPermissions(this, REQUEST_PHONE, Manifest.permission.CALL_PHONE);
    }

    @PermissionGrant(REQUEST_PHONE)
    public void requestPhoneSuccess() {
        // Checks the permission again before dialing; if it is not held, nothing happens.
        if (checkPermission(getContext(), Manifest.permission.CALL_PHONE)) {
            CommonUtils.sendPhone(getContext(),phone);
        }
    }

    /**
     * Returns true only when this app holds the permission. From API 23 it asks the context
     * directly; below that it asks the PackageManager about the app's own package name.
     */
    @SuppressLint("NewApi")
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 23) {
            result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }

        return result;
    }

    /**
     * getItem returns the existing instance at each index instead of a new fragment, so the pages
     * stay the same objects that the outer class refreshes.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<BaseFragment> fragments;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public SectionsPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> arrayList) {
            super(fm);
            fragments = arrayList;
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

    private void reSetTabView(int position) {
        reSetTabView(position, false);
    }

    /**
     * Does nothing when no user is logged in. Otherwise it greys every tab, then highlights the
     * one at position: position 2 sets tab3 to size 21 and black and shows its underline, while a
     * position outside 0 to 3 leaves every tab grey. With isRefresh the pager also moves, and if
     * the page changes, onPageSelected restyles again and updates pagerPosition.
     */
    private void reSetTabView(int position, boolean isRefresh) {

        if (!UserEntity.getUser().isLogin(getContext())) return;
        clearTravelCount();
        if (position == 0) {
            tab1TextView.setTextSize(21);
            tab1TextView.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_black));
            tab1LineView.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            tab2TextView.setTextSize(21);
            tab2TextView.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_black));
            tab2LineView.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            tab3TextView.setTextSize(21);
            tab3TextView.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_black));
            tab3LineView.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            tab4TextView.setTextSize(21);
            tab4TextView.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_black));
            tab4LineView.setVisibility(View.VISIBLE);
        }
        if (isRefresh)
            viewPager.setCurrentItem(position);
    }

    /**
     * Resets all four tabs to the unselected look (size 18, light gray, underline hidden) with no
     * login check.
     */
    public void clearTravelCount() {
        tab1TextView.setTextSize(18);
        tab1TextView.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_gray_light));
        tab1LineView.setVisibility(View.GONE);
        tab2TextView.setTextSize(18);
        tab2TextView.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_gray_light));
        tab2LineView.setVisibility(View.GONE);
        tab3TextView.setTextSize(18);
        tab3TextView.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_gray_light));
        tab3LineView.setVisibility(View.GONE);
        tab4TextView.setTextSize(18);
        tab4TextView.setTextColor(ContextCompat.getColor(getContext(), R.color.basic_gray_light));
        tab4LineView.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isShowFG = false;
        }else {
            isShowFG = true;
        }
    }
}
