/*
 * Shows a list of flights loaded from a request that the starting Intent describes. It shows a
 * loading dialog and issues a GET. On success it parses the JSON into `AirLineArrBean` and fills
 * the adapter. When the list is null or empty, it writes the response's `desc` text into the empty
 * view instead. Tapping a row posts that `FlightBean` on the default EventBus and closes the
 * screen.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.adapter.AirlineListAdapter;
import user.westrip.com.data.bean.AirLineArrBean;
import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.data.net.ConstantStr;
import user.westrip.com.utils.DialogUtil;

/**
 * 通过航班号获取航班号推荐列表
 */

public class AirlineListActivity extends BaseActivity {

    @BindView(R.id.rv_airline)
    RecyclerView rvAirline;

    private AirlineListAdapter airlineListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {

        rvAirline.setLayoutManager(new LinearLayoutManager(this));
        airlineListAdapter = new AirlineListAdapter(R.layout.item_airline_list);
        // Inflates the empty view with `rvAirline` as parent only to get layout params, without
        // attaching it. The adapter displays this view whenever it has no data.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, rvAirline, false);
        airlineListAdapter.setEmptyView(emptyView);

        rvAirline.setAdapter(airlineListAdapter);

        airlineListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FlightBean flightBean = (FlightBean) adapter.getData().get(position);
                // Any EventBus subscriber for `FlightBean` receives the exact item from the
                // adapter's list, then this screen finishes.
                EventBus.getDefault().post(flightBean);
                finish();
            }
        });
    }


    private void initData() {

        // 展示进度对话框
        DialogUtil.getInstance(this).showLoadingDialog();

        // The Intent must carry the full request URL under `TRANS_KEY` and a serialized
        // `HttpParams` under `TRANS_STR`. The URL goes straight to `OkGo.get`.
        String transKey = getIntent().getStringExtra(ConstantStr.TRANS_KEY);
        HttpParams httpParams = (HttpParams) getIntent().getSerializableExtra(ConstantStr.TRANS_STR);

        GetRequest getRequest = OkGo.get(transKey);
        getRequest.params(httpParams);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                AirLineArrBean airLineArrBean = new Gson().fromJson(body, AirLineArrBean.class);
                List<FlightBean> data = airLineArrBean.getData();
                // Both a null list and a zero-length list fall through to the else branch, which
                // shows the server's description text rather than rows.
                if (data != null && data.size() > 0) {
                    airlineListAdapter.setNewData(data);
                } else {
                    // This depends on `common_empty_view` containing a TextView with id
                    // `tv_empty_text`.
                    TextView emptyText = (TextView) airlineListAdapter.getEmptyView().findViewById(R.id.tv_empty_text);
                    emptyText.setText(airLineArrBean.getDesc());
                }
            }

            // OkGo calls `onFinish` after both success and error, so the loading dialog is
            // dismissed either way.
            @Override
            public void onFinish() {
                super.onFinish();
                // 隐藏进度对话框
                DialogUtil.getInstance(AirlineListActivity.this).dismissDialog();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_airline;
    }

    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }
}
