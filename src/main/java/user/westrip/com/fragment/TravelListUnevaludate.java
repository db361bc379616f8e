/*
 * Shows a paged list of the user's orders, requested with userOrderStatus 2, using the same flow
 * as TravelListProceed. initView sets up the RecyclerView, slimAdapter and the refresh and
 * load-more listeners, then fetches page 1. Refresh, autoRefresh and the handled events reset
 * listPager to 1, while load-more moves it forward. sendRequest's callbacks stop both indicators,
 * append or replace rows in itemDataList and give them to slimAdapter, or fall back to a one-row
 * no-data placeholder.
 */
package user.westrip.com.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import net.idik.lib.slimadapter.SlimAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import user.westrip.com.R;
import user.westrip.com.adapter.WrapContentLinearLayoutManager;
import user.westrip.com.adapter.XyjRecyclerSingleTypeAdpater;
import user.westrip.com.adapter.item.TravelListItem;
import user.westrip.com.data.bean.TravelListAllBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.newframe.adapter.OrderItemAdapter;
import user.westrip.com.newframe.bean.NoDataHintEntity;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.XyjConfig;

public class TravelListUnevaludate extends BaseFragment {

    @BindView(R.id.travel_recyclerview)
    RecyclerView mXRecyclerView;

    @BindView(R.id.travel_smartrefresh)
    SmartRefreshLayout smartFrefreshView;
    private boolean isShowFG;
    /**
     * Page number for the next load-more. It is reset to 1 by refresh and events, and moved back
     * by the callbacks when a later page fails.
     */
    private int listPager = 1;
    private boolean isNextPage = true;
    /**
     * Latest response with code 200. Its data.hasNextPage decides whether load-more asks for
     * another page.
     */
    private TravelListAllBean travelListAllBean;
    /**
     * Rows from all loaded pages. Only a successful page-1 reply clears it, and the placeholder is
     * shown without changing it.
     */
    private ArrayList<Object> itemDataList = new ArrayList<>();
    protected XyjRecyclerSingleTypeAdpater<TravelListAllBean.DataBean.ListBean> xyjRecyclerSingleTypeAdpater;
    private SlimAdapter slimAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        // The layout manager must be in place before slimAdapter attaches to this RecyclerView.
        mXRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        xyjRecyclerSingleTypeAdpater = new XyjRecyclerSingleTypeAdpater<>(getContext(), TravelListItem.class);
        slimAdapter = OrderItemAdapter.oncreat(getActivity());
        slimAdapter.attachTo(mXRecyclerView);
        smartFrefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Page 1 is passed directly; the reply clears itemDataList, so stale rows from
                // earlier pages are dropped.
                listPager = 1;
                isNextPage = false;
                sendRequest(1);
            }
        });
        smartFrefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Before any code-200 reply there is no hasNextPage to check, so the indicator is
                // simply stopped.
                if (travelListAllBean != null) {
                    if (travelListAllBean.data.hasNextPage) {
                        // The page number is increased first, e.g. from 1 to 2, and it is
                        // decreased again if page 2 fails.
                        listPager++;
                        sendRequest(listPager);
                    } else {
                        CommonUtils.showToast("已经到底部了");
                        smartFrefreshView.finishLoadMore();
                    }
                } else {
                    smartFrefreshView.finishLoadMore();
                }
            }
        });
        sendRequest(listPager);
        initEvent();
    }

    @Override
    public void autoRefresh() {
        // Null while the views are not bound, e.g. after the binding's unbind, so the call is
        // skipped then.
        if (smartFrefreshView != null) {
            smartFrefreshView.autoRefresh();
        }
    }

    @Subscribe
    public void onEvent(EventAction action) {
        // Every handled case reloads page 1 without the refresh animation.
        switch (action.getType()) {
            case CLICK_USER_LOGIN:
            case FGTRAVEL_UPDATE:
                listPager = 1;
                isNextPage = false;
                sendRequest(listPager);
                break;
            case CHARTER_LIST_REFRESH:
                listPager = 1;
                isNextPage = false;
                sendRequest(listPager);
                break;
        }
    }

    private void sendRequest(final int pageNum) {

        JSONObject jsonObject = new JSONObject();
        try {
            // Only this status value differs from TravelListProceed's request; each page holds 10
            // rows.
            jsonObject.put("userOrderStatus", 2);
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + "/native/v1.0/c/userOrder/list")
                .upJson(jsonObject)
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(getContext()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both indicators are stopped, whichever one is running.
                        smartFrefreshView.finishLoadMore();
                        smartFrefreshView.finishRefresh();
                        String result = response.body();
                        try {
                            JSONObject jsonObject1 = new JSONObject(result);
                            // A missing or non-numeric code throws JSONException and goes to the
                            // catch below.
                            int code = jsonObject1.getInt("code");
                            if (code == 200) {
                                travelListAllBean = JsonUtils.fromJson(result, TravelListAllBean.class);
                                // Page 1 starts the list over, and later pages add to it, e.g.
                                // page 3 makes 30 rows when every page is full.
                                if (pageNum == 1) {
                                    itemDataList.clear();
                                }
                                for (TravelListAllBean.DataBean.ListBean listBean : travelListAllBean.data.list) {
                                    // A car order is used when present; otherwise a native order
                                    // gets the outer orderId and is added; an entry with neither
                                    // is skipped.
                                    if (listBean.carOrder != null) {
                                        itemDataList.add(listBean.carOrder);
                                    } else {
                                        if (listBean.getNativeOrder() != null) {
                                            TravelListAllBean.DataBean.ListBean.NativeOrderBean nativeOrderBean = listBean.getNativeOrder();
                                            nativeOrderBean.setOrderId(listBean.orderId);
                                            itemDataList.add(nativeOrderBean);
                                        }
                                    }
                                }
                                slimAdapter.updateData(itemDataList).notifyDataSetChanged();
                            } else if (pageNum > 1 && pageNum == listPager) {
                                listPager--;
                            }
                            // After a non-200 reply the placeholder appears only if nothing has
                            // loaded, so existing rows remain.
                            if (itemDataList.isEmpty()) {
                                onShowNodataHint();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (pageNum > 1 && pageNum == listPager) {
                                listPager--;
                            }
                            CommonUtils.showToast("网络异常，请检查您的网络。");
                            // A parse failure always shows the placeholder, even over loaded rows,
                            // while itemDataList is kept.
                            onShowNodataHint();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The placeholder is shown only when no rows have loaded yet.
                        CommonUtils.showToast("网络异常，请检查您的网络。");
                        // Same rollback condition as in onSuccess.
                        if (pageNum > 1 && pageNum == listPager) {
                            listPager--;
                        }
                        smartFrefreshView.finishLoadMore();
                        smartFrefreshView.finishRefresh();
                        if (itemDataList.isEmpty()) {
                            onShowNodataHint();
                        }
                    }
                });
    }

    @Override
    protected Callback.Cancelable requestData() {
        return super.requestData();
    }

    /*无数据提示*/
    public void onShowNodataHint() {
        // Gives the adapter a separate one-item list with a NoDataHintEntity, leaving itemDataList
        // as it is for later appends.
        ArrayList<Object> objects = new ArrayList<>();
        NoDataHintEntity noDataHintEntity = new NoDataHintEntity();
        objects.add(noDataHintEntity);
        slimAdapter.updateData(objects).notifyDataSetChanged();
    }

    @Override
    public int getContentViewId() {
        // This layout must provide travel_recyclerview and travel_smartrefresh for the view
        // binding.
        return R.layout.fragment_travel_all_list;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isShowFG ends up true while the fragment is shown and false while it is hidden.
        if (hidden) {
            isShowFG = false;
        } else {
            isShowFG = true;
        }
    }
}
