package user.westrip.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import user.westrip.com.activity.BaseActivity;
import user.westrip.com.adapter.TabFragmentPagerAdapter;
import user.westrip.com.data.bean.AppUpdata;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.IMToKenBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.bean.UserMessageRedItem;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesAppUpData;
import user.westrip.com.data.request.RequesIMToken;
import user.westrip.com.data.request.RequesMeassageIMItemRed;
import user.westrip.com.data.request.RequesDiscontPopup;
import user.westrip.com.fragment.FgNimChat;
import user.westrip.com.fragment.FgOrder;
import user.westrip.com.fragment.FgUser;
import user.westrip.com.newframe.moudules.AppContants;
import user.westrip.com.newframe.moudules.destination.DestinationFragment;
import user.westrip.com.newframe.moudules.home.Home2Fragment;
import user.westrip.com.utils.IMObservableUtils;
import user.westrip.com.widget.NoScrollViewPager;
import user.westrip.com.widget.PopupWindowMainDiscont;
import user.westrip.com.widget.UpDataAppDialog;
import user.westrip.com.xyjframe.data.net.BaseRequest;

/**
 * 主页：首页、目的地、消息、行程、我的 五个标签，以及版本更新浮层
 */
public class MainActivity extends BaseActivity {

    /**
     * 微信授权是登录发起的（而不是分享）
     */
    public static boolean isWXLogin = false;

    @BindView(R.id.container)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tab_text_1)
    TextView tabText1;
    @BindView(R.id.tab_text_2)
    TextView tabText2;
    @BindView(R.id.tab_text_3)
    TextView tabText3;
    @BindView(R.id.tab_text_4)
    TextView tabText4;
    @BindView(R.id.tab_text_5)
    TextView tab_text_5;
    @BindView(R.id.bottom_point_2)
    TextView pointRedTextView;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.order_end_layout)
    public RelativeLayout orderEndLayout;
    @BindView(R.id.button_ok_bottom)
    TextView buttonOkBottom;
    @BindView(R.id.order_end_layout2)
    public LinearLayout orderEndLayout2;
    @BindView(R.id.windView)
    public RelativeLayout windView;
    @BindView(R.id.progressBarHorizontal)
    public ProgressBar progressBarHorizontal;
    @BindView(R.id.person_info_nick_content)
    public TextView personContent;
    @BindView(R.id.button_clear)
    public ImageView imageViewClearUpdata;

    private TextView[] tabs;
    private UpDataAppDialog upDataAppDialog;
    private PopupWindowMainDiscont discontPopup;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = new TextView[]{tabText1, tabText2, tabText3, tabText4, tab_text_5};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Home2Fragment());
        fragments.add(new DestinationFragment());
        fragments.add(new FgNimChat());
        fragments.add(new FgOrder());
        fragments.add(new FgUser());
        mViewPager.setScrollble(false);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        pickupTab(0);

        upDataAppDialog = new UpDataAppDialog(this);
        requestData(new RequesAppUpData(this), false);
        if (UserEntity.getUser().isLogin(this)) {
            requestUserMessages();
        }
    }

    /**
     * 登录用户：取 IM token（成功后连接 IM）和未读通知数
     */
    private void requestUserMessages() {
        requestData(new RequesIMToken(this), false);
        requestData(new RequesMeassageIMItemRed(this), false);
    }

    /**
     * 切换到第 index 个标签
     */
    public void pickupTab(int index) {
        mViewPager.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    public void gotoHomeDestination() {
        pickupTab(1);
    }

    public void gotoHomeMainView() {
        pickupTab(0);
    }

    public void onClick(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                pickupTab(i);
            }
        }
    }

    public void onViewClicked(View view) {
        upDataAppDialog.onViewClicked(view);
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            case SET_MAIN_PAGE_INDEX:
                pickupTab((Integer) action.getData());
                break;
            case CLICK_USER_LOGIN:
            case DISCONT_USER_LOGIN:
                requestUserMessages();
                break;
            case CLICK_USER_LOOUT:
                pointRedTextView.setVisibility(View.GONE);
                IMObservableUtils.instantiation(this).exitConnect();
                break;
            case IM_RECEIVE_MESSAGE:
                pointRedTextView.setVisibility(mViewPager.getCurrentItem() == 2 ? View.GONE : View.VISIBLE);
                break;
            case IM_USEE_LOOk:
                pointRedTextView.setVisibility(View.GONE);
                break;
            case CITY_AREA_CODE:
                // 新人优惠券浮层选的区号
                if (discontPopup != null) {
                    discontPopup.setCoed(((AreaCodeBase) action.getData()).areaCode);
                }
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesAppUpData) {
            upDataAppDialog.show((AppUpdata) request.getData());
        } else if (request instanceof RequesIMToken) {
            IMToKenBean imToken = (IMToKenBean) request.getData();
            UserEntity.getUser().setImToken(this, imToken.getToken());
            UserEntity.getUser().setIMUserID(this, imToken.getUserChannelId());
            IMObservableUtils.instantiation(this).connect();
        } else if (request instanceof RequesMeassageIMItemRed) {
            if (((UserMessageRedItem) request.getData()).getNewRecordAmount() != 0 && mViewPager.getCurrentItem() != 2) {
                pointRedTextView.setVisibility(View.VISIBLE);
            }
        } else if (request instanceof RequesDiscontPopup) {
            // the update overlay was closed: the new-user coupons, when the server has any
            List<?> coupons = (List<?>) request.getData();
            if (coupons != null && !coupons.isEmpty()) {
                discontPopup = new PopupWindowMainDiscont(this);
                discontPopup.showAsDropDown();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppContants.GOTO_HOME_DESTINATION_REQUESTCODE && resultCode == RESULT_OK) {
            gotoHomeDestination();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 强制更新时不能退出更新浮层
        if (keyCode == KeyEvent.KEYCODE_BACK && !upDataAppDialog.isShowUpdataAppDialog()
                && imageViewClearUpdata.getVisibility() == View.GONE) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
