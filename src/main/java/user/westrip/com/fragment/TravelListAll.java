/*
 * Lists the user's orders in pages of ten, with pull-to-refresh and load-more. initView attaches
 * the list adapter, installs the refresh listeners and requests page 1. sendRequest posts the page
 * number with the user token, flattens each returned entry into itemDataList and pushes that list
 * to the adapter. listPager is the shared page counter: refresh and the subscribed events reset it
 * to 1, load-more increments it, and failed pages roll it back.
 */
package user.westrip.com.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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
import user.westrip.com.xyjframe.util.MLog;

public class TravelListAll extends BaseFragment {
    @BindView(R.id.travel_recyclerview)
    RecyclerView mXRecyclerView;
    @BindView(R.id.travel_smartrefresh)
    SmartRefreshLayout smartFrefreshView;
    private SlimAdapter slimAdapter;
    /**
     * Last response with code 200; load-more reads its hasNextPage, so paging follows the latest
     * successful page.
     */
    private TravelListAllBean travelListAllBean;
    protected XyjRecyclerSingleTypeAdpater<TravelListAllBean.DataBean.ListBean> xyjRecyclerSingleTypeAdpater;
    /**
     * Page most recently requested by a refresh or load-more; starts at 1 for the first request in
     * initView.
     */
    private int listPager = 1;
    private boolean isNextPage = true;
    /**
     * Accumulated rows across pages; each row is a car order or a native order, and page 1 clears
     * it.
     */
    private ArrayList<Object> itemDataList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_travel_all_list;
    }


    @Override
    protected void initView() {
        super.initView();
        mXRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        xyjRecyclerSingleTypeAdpater = new XyjRecyclerSingleTypeAdpater<>(getContext(), TravelListItem.class);

        // The displayed list comes from this SlimAdapter attached to the RecyclerView, not from
        // the single-type adapter created above.
        slimAdapter = OrderItemAdapter.oncreat(getActivity());
        slimAdapter.attachTo(mXRecyclerView);
        smartFrefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                listPager = 1;
                isNextPage = false;
                sendRequest(listPager);
            }
        });
        smartFrefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Before any successful response there is no bean to ask, so the load-more spinner
                // is simply stopped.
                if (travelListAllBean != null) {
                    if (travelListAllBean.data.hasNextPage) {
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

    /**
     * Guards against calls before the refresh layout is bound.
     */
    @Override
    public void autoRefresh() {
        if (smartFrefreshView != null) {
            smartFrefreshView.autoRefresh();
        }
    }

    @Subscribe
    public void onEvent(EventAction eventAction) {
        switch (eventAction.getType()) {
            case CHARTER_LIST_REFRESH:
                isNextPage = false;
                listPager = 1;
                sendRequest(listPager);
                break;
            case CLICK_USER_LOGIN:
            case FGTRAVEL_UPDATE:
                listPager = 1;
                isNextPage = false;
                sendRequest(listPager);
                break;
        }
    }

    /**
     * 按页码请求订单列表
     *
     * @param pageNum 页码，1 时清空已有数据
     */
    private void sendRequest(final int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Body sent for every page: status filter 3, page size 10, and the requested page
            // number.
            jsonObject.put("userOrderStatus", 3);
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MLog.e("申请数据");
        OkGo.<String>post(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + "/native/v1.0/c/userOrder/list")
                .upJson(jsonObject)
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(getContext()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both spinners are stopped before parsing, so a parse failure below
                        // cannot leave them running.
                        smartFrefreshView.finishLoadMore();
                        smartFrefreshView.finishRefresh();
                        String res = response.body();
                        MLog.e("订单信息" + res);

                        // 日志过长时分段输出
                        String json = response.body();
                        // Logs the body in 3000-character slices; a 7000-character body prints
                        // characters 0-3000, 3000-6000 and 6000-7000.
                        if (json.length() > 3000) {
                            for (int i = 0; i < json.length(); ) {
                                int charLen = 3000;
                                if (charLen + i < json.length()) {
                                    MLog.e(json.substring(i, charLen + i));
                                } else {
                                    MLog.e(json.substring(i, json.length()));
                                }
                                i = i + charLen;
                            }
                        } else {
                            MLog.e(json);
                        }
                        MLog.e("订单完成");
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(res);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                travelListAllBean = JsonUtils.fromJson(res, TravelListAllBean.class);
                                if (pageNum == 1) {
                                    itemDataList.clear();
                                }
                                // Each entry contributes its carOrder when present, otherwise its
                                // nativeOrder after copying the entry's orderId into it; an entry
                                // with neither is dropped.
                                for (TravelListAllBean.DataBean.ListBean listBean : travelListAllBean.data.list) {
                                    if (listBean.carOrder != null) {
                                        itemDataList.add(listBean.carOrder);
                                    } else {
                                        if (listBean.getNativeOrder() != null) {
                                            listBean.getNativeOrder().setOrderId(listBean.orderId);
                                            itemDataList.add(listBean.getNativeOrder());
                                        }
                                    }
                                }
                                slimAdapter.updateData(itemDataList).notifyDataSetChanged();
                            } else if (pageNum > 1 && listPager == pageNum) {
                                listPager--;
                            }

                            // An empty accumulated list replaces the adapter data with the no-data
                            // hint.
                            if (itemDataList.isEmpty()) {
                                onShowNodataHint();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // On an unparseable body the page counter is rolled back the same way,
                            // and the no-data hint is shown in place of the list.
                            if (pageNum > 1 && listPager == pageNum) {
                                listPager--;
                            }
                            CommonUtils.showToast("网络异常，请检查您的网络。");
                            onShowNodataHint();
                        }
                    }

                    // Network or HTTP failure: same rollback as above, and the hint only when
                    // nothing has been loaded; the spinners are stopped last.
                    @Override
                    public void onError(Response<String> response) {
                        MLog.e("订单错误：" + response.body());
                        CommonUtils.showToast("网络异常，请检查您的网络。");
                        if (pageNum > 1 && listPager == pageNum) {
                            listPager--;
                        }
                        if (itemDataList.isEmpty()) {
                            onShowNodataHint();
                        }
                        smartFrefreshView.finishLoadMore();
                        smartFrefreshView.finishRefresh();
                    }
                });
    }


    @Override
    protected Callback.Cancelable requestData() {
        return super.requestData();

    }

    /**
     * 无数据提示页
     */
    public void onShowNodataHint() {
        ArrayList<Object> item = new ArrayList<>();
        item.add(new NoDataHintEntity());
        slimAdapter.updateData(item).notifyDataSetChanged();
    }

    private boolean isShowFG;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isShowFG = false;
        } else {
            isShowFG = true;
        }
    }
}
