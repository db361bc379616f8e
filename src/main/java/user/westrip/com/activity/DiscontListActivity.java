/*
 * Shows the user's coupons in three tabs, one fragment per tab, fed by a single list request. Tabs
 * and pager are linked both ways: a swipe moves the tab indicator, and a tab tap moves the pager.
 * The success handler splits the reply into three lists and gives each to the fragment at index 0,
 * 1 or 2 with the matching code "1", "2" or "3". An error gives all three fragments empty lists.
 * The right header button opens a web page.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.adapter.TabFragmentPagerAdapter;
import user.westrip.com.data.bean.DiscontListBeanBase;
import user.westrip.com.data.request.RequesDiscontList;
import user.westrip.com.fragment.DiscontListFragment;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

/*优惠券列表*/
public class DiscontListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main_discont;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);

        tabLayout.setTabTextColors(getResources().getColor(R.color.colorGary7),getResources().getColor(R.color.colorBlack1));//设置未选中时的文字颜色，第二个参数为选中后的颜色
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.zhucolor));//设置选中后下划线的颜色
        // Tab order must match the fragment indices used by the response handlers, so the first
        // tab is index 0.
        tabLayout.addTab(tabLayout.newTab().setText("未使用"));
        tabLayout.addTab(tabLayout.newTab().setText("已使用"));
        tabLayout.addTab(tabLayout.newTab().setText("已过期"));
        //        设置页面变化监听器
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        //        设置tab选中的监听器
        tabLayout.addOnTabSelectedListener(this);
        // The handlers below index getFragmentList() at 0 to 2, so they rely on the three
        // fragments added next being in place when a reply is handled.
        requestData(new RequesDiscontList(activity));


        // The three fragments are identical and are told apart only by the data and code they
        // receive later.
        for (int i = 0; i < 3; i++) {
            DiscontListFragment fragment = new DiscontListFragment();
            addFragment(fragment);

        }

        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), getFragmentList());
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps every page alive, so a fragment that has received its data stays
        // attached while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);


    }


    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if(request instanceof RequesDiscontList){
            DiscontListBeanBase base=((RequesDiscontList)request).getData();
            // A null body leaves the fragments as they are, and no empty lists are pushed.
            if(base!=null){
                // 未使用
                ((DiscontListFragment)getFragmentList().get(0)).setData(base.getAvailable(),"1");
                //已使用
                ((DiscontListFragment)getFragmentList().get(1)).setData(base.getAlreadyUsed(),"2");
                // 过期
                ((DiscontListFragment)getFragmentList().get(2)).setData(base.getOverdue(),"3");
            }



        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        // Skips updating the fragments once the screen is closing.
        if(activity.isFinishing()) return;
        // Each tab gets an empty list with its usual code, so it is updated the same way as for a
        // reply that has no coupons.
        if(request instanceof RequesDiscontList){
            ((DiscontListFragment)getFragmentList().get(0)).setData(new ArrayList(),"1");
            ((DiscontListFragment)getFragmentList().get(1)).setData(new ArrayList(),"2");
            ((DiscontListFragment)getFragmentList().get(2)).setData(new ArrayList(),"3");


        }
    }

    @OnClick({R.id.header_left_btn, R.id.header_right_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_btn:
                finish();
                break;
            case R.id.header_right_order:
                WebActivity.starteWebActicity(activity,"https://html.tripapp.example/capp/discounts.html");
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position equals the page index because tabs and fragments were added in the same
        // order.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
