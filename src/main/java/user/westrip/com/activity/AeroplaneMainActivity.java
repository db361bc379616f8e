/*
 * Screen that hosts two fragments in one container, switched by a two-label action bar. `initView`
 * adds both fragments once, showing the first and hiding the second. `onBarClick` then only
 * toggles visibility, so neither fragment is recreated when switching. The screen closes itself
 * when an `ORDER_DETAIL_PAY` event arrives.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import user.westrip.com.R;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.fragment.FgPickup;
import user.westrip.com.fragment.FgSend;
import user.westrip.com.widget.ActionBarView;

public class AeroplaneMainActivity extends BaseActivity implements ActionBarView.actionBarClick {

    @BindView(R.id.fragment)
    FrameLayout    fragment;
    @BindView(R.id.actionbar)
    ActionBarView  actionbar;
    @BindView(R.id.view_bottom)
    View viewBottom;

    @Override
    public int getContentViewId() {
        return R.layout.activity_aeroplane_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        initDefaultTitleBar();
        initView();
    }

    private void initView() {
        viewBottom.setVisibility(View.GONE);
        actionbar.setData("接机", "送机");
        actionbar.setOnclick(this);
        // The order of `addFragment` calls sets list indices: `FgPickup` is 0 and `FgSend` is 1.
        // These indices match the action bar positions used in `onBarClick`.
        addFragment(new FgPickup());
        addFragment(new FgSend());
        // Both fragments go into the same `R.id.fragment` container in one transaction. The second
        // is hidden at once, so only the first is visible at start.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, (Fragment) getFragmentList().get(0));
        transaction.add(R.id.fragment, (Fragment) getFragmentList().get(1));
        transaction.show((Fragment) getFragmentList().get(0));
        transaction.hide((Fragment) getFragmentList().get(1));
        transaction.commit();
    }

    @Override public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            case ORDER_DETAIL_PAY://支付完成后
                finish();
                break;
        }
    }

    @Override
    public void onBarClick(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any position other than 0 selects index 1. For example, position 1 shows `FgSend` and
        // hides `FgPickup`, while position 0 does the reverse.
        transaction.show((Fragment) getFragmentList().get(position == 0 ? 0 : 1));
        transaction.hide((Fragment) getFragmentList().get(position == 0 ? 1 : 0));
        transaction.commit();
    }
}
