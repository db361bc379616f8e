/*
 * Coupon picker for an order. initData reads the order's coupon lists from the "discontListData"
 * extra and moves the current best coupon to the front of the usable list, marked as selected.
 * initView builds two tabs, usable and unusable, each backed by a DiscontListFragment, and fills
 * them 200 ms later. A DISCONT_ITEM_CLICK event or a tap on "don't use" sets highestMarker, clears
 * the selection flags, posts the whole bean as DISCONT_ITEM_CLICK_TWO and closes the screen.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.adapter.TabFragmentPagerAdapter;
import user.westrip.com.data.bean.DiscontItemBean;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.fragment.DiscontListFragment;

public class SelectDiscontActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Shared state for the screen. It is changed in place and posted back as a whole when a choice
     * is made.
     */
    DiscontOrderListBean discontOrderListBean;

    @BindView(R.id.tv_unuse_coupon)
    TextView tvUnuseCoupon;


    @BindView(R.id.rl_unused_coupon_layout)
    RelativeLayout rlUnusedCouponLayout;

    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first because the tab listener and the delayed runnable set up in initView
        // read discontOrderListBean.
        initData();
        initView();
    }

    private void initData() {
        // The "discontListData" extra is required. A null or empty available list skips the
        // loop below.
        discontOrderListBean = (DiscontOrderListBean) getIntent().getExtras().getSerializable("discontListData");
        if (discontOrderListBean.getListavailable() == null || discontOrderListBean.getListavailable().size() == 0) {
            rlUnusedCouponLayout.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < discontOrderListBean.getListavailable().size(); i++) {
            // If a usable coupon has the same id as highestMarker[0], it is marked as selected and
            // swapped to index 0. For example, with usable coupons [A, B, C] and marker C, the
            // match at i = 2 gives [C, B, A].
            if (discontOrderListBean.getHighestMarker() != null && discontOrderListBean.getHighestMarker().size() > 0 && discontOrderListBean.getHighestMarker().get(0).getAccountCouponId().equals(discontOrderListBean.getListavailable().get(i).getAccountCouponId())) {
                discontOrderListBean.getListavailable().get(i).setItemSelect(true);
                Collections.swap(discontOrderListBean.getListavailable(), 0, i);
            }
        }
    }

    private void initView() {
        // The order matters. Fragment 0 gets the usable list and fragment 1 the unusable list in
        // Thread.run, matching the tab order set below.
        addFragment(new DiscontListFragment());
        addFragment(new DiscontListFragment());
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorGary7), getResources().getColor(R.color.colorBlack1));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.zhucolor));
        tabLayout.addTab(tabLayout.newTab().setText("可使用"));
        tabLayout.addTab(tabLayout.newTab().setText("不可使用"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // The "don't use coupon" bar appears only on the first tab, and only when there
                // are usable coupons.
                if (tab.getPosition() == 0) {
                    if (discontOrderListBean.getListavailable() == null || discontOrderListBean.getListavailable().size() == 0) {
                        rlUnusedCouponLayout.setVisibility(View.GONE);
                    } else {
                        rlUnusedCouponLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlUnusedCouponLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Keeps the selected tab in step with swipes on the pager, while the tab listener above
        // covers taps on tabs.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), getFragmentList());
        viewPager.setAdapter(adapter);

        // Thread here is the inner Runnable, not java.lang.Thread. The handler runs it on its own
        // looper after 200 ms, and no new thread is started.
        handler.postDelayed(new Thread(), 200);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_discont_order_page;
    }

    /**
     * This name hides java.lang.Thread inside this class. run passes each coupon list, with its
     * mode string, to the fragment at the matching index.
     */
    class Thread implements Runnable {
        @Override
        public void run() {
            ((DiscontListFragment) getFragmentList().get(0)).setData(discontOrderListBean.getListavailable(), "4");
            ((DiscontListFragment) getFragmentList().get(1)).setData(discontOrderListBean.getListNo(), "5");
        }
    }

    /**
     * The left header button closes the screen. The right one opens the discount rules page in
     * WebActivity.
     */
    @OnClick({R.id.header_left_btn, R.id.header_right_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_btn:
                finish();
                break;
            case R.id.header_right_order:
                WebActivity.starteWebActicity(activity, "https://html.tripapp.example/capp/discounts.html");
                break;
        }
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            case DISCONT_ITEM_CLICK:
                //设置选中的优惠券
                ArrayList<DiscontItemBean> discontArrayList = new ArrayList<>();
                discontArrayList.add((DiscontItemBean) eventAction.getData());
                // The tapped coupon becomes the only entry in highestMarker, and that entry is
                // what the receiver reads as the choice.
                discontOrderListBean.setHighestMarker(discontArrayList);
                selectDiscont();
                break;
        }
    }

    @OnClick(R.id.tv_unuse_coupon)
    public void onViewClicked() {
        discontOrderListBean.setHighestMarker(null);
        selectDiscont();
    }

    private void selectDiscont() {
        // Clears the selected and expanded flags on every usable coupon before the bean is posted.
        for (int i = 0; i < discontOrderListBean.getListavailable().size(); i++) {
            discontOrderListBean.getListavailable().get(i).setItemSelect(false);
            discontOrderListBean.getListavailable().get(i).setOpenOrCloseStatus(false);
        }
        // Posts the same bean instance, not a copy. The screen then finishes, so a choice also
        // closes the picker.
        EventBus.getDefault().post(new EventAction(EventType.DISCONT_ITEM_CLICK_TWO, discontOrderListBean));
        finish();
    }
}
