/*
 * Shows a paged list of home recommendations in a two-column staggered grid, asking for ten items
 * per request with a JSON POST. setRecyclerData sends the current page number, parses the reply
 * with Gson and hands it to setDatas, which replaces the adapter's items on page 1 and appends
 * them on later pages. The adapter's load-more callback increments page and repeats the request,
 * while errors roll the counter back. The inflated root view is cached, so the same view tree is
 * returned whenever the view is created again.
 */
package user.westrip.com.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.adapter.adapterHome.HomeBottomAdapter;
import user.westrip.com.data.bean.HomeBottomBase;
import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.xyjframe.util.MLog;

public class HomeBottomFragment extends BaseFragment implements BaseView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Created in initView; setRecyclerData and its callbacks use it and assume it exists.
     */
    private HomeBottomAdapter adapter;
    /**
     * One-based page sent as pageNum; the load-more listener increments it, onError decrements it
     * and setDatas reads it to choose replace or append.
     */
    private int page = 1;
    private String tagId;
    /**
     * Cached inflated layout, kept across onCreateView calls so the grid and its adapter keep
     * their items.
     */
    private View rootView;


    /**
     * Puts tagId into the arguments of a new fragment, which onCreate reads back; it returns that
     * new instance, not the one it is called on.
     */
    public HomeBottomFragment newInstance(String tagId) {
        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagId);
        HomeBottomFragment fragment = new HomeBottomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setPage(int page) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created without newInstance, leaving tagId
        // null.
        if (getArguments() != null) {
            tagId = getArguments().getString("tagId");
        }

    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_botttom;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view may still be attached to its previous container;
        // Android throws if a view that already has a parent is added again, so it is detached
        // first.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // First call only: inflation is delegated to BaseFragment, and the result is stored
            // for reuse.
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    protected void initView() {
        MLog.e("adapter是否进行赋值：" + tagId);
        adapter = new HomeBottomAdapter(R.layout.item_home_bottom, null, getContext());
        // Two vertical columns; GAP_HANDLING_NONE keeps each item in the column it was laid out in
        // instead of reshuffling items to close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        RecyclerView.LayoutManager layoutManager1 = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Runs only after the adapter is attached, since the success callback writes into it.
        setRecyclerData();
    }

    private void setRecyclerData() {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            // The page size of 10 must stay in step with the size == 10 check in onSuccess, which
            // decides whether more pages follow.
            jsonObject.put("pageSize", "10");
            jsonObject.put("pageNum", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGo.<String>post("https://api.travelapp.example/native/v1.0/recommend/c/home")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        int size = 0;
                        hideProgress();
                        HomeBottomBase bean = new Gson().fromJson(response.body(), HomeBottomBase.class);
                        if (bean.data != null) {
                            setDatas(bean);
                            size = bean.data.list.size();
                            // A full page means more may follow, so load-more stays enabled; a
                            // short page ends it. Example with 23 items: pages 1 and 2 return 10
                            // each and call loadMoreComplete, page 3 returns 3 and calls
                            // loadMoreEnd.
                            if (size == 10) {
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            // A reply with no data block is treated as the end of the list.
                            adapter.loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Marks this load-more attempt as failed in the adapter and steps page
                        // back so that a retry requests the same page again.
                        if (page > 1) {
                            // Only pages after the first are stepped back; a failed first request
                            // leaves page at 1.
                            page = page - 1;
                        }
                        adapter.loadMoreFail();
                        hideProgress();
                    }
                });
    }

    private void setDatas(HomeBottomBase bean) {
        List<HomeBottomBase.DataBean.ListBean> list = new ArrayList<>();
        // Copies the items into a new list so the adapter receives its own list rather than the
        // parsed bean's.
        for (int i = 0; i < bean.data.list.size(); i++) {
            list.add(bean.data.list.get(i));
        }
        // Page 1 replaces the whole content; each later page is appended after the items already
        // shown.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Registered only after a successful load, so load-more cannot fire before the first page
        // arrives; each success registers it again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; if that request fails, onError takes the step
                // back.
                page = page + 1;
                setRecyclerData();
            }
        }, recyclerView);
    }

    @Override
    public void toast(CharSequence msg) {

    }

    @Override
    public void showProgress() {
        // The loading dialog comes from DialogUtil for the host activity; both request callbacks
        // close it through hideProgress.
        DialogUtil.getInstance(getActivity()).showLoadingDialog(true);
    }

    @Override
    public void hideProgress() {
        DialogUtil.getInstance(getActivity()).dismissDialog();
    }

    @Override
    public void showErrorLayout() {

    }

    @Override
    public void hideErrorLayout() {

    }

    @Override
    public void showNullLayout() {

    }

    @Override
    public void hideNullLayout() {

    }

    @Override
    public void getDataHttpFail(String error) {


    }
}
