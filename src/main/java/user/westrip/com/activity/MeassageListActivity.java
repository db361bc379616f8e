/*
 * Shows the user's messages as a paged list: the first page is requested on create,
 * pull-to-refresh asks for page 1 again, and load-more asks for the next page while the last
 * response reports hasNextPage. Responses arrive in onDataRequestSucceed, which stores the latest
 * page, advances listPager and hands the items to the adapter through initAdapter; failures only
 * stop the loading indicators. relativeLayout acts as the empty-state view, shown when a page
 * comes back empty or a request fails with nothing listed.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import user.westrip.com.R;
import user.westrip.com.adapter.WrapContentLinearLayoutManager;
import user.westrip.com.adapter.XyjRecyclerSingleTypeAdpater;
import user.westrip.com.adapter.item.UserMeassListItem;
import user.westrip.com.data.bean.UserMessage;
import user.westrip.com.data.bean.UserMessageList;
import user.westrip.com.data.request.RequesMeassageList;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class MeassageListActivity extends BaseActivity {


    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.list)
    XRecyclerView mXRecyclerView;

    XyjRecyclerSingleTypeAdpater<UserMessage> xyjRecyclerSingleTypeAdpater;

    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;


    /**
     * Passed to addData with each page; it is false only for the first successful response after a
     * pull-to-refresh and is reset to true in initAdapter. If the refresh fails it stays false
     * until the next success, whichever request that is.
     */
    private boolean isNextPage = true;
    /**
     * The page to request next. It is incremented after every successful response, so after the
     * first load of page 1 it holds 2.
     */
    int listPager = 1;

    /**
     * Latest page received, whose hasNextPage gates onLoadMore; null until the first success.
     */
    UserMessageList userMessageList;
    @Override
    public int getContentViewId() {
        return R.layout.activity_messagelist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isConstraintExit(true);
        initView();
    }

    private void initView() {
        initDefaultTitleBar();
        viewBottom.setVisibility(View.GONE);

        mXRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        xyjRecyclerSingleTypeAdpater = new XyjRecyclerSingleTypeAdpater<>(activity, UserMeassListItem.class);
        mXRecyclerView.setAdapter(xyjRecyclerSingleTypeAdpater);

        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Example: after pages 1 and 2 have loaded, listPager is 3; refresh sets it to 1
                // and requests page 1, and that success moves it to 2, so the next load-more asks
                // for page 2 again.
                isNextPage = false;
                listPager = 1;
                RequesData(1);
            }

            @Override
            public void onLoadMore() {
                // Before any page has arrived there is nothing to page from, so only the loading
                // footer is stopped.
                if (null == userMessageList) {
                    mXRecyclerView.loadMoreComplete();
                    return;
                } else {

                    if (userMessageList.hasNextPage) {
                        RequesData(listPager);
                    } else {
                        CommonUtils.showToast("已经到底部了");
                        mXRecyclerView.loadMoreComplete();
                    }

                }
            }

            ;

        });
        RequesData(1);
    }


    private void RequesData(int page) {
        requestData(new RequesMeassageList(this,page,10));
        // The page is advanced when the request succeeds, not when it is sent.
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesMeassageList) {

            userMessageList = (UserMessageList) request.getData();
            // Errors leave listPager unchanged, so a failed load-more asks for the same page next
            // time.
            listPager++;
            // Visibility follows the size of this page alone, so an empty later page also shows
            // the empty view.
            relativeLayout.setVisibility(userMessageList.list.size()>0?View.GONE:View.VISIBLE);

            initAdapter();

        }

    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        if (request instanceof RequesMeassageList) {

            // The empty view is shown only when the adapter holds no items.
            if (xyjRecyclerSingleTypeAdpater.getItemCount() == 0) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            mXRecyclerView.loadMoreComplete();
            mXRecyclerView.refreshComplete();
        }
    }

    private void initAdapter() {
        xyjRecyclerSingleTypeAdpater.addData(userMessageList.list, isNextPage);

        // Both completion calls are made because the response may answer either a refresh or a
        // load-more.
        mXRecyclerView.loadMoreComplete();
        mXRecyclerView.refreshComplete();
        isNextPage = true;
    }
}
