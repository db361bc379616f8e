/*
 * Runs the "mine" tab: a header with the stored user's avatar and nickname, and a fixed menu of
 * four entries plus a spacer row. Taps on the name or a menu row go through UserEntity's
 * isLoginAndPickup, and a menu row opens its screen only when that check returns true. EventBus
 * messages drive the rest. A WeChat auth code is handed to WXUtlis. Login, logout and leaving
 * settings redraw the header, and leaving settings also refetches the profile with RequestGetUser.
 * A successful WeChat login or profile reply is stored through loginSucceed.
 */
package user.westrip.com.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import user.westrip.com.R;
import user.westrip.com.activity.AmendInfoActivity;
import user.westrip.com.activity.DiscontListActivity;
import user.westrip.com.activity.SettingActivity;
import user.westrip.com.adapter.MenuItemAdapter;
import user.westrip.com.data.bean.LvMenuItem;
import user.westrip.com.data.bean.UserBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequestGetUser;
import user.westrip.com.data.request.RequestWXLogin;
import user.westrip.com.utils.SkipActivityUtlis;
import user.westrip.com.utils.Tools;
import user.westrip.com.utils.WXUtlis;
import user.westrip.com.xyjframe.data.net.BaseRequest;

/**
 * 我的：头像昵称（未登录时去登录），个人资料、优惠券、SIM卡、设置；也完成微信登录
 */
public class FgUser extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.user_avatar)
    ImageView avatarView;
    @BindView(R.id.user_name)
    TextView nameView;
    @BindView(R.id.user_menu)
    ListView menuView;
    /**
     * Rows in adapter order; onItemClick's switch relies on positions 0 to 3 being profile,
     * coupons, SIM and settings, so reordering the adds below means changing the switch too.
     */
    private List<LvMenuItem> items = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initView() {
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return value is ignored; unlike a menu tap, nothing opens here afterwards
                // either way.
                UserEntity.getUser().isLoginAndPickup(getContext());
            }
        });
        items.add(menuItem(MenuItemAdapter.ItemType.DEFAULT, R.mipmap.icon_avatar_user, "个人资料"));
        items.add(menuItem(MenuItemAdapter.ItemType.DEFAULT, R.mipmap.ic_mine_unused_coupon_bg, "我的优惠券"));
        items.add(menuItem(MenuItemAdapter.ItemType.DEFAULT, R.mipmap.top_icon_see_simcity, "SIM卡"));
        items.add(menuItem(MenuItemAdapter.ItemType.SET, R.mipmap.log, "设置"));
        // Spacer at position 4, with no icon or name; onItemClick returns early for it, so it
        // never reaches the switch.
        items.add(menuItem(MenuItemAdapter.ItemType.SPACE, 0, null));
        menuView.setAdapter(new MenuItemAdapter(getContext(), items));
        menuView.setOnItemClickListener(this);
        // Draws the header once, now that ButterKnife has bound the views; later changes arrive
        // through onEvent.
        showUser();
    }

    private LvMenuItem menuItem(MenuItemAdapter.ItemType type, int icon, String name) {
        LvMenuItem item = new LvMenuItem();
        item.itemType = type;
        item.icon = icon;
        item.name = name;
        return item;
    }

    private void showUser() {
        if (UserEntity.getUser().isLogin(getContext())) {
            nameView.setText(UserEntity.getUser().getNickname(getContext()));
            Tools.showImage(avatarView, UserEntity.getUser().getAvatar(getContext()));
        } else {
            nameView.setText("登录/注册");
            avatarView.setImageResource(R.mipmap.icon_avatar_user);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The spacer is tested first, so tapping it never triggers the login check.
        if (items.get(position).itemType == MenuItemAdapter.ItemType.SPACE
                || !UserEntity.getUser().isLoginAndPickup(getContext())) {
            return;
        }
        switch (position) {
            case 0:
                startActivity(new Intent(getContext(), AmendInfoActivity.class));
                break;
            case 1:
                startActivity(new Intent(getContext(), DiscontListActivity.class));
                break;
            case 2:
                SkipActivityUtlis.pickupSIMCradActivity(getContext());
                break;
            case 3:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
        }
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // Event types not listed here are ignored.
        switch (action.getType()) {
            case WECHAT_LOGIN_CODE:
                // The payload must be the WeChat auth code as a String; other data would throw
                // ClassCastException on this cast.
                WXUtlis.getAccessToken(this, (String) action.getData());
                break;
            case CLICK_USER_LOGIN:
            case DISCONT_USER_LOGIN:
            case CLICK_USER_LOOUT:
                showUser();
                break;
            case SETTING_BACK:
                // the profile may have changed: read it back from the server
                showUser();
                // Only a logged-in user has a profile to fetch; meanwhile the header shows the
                // stored one.
                if (UserEntity.getUser().isLogin(getContext())) {
                    requestData(new RequestGetUser(getContext()));
                }
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Stores the WeChat user, then posts CLICK_USER_LOGIN for other screens; this fragment is
        // registered too, so onEvent redraws its own header.
        if (request instanceof RequestWXLogin) {
            UserBean userBean = (UserBean) request.getData();
            UserEntity.getUser().loginSucceed(getContext(), userBean);
            EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOGIN, userBean));
        } else if (request instanceof RequestGetUser) {
            // Replaces the stored user with the fresh profile, then redraws the header from it.
            UserEntity.getUser().loginSucceed(getContext(), (UserBean) request.getData());
            showUser();
        }
    }
}
