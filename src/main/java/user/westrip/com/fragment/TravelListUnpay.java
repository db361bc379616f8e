/*
 * Shows one page-based list of the user's orders, fetched with a fixed order-status filter of 0
 * and 10 entries per page. The initial load, pull-to-refresh and the handled events request page
 * 1; load-more requests the page after listPager, but only when the last successful response set
 * data.hasNextPage. sendRequest POSTs the JSON body with the user's bearer token and flattens each
 * returned entry into a carOrder or NativeOrderBean in itemDataList. A page-1 response replaces
 * the list and later pages append to it. When no items are held after a response or failure, a
 * single no-data hint row is shown instead.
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
import user.westrip.com.data.bean.TravelListAllBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.newframe.adapter.OrderItemAdapter;
import user.westrip.com.newframe.bean.NoDataHintEntity;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.XyjConfig;

public class TravelListUnpay extends BaseFragment {

    /**
     * Set in onHiddenChanged to the opposite of the hidden flag.
     */
    private boolean isShowFG;

    /**
     * Assigned by TravelListUnpay_ViewBinding from the view with this id, and set back to null
     * when that binding is unbound.
     */
    @BindView(R.id.travel_recyclerview)
    RecyclerView mXRecyclerView;

    @BindView(R.id.travel_smartrefresh)
    SmartRefreshLayout smartFrefreshView;

    protected XyjRecyclerSingleTypeAdpater<TravelListAllBean.DataBean.ListBean> xyjRecyclerSingleTypeAdpater;

    /**
     * Page number of the last requested first page or loaded page, starting at 1. Refresh and the
     * handled events reset it to 1. Load-more requests the page after it, and a successful
     * response stores its page number.
     */
    private int listPager = 1;
    /**
     * Set to false whenever paging restarts at page 1.
     */
    private boolean isNextPage = true;
    /**
     * The most recently parsed successful response. Load-more reads its data.hasNextPage. While it
     * is null, no page has loaded yet and load-more only stops its indicator.
     */
    private TravelListAllBean travelListAllBean;


    /**
     * Created in initView and attached to mXRecyclerView. It shows either itemDataList or the
     * separate one-entry no-data list.
     */
    private SlimAdapter slimAdapter;

    /**
     * Holds mixed item types (carOrder objects and NativeOrderBean) across every loaded page. It
     * is cleared only when a page-1 response with code 200 arrives.
     */
    private ArrayList<Object> itemDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        // The adapter must exist before the first sendRequest, because the response callbacks call
        // updateData on it.
        super.initView();
        //初始化列表
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());

        mXRecyclerView.setLayoutManager(linearLayoutManager);
        slimAdapter = OrderItemAdapter.oncreat(getActivity());
        slimAdapter.attachTo(mXRecyclerView);

        //下拉刷新
        smartFrefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarts paging. The old items stay visible until the page-1 response clears
                // them.
                listPager = 1;
                isNextPage = false;
                sendRequest(1);
            }
        });
        //上拉加载
        smartFrefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more depends on the last parsed response, so before any page has loaded it
                // can only stop the indicator.
                if (travelListAllBean != null) {
                    if (travelListAllBean.data.hasNextPage) {
                        // Request the following page. For example, after page 2 has loaded, this
                        // requests page 3.
                        sendRequest(listPager + 1);
                    } else {
                        // Without finishLoadMore the load-more indicator would keep spinning,
                        // because no request is sent to stop it.
                        CommonUtils.showToast("已经到底部了");
                        smartFrefreshView.finishLoadMore();
                    }
                } else {
                    smartFrefreshView.finishLoadMore();
                }
            }
        });
        // The first load uses the initial listPager of 1.
        sendRequest(listPager);
        initEvent();
    }

    @Override
    public void autoRefresh() {
        // The bound view is null until view binding has run and again after unbind, so a call at
        // those times does nothing.
        if (smartFrefreshView != null)
            smartFrefreshView.autoRefresh();
    }


    @Subscribe
    public void onEvent(EventAction event) {
        // All three handled types restart at page 1 in the same way. Any other event type is
        // ignored.
        switch (event.getType()) {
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
     * The pageNum argument, not listPager, decides both the requested page and, on success,
     * whether the list is replaced or appended to.
     */
    private void sendRequest(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only printed, so the request is still sent with the keys
            // that were added.
            jsonObject.put("userOrderStatus", 0);
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint is the configured server host plus the second API host prefix. The
        // Authorization header carries the token read from the stored user.
        OkGo.<String>post(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + "/native/v1.0/c/userOrder/list")
                .upJson(jsonObject)
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(getContext()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both indicators are stopped before parsing, so they stop on every
                        // successful HTTP response, even when the body can't be parsed.
                        smartFrefreshView.finishLoadMore();
                        smartFrefreshView.finishRefresh();
                        String body = response.body();
                        try {
                            JSONObject jsonObject1 = new JSONObject(body);
                            // A body without an integer "code" throws JSONException and goes to
                            // the catch below, which shows a network-error toast.
                            int code = jsonObject1.getInt("code");
                            // For any other code, the list and listPager stay unchanged. The
                            // no-data hint is shown only if nothing has loaded yet.
                            if (code == 200) {
                                travelListAllBean = (TravelListAllBean) JsonUtils.fromJson(body, TravelListAllBean.class);
                                // Example: with listPager 2, load-more sends page 3, and success
                                // sets listPager to 3. If that request fails, listPager stays 2,
                                // so the next load-more asks for page 3 again.
                                listPager = pageNum;
                                // Page 1 replaces the list, and any other page appends to it.
                                if (pageNum == 1) {
                                    itemDataList.clear();
                                }
                                for (TravelListAllBean.DataBean.ListBean listBean : travelListAllBean.data.list) {
                                    // carOrder takes priority over the native order. An entry with
                                    // neither is skipped and adds no row.
                                    if (listBean.carOrder != null) {
                                        itemDataList.add(listBean.carOrder);
                                    } else if (listBean.getNativeOrder() != null ){
                                        TravelListAllBean.DataBean.ListBean.NativeOrderBean nativeOrderBean =  listBean.getNativeOrder();
                                        // Copies the list entry's orderId onto the native order
                                        // bean so that the row object carries it.
                                        nativeOrderBean.setOrderId(listBean.orderId);
                                        itemDataList.add(nativeOrderBean);
                                    }

                                }
                                // The same itemDataList instance is passed on each update, which
                                // also replaces a no-data hint shown earlier.
                                slimAdapter
                                        .updateData(itemDataList)
                                        .notifyDataSetChanged();

                            }
                            // Runs after both a code-200 page and a non-200 code. A successful
                            // response with an empty page 1 therefore shows the hint.
                            if (itemDataList.isEmpty()) {
                                onShowNodataHint();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CommonUtils.showToast("网络异常，请检查您的网络。");
                            if (itemDataList.isEmpty()) {
                                onShowNodataHint();
                            }
                        }

                    }

                    // Transport-level failures leave the list and listPager unchanged, like a
                    // non-200 code.
                    @Override
                    public void onError(Response<String> response) {
                        CommonUtils.showToast("网络异常，请检查您的网络.");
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

    /**
     * 显示没有数据的提示界面
     */
    public void onShowNodataHint() {
        // The hint goes into its own list so itemDataList stays empty. A later successful page-1
        // load therefore replaces the hint through updateData.
        ArrayList<Object> errorList = new ArrayList<>();
        errorList.add(new NoDataHintEntity());
        slimAdapter
                .updateData(errorList)
                .notifyDataSetChanged();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isShowFG = false;
        } else {
            isShowFG = true;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_travel_all_list;
    }

}
