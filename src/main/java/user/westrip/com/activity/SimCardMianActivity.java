/*
 * Runs the SIM card screen. On creation it sends two requests at once, one for the card's status
 * and one for the list of data plans, and onDataRequestSucceed routes each result by request type:
 * the status goes to initView and the list goes to initList. The status code in
 * simInfoListBean.availableStatus then decides what a title tap shows and what the okPopup
 * callback opens. This activity is the callback for every popup it builds, and clearPopup and
 * okPopup act on whichever popup was built last. isActivePopup marks the popup shown automatically
 * on load, so that dismissing that popup sends a cancel request.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;
import com.donkingliang.headerviewadapter.layoutmanager.HeaderViewGridLayoutManager;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.adapter.item.SimListAdapter;
import user.westrip.com.data.bean.SimFlowListBean;
import user.westrip.com.data.bean.SimInfoListBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesSimCancelGet;
import user.westrip.com.data.request.RequesSimFlowList;
import user.westrip.com.data.request.RequesSimGetSimInfo;
import user.westrip.com.widget.MuchPopopWindow;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class SimCardMianActivity extends BaseActivity implements MuchPopopWindow.intfaceClickOrderClear, View.OnClickListener {


    Boolean flag = false;
    @BindView(R.id.show_layout_text)
    TextView textView;
    @BindView(R.id.show_get_layout2)
    RelativeLayout showGetLayout2;
    /**
     * Null until the status request succeeds; onViewClick ignores title taps until then.
     */
    SimInfoListBean simInfoListBean;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Plan items from RequesSimFlowList, handed straight to SimListAdapter in initList.
     */
    private ArrayList<SimFlowListBean> simGityListAcivities;

    /**
     * True only between the automatic status-400 popup in initView and the first clearPopup, or
     * okPopup for status 400, that follows it; it keeps the cancel request to one per auto-shown
     * popup.
     */
    Boolean isActivePopup = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sim_mian;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // The two requests can finish in either order; each result is handled independently below.
        requestData(new RequesSimGetSimInfo(activity));
        requestData(new RequesSimFlowList(activity));


    }


    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesSimGetSimInfo) {
            // The cast relies on the request type checked just above; initView then reacts to the
            // fresh status.
            simInfoListBean = (SimInfoListBean) request.getData();
            initView();
        } else if (request instanceof RequesSimFlowList) {
            simGityListAcivities = (ArrayList<SimFlowListBean>) request.getData();
            initList();
        }


    }

    /**
     * Holds only the most recently built popup; every new show replaces it, and both popup
     * callbacks dismiss through it.
     */
    MuchPopopWindow muchPopopWindow = null;

    private void initView() {
        // On load only status 400 does anything: it shows the same type-5 popup as a title tap for
        // 400 or 500 and flags it with isActivePopup. For 100, 200, 300 and any other code nothing
        // appears until the title is tapped.
        switch (simInfoListBean.availableStatus) {
            case 100:

                break;
            case 200:

                break;
            case 300:
                break;
            case 400:
                muchPopopWindow = new MuchPopopWindow(activity, "", getResources().getString(R.string.simpopup), "暂不需要", "立即领取", 5, this);
                muchPopopWindow.showAsDropDown();
                isActivePopup = true;
                break;
        }


    }

    /***
     * 填充列表事件
     */
    private void initList() {
        // Every plan item tap opens SimBindingActivity, whatever the position.
        SimListAdapter listAdapter = new SimListAdapter(activity, simGityListAcivities,
                new SimListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        startActivity(new Intent(activity, SimBindingActivity.class));
                    }
                });

        // The header is inflated without a parent, and its two buttons are routed to onClick of
        // this activity.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.item_sim_header, null, false);
        $(R.id.bind_view, headerView).setOnClickListener(this);
        $(R.id.info_view, headerView).setOnClickListener(this);
        // The header adapter wraps the plan adapter and puts the header view ahead of the items.
        HeaderViewAdapter headerAdapter = new HeaderViewAdapter(listAdapter);
        headerAdapter.addHeaderView(headerView);

        // The layout manager gets the span count 2 and the header adapter, so plan items sit two
        // to a row below the header.
        HeaderViewGridLayoutManager headerViewGridLayoutManager = new HeaderViewGridLayoutManager(this, 2, headerAdapter);
        recyclerview.setLayoutManager(headerViewGridLayoutManager);


        // 设置GridView适配器
        recyclerview.setAdapter(headerAdapter);


    }


    @OnClick({R.id.header_left_btn, R.id.header_title_center})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.header_left_btn:
                finish();
                break;
            case R.id.header_title_center:
                // Status not loaded yet, so the tap is ignored.
                if (simInfoListBean == null) {
                    break;
                }
                // Codes 100, 300, 400 and 500 build a new popup that okPopup later acts on. Codes
                // 200, 601 and 401 instead fill the inline notice text and show showGetLayout2,
                // which onViewClicked hides again. Other codes do nothing.
                switch (simInfoListBean.availableStatus) {
                    case 100:
                        muchPopopWindow = new MuchPopopWindow(activity, "", getResources().getString(R.string.card_six), "我知道了", "查看开通地区", 5, this);
                        muchPopopWindow.showAsDropDown();
                        break;
                    case 200:
                        textView.setText(getResources().getString(R.string.card_seven));
                        showGetLayout2.setVisibility(View.VISIBLE);
                        break;
                    case 300:
                        // Status 300 uses its own message and popup type 4 instead of 5.
                        muchPopopWindow = new MuchPopopWindow(activity, "", getResources().getString(R.string.simpopup_time), "暂不需要", "立即领取", 4, this);
                        muchPopopWindow.showAsDropDown();
                        break;
                    case 400:
                        // 400 与 500 显示同一弹窗
                    case 500:
                        // Popups built here leave isActivePopup alone, so dismissing them sends no
                        // cancel request.
                        muchPopopWindow = new MuchPopopWindow(activity, "", getResources().getString(R.string.simpopup), "暂不需要", "立即领取", 5, this);
                        muchPopopWindow.showAsDropDown();
                        break;
                    case 601:
                        textView.setText(getResources().getString(R.string.card_niti));
                        showGetLayout2.setVisibility(View.VISIBLE);
                        break;
                    case 401:
                        textView.setText(getResources().getString(R.string.card_thige));
                        showGetLayout2.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.button_ok_bottom, R.id.show_get_layout2})
    public void onViewClicked(View view) {
        // Tapping either the notice itself or the bottom button only hides the notice.
        switch (view.getId()) {
            case R.id.show_get_layout2:
                showGetLayout2.setVisibility(View.GONE);
                break;
            case R.id.button_ok_bottom:
                showGetLayout2.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.webview_city, R.id.webview_problem, R.id.webview_explain})
    public void onViewClickedWeb(View view) {
        // Each link opens a fixed page in WebActivity; the city page is the same one okPopup opens
        // for status 100.
        switch (view.getId()) {
            case R.id.webview_explain:
                WebActivity.starteWebActicity(activity, "https://html.travel.example/capp/sim_explain.html");
                break;
            case R.id.webview_problem:
                WebActivity.starteWebActicity(activity, "https://html.travel.example/capp/sim_problem.html");
                break;
            case R.id.webview_city:
                //  打开对应的城市列表
                WebActivity.starteWebActicity(activity, "https://html.travel.example/capp/country.html");
                break;

        }
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            // A SIMCRED_MIANCANCEL event closes this screen.
            case SIMCRED_MIANCANCEL:
                finish();
                break;
        }
    }


    @Override
    public void clearPopup() {
        //执行按钮事件
        muchPopopWindow.getPopopWindow().dismiss();
        // Only the popup shown automatically on load triggers the cancel request, and the flag is
        // cleared first so that request goes out once.
        if (isActivePopup) {
            isActivePopup = false;
            requestData(new RequesSimCancelGet(activity));
        }

    }

    /**
     * Reads the status at tap time, not the status the popup was built with. 100 opens the region
     * page and dismisses. 200 does nothing. 300, 400 and 500 open SimGetCardActivity and dismiss.
     */
    @Override
    public void okPopup() {
        //执行按钮事件
        switch (simInfoListBean.availableStatus) {
            case 100:
                WebActivity.starteWebActicity(activity, "https://html.travel.example/capp/country.html");
                muchPopopWindow.getPopopWindow().dismiss();
                break;
            case 200:
                break;
            case 300:
                startActivity(new Intent(activity, SimGetCardActivity.class));
                muchPopopWindow.getPopopWindow().dismiss();
                break;
            case 400:
                // Clearing the flag means clearPopup sends no cancel request for a popup the user
                // accepted.
                isActivePopup = false;
                startActivity(new Intent(activity, SimGetCardActivity.class));
                muchPopopWindow.getPopopWindow().dismiss();
                break;
            case 500:
                startActivity(new Intent(activity, SimGetCardActivity.class));
                muchPopopWindow.getPopopWindow().dismiss();
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // The header's bind button matches a plan item tap, and its info button opens the same
        // explain page as the webview_explain link.
        switch (view.getId()) {
            case R.id.bind_view:
                startActivity(new Intent(activity, SimBindingActivity.class));
                break;
            case R.id.info_view:
                WebActivity.starteWebActicity(activity, "https://html.travel.example/capp/sim_explain.html");
                break;
        }
    }
}
