/*
 * Shows a paged vertical list of products for one tag, loaded through DetailsLineRvPresenter, with
 * a second RecyclerView used only for the no-data hint. initData reads the tag and discount flag
 * from the arguments and requests page 1, and each load-more pull requests the next page. The
 * presenter answers through onRefrehData, onNodataHintShowOrHide or onloadMoreComplete. pageNum
 * and the detailProducts list carry state between responses, and the adapter is given that same
 * list. Load-more is switched on and off only by posting messages 0 and 1 to the handler, which
 * onDestroy clears and nulls.
 */
package user.westrip.com.newframe.moudules.details_fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import user.westrip.com.R;
import user.westrip.com.newframe.adapter.NoDataHintAdapter;
import user.westrip.com.newframe.base.NewBaseFragment;
import user.westrip.com.newframe.bean.DetailsLineRvbean;
import user.westrip.com.newframe.moudules.details_fragments.adapter.DetailsLineRvAdapter;
import user.westrip.com.newframe.moudules.details_fragments.details_line_rv.DetailsLineRvIView;
import user.westrip.com.newframe.moudules.details_fragments.details_line_rv.DetailsLineRvPresenter;

/**
 * 首页详情：线路、当地游Rv
 */
public class HomeDetailsLineRvFragment extends NewBaseFragment<DetailsLineRvIView, DetailsLineRvPresenter> implements DetailsLineRvIView {

    @BindView(R.id.details_line_rv_fragment)
    RecyclerView recyclerView;
    @BindView(R.id.nodahint_details_line_rv_fragment)
    RecyclerView nodahintRv;
    @BindView(R.id.refresh_view_details_line_rv_fragment)
    SmartRefreshLayout refreshView;

    /**
     * Next page to request; starts at 1 and rises by one after every successful response, so a
     * value of 1 marks the load that replaces the list.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Taken from the first page's response only; later pages leave it as it was.
     */
    private int endRowNum = 0;//直到的最后条数
    private String tagId;
    private String cityId;
    private boolean discount = false;
    /**
     * Shared with the adapter, so clearing or appending here changes what the list shows once
     * setNewData is called.
     */
    private ArrayList<DetailsLineRvbean.DetailProduct> detailProducts = new ArrayList<>();
    private DetailsLineRvAdapter detailsLineRvAdapter;

    /**
     * Arguments go in a Bundle so they survive re-creation of the fragment; initData reads them
     * back under the same keys.
     */
    public static HomeDetailsLineRvFragment newInstance(String tagId, boolean discount) {
        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagId);
        bundle.putBoolean("discount", discount);
        HomeDetailsLineRvFragment fragment = new HomeDetailsLineRvFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DetailsLineRvPresenter initPresenter() {
        return new DetailsLineRvPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.home_details_line_rv__fragment_view;
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        LinearLayoutManager nodahintManager = new LinearLayoutManager(getContext());
        nodahintManager.setOrientation(LinearLayoutManager.VERTICAL);
        nodahintRv.setLayoutManager(nodahintManager);

        detailsLineRvAdapter = new DetailsLineRvAdapter(R.layout.details_rv_item_view, detailProducts,getContext());
        recyclerView.setAdapter(detailsLineRvAdapter);
        // Pull-to-refresh is off; the list only grows by loading more, which each response later
        // enables or disables.
        refreshView.setEnableRefresh(false);
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshLayout) {
                // Message 0 turns load-more off while this page is in flight, so no further pull
                // starts until the response turns it back on; the null check skips it after
                // onDestroy.
                if (handler!=null){
                    handler.sendEmptyMessage(0);
                }
                onNetworkData();
            }
        });
        // Only the SmartRefreshLayout drives paging; the adapter's own load-more is kept off.
        detailsLineRvAdapter.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // getArguments() is assumed non-null, which holds when the fragment was made through
        // newInstance.
        tagId = arguments.getString("tagId");
        discount = arguments.getBoolean("discount",false);
        onNetworkData();
    }

    /**
     * Builds the JSON body from the current page, the page size of 10, the tag and the discount
     * flag; pageNum is not advanced here but only when a response arrives.
     */
    private void onNetworkData(){
        Map<String,Object> map  = new HashMap<String,Object>();
        map.put("pageNum",pageNum);
        map.put("pageSize", pageSize);
        map.put("tagId",tagId);
        map.put("discount",discount);
        presenter.onNetworkData(new Gson().toJson(map));
    }

    @Override
    public void onRefrehData(DetailsLineRvbean rvbean) {
        // Drops a response that arrives after the views were unbound.
        if (nodahintRv==null||recyclerView==null)return;
        // Page 1 replaces the list, clearing it even when the response is null or empty; later
        // pages only append.
        if (pageNum==1){
            if (rvbean!=null) endRowNum = rvbean.getEndRow();
            // 清除掉之前所有的数据
            detailProducts.clear();
            if (rvbean!=null&&rvbean.getList()!=null) detailProducts.addAll(rvbean.getList());
        }else if (pageNum>1&&rvbean!=null&&rvbean.getList()!=null){
            detailProducts.addAll(rvbean.getList());
        }
        if (detailProducts.isEmpty()){
            onNodataHintShowOrHide(true);
        }else {
            onNodataHintShowOrHide(false);
        }
        // Advances even when a later page brought nothing, e.g. page 3 returning an empty list
        // still moves pageNum to 4.
        pageNum++;
        detailsLineRvAdapter.setNewData(detailProducts);
        refreshView.finishLoadMore();
        // A page with under 10 items, or none, is treated as the last: page 1 returning 10 items
        // enables load-more and moves pageNum to 2, then page 2 returning 4 items leaves 14 shown
        // and disables it.
        if (rvbean==null||rvbean.getList()==null||rvbean.getList().size()<10){
            //没有更多
            if (handler!=null){
                handler.sendEmptyMessage(0);
            }
        }
        if (rvbean!=null&&rvbean.getList()!=null&&rvbean.getList().size()==10){
            //还有更多
            if (handler!=null){
                handler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onNodataHintShowOrHide(boolean show) {
        if (nodahintRv==null)return;
        // Showing the hint also disables load-more, since an empty list has nothing more to page.
        if (show){
            if (handler!=null){
                //暂无更多
                handler.sendEmptyMessage(0);
            }
            NoDataHintAdapter.createShowNodataHint(nodahintRv);
        }else {
            NoDataHintAdapter.createHideNodataHint(nodahintRv);
        }
    }

    @Override
    public void onloadMoreComplete() {
        refreshView.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending toggles are discarded and the field nulled, so callbacks arriving later skip
        // every handler use.
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * Built on the looper of the thread that constructs the fragment; messages run in the order
     * sent, after the current call returns. Code 0 disables load-more, 1 enables it and -1 ends
     * the load-more animation; returning false lets Handler's own handleMessage run too.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    refreshView.setEnableLoadMore(false);
                    break;
                case 1:
                    refreshView.setEnableLoadMore(true);
                    break;
                case -1:
                    refreshView.finishLoadMore();
                    break;
            }
            return false;
        }
    });
}
