/*
 * Shows the items returned by a RequesSimFlowList request in a two-column grid and opens
 * SimFlowActivity for the tapped item. onCreate sends the request; when it succeeds,
 * onDataRequestSucceed stores the returned list and initList builds the adapter over that same
 * list, so grid positions index it directly. The header back button and an ORDER_DAY_SUCCEED event
 * both close the screen, and three header links open fixed pages in WebActivity.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.adapter.item.SimListAdapter;
import user.westrip.com.data.bean.SimFlowListBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesSimFlowList;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class SimGityListAcivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * 数据
     */
    private ArrayList<SimFlowListBean> simGityListAcivities;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sim_citylist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // The grid stays empty until this request succeeds, because initList is only reached from
        // onDataRequestSucceed.
        requestData(new RequesSimFlowList(activity));
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.header_left_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_btn:
                this.finish();
                break;
        }
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            // Receiving ORDER_DAY_SUCCEED closes this screen as well; other event types reach only
            // the superclass handler.
            case ORDER_DAY_SUCCEED:
                finish();
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if(request instanceof RequesSimFlowList) {
            // The cast assumes the request's payload is this list type; the field then backs both
            // the adapter and the click handler below.
            simGityListAcivities = (ArrayList<SimFlowListBean>) request.getData();
            initList();
        }
    }

    /**
     * 列表
     */
    private void initList() {
        // Span count 2 gives two items per row: seven items fill four rows, and the last row holds
        // a single item.
        GridLayoutManager l = new GridLayoutManager(this,2);
        recyclerview.setLayoutManager(l);
        SimListAdapter simListAdapter = new SimListAdapter(activity,simGityListAcivities,new SimListAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                SimFlowListBean simFlowListBean = simGityListAcivities.get(position);
                Intent intent=new Intent(activity,SimFlowActivity.class);
                Bundle bundle=new Bundle();
                // The bean goes in as a Serializable under the key "data", so SimFlowActivity must
                // read it with that same key.
                bundle.putSerializable("data",simFlowListBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(simListAdapter);
    }


    /**
     * 摄关说明 + WEB
     */
    @OnClick({R.id.webview_city,R.id.webview_explain, R.id.webview_problem})
    public void onViewClickedWeb(View view) {
        switch (view.getId()) {
            case R.id.webview_city:
                // Each of the three ids maps to its own fixed page; any other id falls through the
                // switch and nothing happens.
                WebActivity.starteWebActicity(activity,"https://html.app-host.example/capp/country.html");
            break;
            case R.id.webview_explain: //摄关说明
                WebActivity.starteWebActicity(activity,"https://html.app-host.example/capp/sim_explain.html");
            break;
            case R.id.webview_problem: //常见问题
                WebActivity.starteWebActicity(activity,"https://html.app-host.example/capp/sim_problem.html");
                break;
        }
    }
}
