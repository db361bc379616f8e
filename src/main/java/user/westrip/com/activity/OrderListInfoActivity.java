/*
 * Shows the signed-in user's orders as four swipeable pages under four tab headers, and places
 * phone calls that are requested by events. Tab clicks and swipes both end in ViewPager page
 * selection, whose listener records pagerPosition and restyles the headers through reSetTabView,
 * which first resets all four headers via clearTravelCount. EventBus events drive the rest: login
 * and logout show or hide the content, a call event stores a number and asks for the call
 * permission with request code 9, and a flag set by one event becomes a list-refresh post on the
 * next onRestart.
 */
package user.westrip.com.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.fragment.BaseFragment;
import user.westrip.com.fragment.TravelListAll;
import user.westrip.com.fragment.TravelListProceed;
import user.westrip.com.fragment.TravelListUnevaludate;
import user.westrip.com.fragment.TravelListUnpay;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.widget.PopupWindowphone;

public class OrderListInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * The binder in this package assigns these view fields directly by id, which is why none of
     * them is private.
     */
    @BindView(R.id.travel_tab1_layout)
    LinearLayout tab1Layout;
    @BindView(R.id.travel_tab1_title)
    TextView tab1TextView;
    @BindView(R.id.travel_tab1_line)
    View tab1LineView;
    @BindView(R.id.travel_tab2_layout)
    LinearLayout tab2Layout;
    @BindView(R.id.travel_tab2_title)
    TextView tab2TextView;
    @BindView(R.id.travel_tab2_line)
    View tab2LineView;
    @BindView(R.id.travel_tab3_layout)
    LinearLayout tab3Layout;
    @BindView(R.id.travel_tab3_title)
    TextView tab3TextView;
    @BindView(R.id.travel_tab3_line)
    View tab3LineView;
    @BindView(R.id.travel_tab4_layout)
    LinearLayout tab4Layout;
    @BindView(R.id.travel_tab4_title)
    TextView tab4TextView;
    @BindView(R.id.travel_tab4_line)
    View tab4LineView;
    @BindView(R.id.travel_viewpager)
    ViewPager viewPager;
    @BindView(R.id.header_left)
    public ImageView header_left;

    @BindView(R.id.travel_content)
    LinearLayout contentLayout;
    /**
     * FragmentPagerAdapter被用来展示ViewPaper相对应的Fragment。
     * 如果你的页面是静态的，如果片段的数量也是固定的，使用FragmentPagerAdapter还是不错的。然而，如果这是一个更动态的内容，如果用户可以新建和删除页面，
     * 那么使用FragmentStatePagerAdapter则可能更好。他使用的是相应的FragmentStatePagerAdapter的状态。
     * 当一个片段是用户不可见的状态时，销毁片段并将其实例保存到包里。当用户切换回这个片段时，这片段就可以在特定时间从实例里撤回。
     * 这可以让应用程序使用最小数量的内存。
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Index of the page last selected in the pager, kept so requestData can restyle the same tab
     * after a login.
     */
    private int pagerPosition = 0;

    /**
     * Number taken from the last call event, read once the call permission is granted.
     */
    private String phone;

    /**
     * Set when a CHARTER_LIST_REFRESH_TWO event arrives; onRestart consumes it once and posts a
     * list refresh.
     */
    private Boolean aBoolean = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.isConstraintExit(true);

        // EventBus refuses a second registration of the same subscriber, so the check keeps
        // onCreate from throwing if this object is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
    }



    /**
     * 初始化FragmentAdapter中的内容
     */
    ArrayList<BaseFragment> fragments = new ArrayList<>(Arrays.asList(
            new TravelListAll(),
            new TravelListUnpay(),
            new TravelListProceed(),
            new TravelListUnevaludate()
    ));


    /**
     * Wires the four fragments into the pager in tab order 0 to 3. A limit of 3 offscreen pages
     * keeps all four fragments alive, so switching tabs does not recreate them.
     */
    private void initAdapterContent() {
        /**
         * 初始化指定fragment的内容
         */
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), fragments);
        /**
         * 设置ViewPager预加载的页面数
         */
        viewPager.setOffscreenPageLimit(3);
        /**
         * 设置ViewPager使用的Adapter
         */
        viewPager.setAdapter(mSectionsPagerAdapter);
        // The page listener is attached only after this call, so this selection never reaches
        // onPageSelected; initView styles tab 0 itself.
        viewPager.setCurrentItem(0);


        /**
         * 监听ViewPager的滑动，以便更改对应的头部
         */
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * 设置页头部的内容文字的更改
             * @param position
             */
            @Override
            public void onPageSelected(final int position) {
                // Both swipes and the tab clicks in onClick arrive here, so this is the one place
                // that keeps pagerPosition and the header style in step with the page.
                pagerPosition = position;
                reSetTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Example: a CHARTER_LIST_REFRESH_TWO event while another screen is on top sets the flag;
        // coming back posts CHARTER_LIST_REFRESH with 1 once, and a later restart posts nothing.
        if (aBoolean) {
            aBoolean = false;
            EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH,1));
        }

    }

    public void initView() {
        // The adapter must exist before tab 0 is styled by hand, since the first setCurrentItem(0)
        // runs before the page listener exists.
        initAdapterContent();
        reSetTabView(0);
    }

    protected void requestData() {
        // Called after login events; it reuses the last page so the user returns to the tab they
        // had, and with isClick true also moves the pager there.
        if (UserEntity.getUser().isLogin(this)) {
            contentLayout.setVisibility(View.VISIBLE);
            reSetTabView(pagerPosition, true);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 事件监听
     *
     * @param view
     */
    @OnClick({R.id.travel_tab1_layout, R.id.travel_tab2_layout, R.id.travel_tab3_layout, R.id.travel_tab4_layout
    })
    public void onClick(View view) {
        // Each header maps to a page index from 0 to 3; the page listener then restyles the
        // headers.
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
    }



    private void grantPhone() {
        // Code 9 must match the @PermissionGrant value below and the case in the permission proxy,
        // or the grant never reaches requestPhoneSuccess.
        MPermissions.requestPermissions(this, 9, Manifest.permission.CALL_PHONE);
    }


    @PermissionGrant(value = 9)
    public void requestPhoneSuccess() {
        // Checks the permission again before dialing, so the stored phone is used only once the
        // grant is in effect.
        if (checkPermission(this, Manifest.permission.CALL_PHONE)) {
            CommonUtils.sendPhone(activity, phone);
        }
    }

    @SuppressLint("NewApi")
    public static boolean checkPermission(Context context, String permission) {
        // From API 23 the context's own runtime check is used; earlier versions ask the package
        // manager whether this app's package holds the permission.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        PackageManager pm = context.getPackageManager();
        return pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }


    private void reSetTabView(int index) {
        reSetTabView(index, false);
    }

    /**
     * Highlights tab index with text size 21, black color and its underline, after
     * clearTravelCount has set all four to size 18, light gray and no underline; an index outside
     * 0 to 3 leaves every tab plain. Nothing changes while the user is logged out. With isClick
     * true the pager is also moved to index.
     */
    private void reSetTabView(int index, boolean isClick) {
        UserEntity user = UserEntity.getUser();
        if (!user.isLogin(this)) {
            return;
        }
        clearTravelCount();
        if (index == 0) {
            tab1TextView.setTextSize(21);
            tab1TextView.setTextColor(ContextCompat.getColor(this, R.color.basic_black));
            tab1LineView.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            tab2TextView.setTextSize(21);
            tab2TextView.setTextColor(ContextCompat.getColor(this, R.color.basic_black));
            tab2LineView.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            tab3TextView.setTextSize(21);
            tab3TextView.setTextColor(ContextCompat.getColor(this, R.color.basic_black));
            tab3LineView.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            tab4TextView.setTextSize(21);
            tab4TextView.setTextColor(ContextCompat.getColor(this, R.color.basic_black));
            tab4LineView.setVisibility(View.VISIBLE);
        }
        if (isClick) {
            viewPager.setCurrentItem(index);
        }

    }

    /**
     * 重置所有TextView颜色
     */
    public void clearTravelCount() {
        tab1TextView.setTextSize(18);
        tab1TextView.setTextColor(ContextCompat.getColor(activity, R.color.basic_gray_light));
        tab1LineView.setVisibility(View.GONE);

        tab2TextView.setTextSize(18);
        tab2TextView.setTextColor(ContextCompat.getColor(activity, R.color.basic_gray_light));
        tab2LineView.setVisibility(View.GONE);

        tab3TextView.setTextSize(18);
        tab3TextView.setTextColor(ContextCompat.getColor(activity, R.color.basic_gray_light));
        tab3LineView.setVisibility(View.GONE);

        tab4TextView.setTextSize(18);
        tab4TextView.setTextColor(ContextCompat.getColor(activity, R.color.basic_gray_light));
        tab4LineView.setVisibility(View.GONE);
    }

    /**
     * 处理事件
     *
     * @param action
     */
    @Override
    public void onEvent(final EventAction action) {
        super.onEvent(action);
        // Login and travel update both show the content and restyle the current tab through
        // requestData; logout hides the content and leaves all tabs plain.
        switch (action.getType()) {
            case CLICK_USER_LOGIN:
            case FGTRAVEL_UPDATE:
                contentLayout.setVisibility(View.VISIBLE);
                requestData();
                break;
            case CLICK_USER_LOOUT:
                contentLayout.setVisibility(View.GONE);
                clearTravelCount();
                break;
            case REFRESH_TRAVEL_DATA:
                // Jumps to the fourth page, then tells its list to refresh.
                viewPager.setCurrentItem(3);
                EventBus.getDefault().post(new EventAction(EventType.REFRESH_TRAVEL_DATA_UNEVALUDATE));
                break;
            case ORDER_DETAIL_CALL:
                // The event's data is stored as text, because it is needed only when the
                // permission result comes back, which may be after a system dialog.
                phone = action.data.toString();
                grantPhone();
                break;
            case CHARTER_LIST_REFRESH_TWO:
                // Only a flag is set here; the refresh itself is posted from onRestart.
                aBoolean = true;
                break;
        }



    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * 客服
     */
    @OnClick(R.id.kefu)
    public void onViewClick() {
        final PopupWindowphone popupWindowphone= new PopupWindowphone(activity);
        popupWindowphone.showAsDropDown();
    }

    /**
     * SectionsPagerAdapter
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Supplied only by the two-argument constructor; getItem and getCount read it directly.
         */
        private ArrayList<BaseFragment> fragments;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public SectionsPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Page i is the fragment at index i of the list built in the activity.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    /**
     * 设置跳转的对应的layoutId
     *
     * @return
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_travel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

}
