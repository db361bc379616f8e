/*
 * Shows a paged list of destination lines, fetched with OkGo as JSON pages of 50, with
 * pull-to-refresh and load-more. currentPage holds the next page to fetch. requestData disables
 * load-more while a request is in flight. The success callback advances the page and turns
 * load-more back on only when a non-empty page arrives. A tap on an item opens WebInfoActivity
 * with that item. A tap on the empty view resets paging and rebuilds the whole list.
 */
package user.westrip.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.activity.WebInfoActivity;
import user.westrip.com.adapter.WrapContentLinearLayoutManager;
import user.westrip.com.adapter.XyjRecyclerSingleTypeAdpater;
import user.westrip.com.adapter.XyjRecyclerTypeBaseAdpater;
import user.westrip.com.adapter.item.DestinationItem;
import user.westrip.com.data.bean.DestinationBean;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.request.RequesHomeDestination;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.widget.EmptyView;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

/**
 * 目的地
 */

public class FgDestination extends BaseFragment implements XyjRecyclerTypeBaseAdpater.OnItemClickListener {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.EmptyView)
    EmptyView emptyView;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Next page number to request. It starts at 1, is reset to 1 on refresh or rebuild, and is
     * incremented only after a non-empty page.
     */
    private int currentPage = 1;

    protected XyjRecyclerSingleTypeAdpater<DestinationBean.DataBean.ListBean> xyjRecyclerSingleTypeAdpater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        WrapContentLinearLayoutManager layoutmanager = new WrapContentLinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutmanager);
        xyjRecyclerSingleTypeAdpater = new XyjRecyclerSingleTypeAdpater<>(getContext(), DestinationItem.class);
        recyclerview.setAdapter(xyjRecyclerSingleTypeAdpater);

        // The adapter's own header and footer views are cleared, and the button footer is attached
        // to the XRecyclerView itself instead.
        xyjRecyclerSingleTypeAdpater.cleanAllFooterView(true);
        xyjRecyclerSingleTypeAdpater.cleanAllHeaderView(true);
        // Inflated with a null parent, so the footer's layout parameters are not taken from the
        // list.
        View viewbutton = LayoutInflater.from(getContext()).inflate(R.layout.item_home_button, null);
        recyclerview.setFootView(viewbutton);

        xyjRecyclerSingleTypeAdpater.setOnItemClickListener(this);

        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the shown items before requesting page 1, so the first page is
                // not appended twice.
                currentPage = 1;
                xyjRecyclerSingleTypeAdpater.clearData();
                requestData(currentPage);
            }

            @Override
            public void onLoadMore() {
                // the page counter advances in onSuccess
                requestData(currentPage);
            }
        });
        // The first page loads as soon as the view is set up.
        requestData(currentPage);
    }

    /**********************接口请求*****************************/

    private void requestData(int page) {
        // Load-more stays off until a response re-enables it, so a second scroll cannot start an
        // overlapping request for the same page.
        recyclerview.setLoadingMoreEnabled(false);
        HashMap<String, Object> hashMap = new HashMap<>();
        // For page 2 the URL ends in "listline?pageSize=50&page=2". The JSON body is always
        // {"lineId": 0}.
        OkGo.<String>post(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + "/ocenter/v1.0/c/order/listline?pageSize=50&page=" + page)
                .upJson("{\"lineId\": 0}")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseText = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            // Only code 200 is handled. Any other code skips re-enabling, so
                            // load-more stays off until a refresh.
                            if (jsonObject.getInt("code") == 200) {
                                DestinationBean destinationBean = new Gson().fromJson(responseText, DestinationBean.class);
                                DestinationBean.DataBean data = destinationBean.getData();
                                if (data != null && data.getList() != null && data.getList().size() > 0) {
                                    // The page is appended to what is shown, then the counter
                                    // moves on, for example from 2 to 3.
                                    xyjRecyclerSingleTypeAdpater.addData(data.getList(), true);
                                    currentPage++;
                                }
                                // The empty view is attached only when no items have been loaded
                                // at all.
                                if (xyjRecyclerSingleTypeAdpater.getDatas() != null && xyjRecyclerSingleTypeAdpater.getDatas().size() == 0) {
                                    recyclerview.setEmptyView(emptyView);
                                }
                                // A non-empty page turns load-more back on, even if it held fewer
                                // than 50 items. An empty or missing list ends paging.
                                if (data != null && data.getList() != null && data.getList().size() != 0) {
                                    recyclerview.setLoadingMoreEnabled(true);
                                } else {
                                    recyclerview.setLoadingMoreEnabled(false);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Only a body that is not valid JSON, or one lacking an int code,
                            // lands here; paging then stays off.
                            CommonUtils.showToast("网络异常，请检查您的网络。");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network or HTTP failure also leaves load-more off, so the user must
                        // refresh to retry.
                        CommonUtils.showToast("网络异常，请检查您的网络。");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the refresh and load-more
                        // indicators always stop.
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                });
    }

    private void sendRequestData() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_destination;
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesHomeDestination) {
            ArrayList homeDestinationBeans = (ArrayList) request.getData();
            xyjRecyclerSingleTypeAdpater.addData(homeDestinationBeans);
        }
    }


    @Override
    public void onItemClick(View view, int position, Object data) {
        Intent intent = new Intent(getContext(), WebInfoActivity.class);
        Bundle bundle = new Bundle();
        // The item is cast to the adapter's element type, so every adapter item must be that bean.
        bundle.putSerializable("data", (DestinationBean.DataBean.ListBean) data);
        intent.putExtras(bundle);
        getContext().startActivity(intent);

    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        // Only error state -3 shows the empty view; other errors are left to the base class.
        if (error.state == -3) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.EmptyView)
    public void onViewClicked() {
        emptyView.setVisibility(View.GONE);
        // Rebuilds the layout manager, adapter and footer, then requests currentPage. The page is
        // reset to 1 first, to match the new empty adapter.
        currentPage = 1;
        initView();
    }
}
