/*
 * Shows two tabs whose fragments both need the full city list. On creation the screen starts a
 * city-list request, and it builds its tabs only when that request succeeds. Both fragments get
 * the same result, and the tab layout receives matching titles and fragments, so picking a tab
 * swaps what the container shows. The header button closes the screen.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.entry.TabEntry;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.data.bean.CityListAllBase;
import user.westrip.com.data.request.RequesCityListAll;
import user.westrip.com.fragment.FgPickupNew2;
import user.westrip.com.fragment.FgSendNew;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class PickUpSendActivity extends BaseActivity {


    @BindView(R.id.header_left_btn)
    ImageView headerLeftBtn;
    @BindView(R.id.tab_order_type)
    CommonTabLayout tabOrderType;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Stays null until the city-list request succeeds, and both fragments then receive this same
     * object.
     */
    private CityListAllBase cityListAllBase;
    private ArrayList<CustomTabEntity> mTabEntities;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }


    private void initView() {
        getDateFromNet();
    }


    @OnClick({R.id.header_left_btn,R.id.fragment_container})
    public void onViewClicked(View view) {
        // Only the header button has a case, so clicks on the fragment container reach this method
        // but do nothing.
        switch (view.getId()) {
            case R.id.header_left_btn:
                finish();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pickup_send;
    }

    protected void getDateFromNet() {
        requestData(new RequesCityListAll(this));

    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);

        // Results from any other request type that reach this callback are ignored, and only the
        // city-list result builds the tabs.
        if (request instanceof RequesCityListAll) {
            cityListAllBase = (CityListAllBase) request.getData();
            fragments = new ArrayList<>();
            fragments.add(FgPickupNew2.newInstance(cityListAllBase));
            fragments.add(FgSendNew.newInstance(cityListAllBase));

            mTabEntities = new ArrayList<>();
            mTabEntities.add(new TabEntry("接机"));
            mTabEntities.add(new TabEntry("送机"));

            // Titles and fragments are matched by index: tab 0 shows the first fragment and tab 1
            // shows the second, inside the container.
            tabOrderType.setTabData(mTabEntities, this, R.id.fragment_container, fragments);
        }

    }
}
