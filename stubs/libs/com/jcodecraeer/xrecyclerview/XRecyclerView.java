// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview.XRecyclerView), not served here. A support 28
// RecyclerView that wraps the adapter it is given to add a load-more footer row (while loading more is enabled),
// shows an empty view in its place while the adapter has no items, and calls its LoadingListener: onRefresh on a
// pull down from the top (or refresh()), onLoadMore when scrolling stops at the last row. No refresh header row
// is added, so the wrapped adapter's positions are the list positions. Only the members the app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Unlike the library, which shows a pull-to-refresh header row that moves with the finger and a
 * footer with a progress indicator, this stub gives no visual feedback while pulling. A refresh
 * starts only when the finger is released, and nothing marks it as running.
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_FOOTER = 10001;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingData;
    private LoadingListener mLoadingListener;
    private WrapAdapter mWrapAdapter;
    private View mFootView;
    private boolean defaultFootView;
    private View mEmptyView;
    private float mDownY = -1;

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
            checkEmpty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart, itemCount);
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            checkEmpty();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The library's default footer shows a progress indicator beside its text. Here it is a
        // plain TextView with no animation, shown only while a load runs.
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setText("正在加载...");
        footer.setVisibility(View.GONE);
        mFootView = footer;
        defaultFootView = true;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.adapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        checkEmpty();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * The view shown as the load-more row (always, while loading more is enabled). The default row shows
     * only while a load is running.
     */
    public void setFootView(View view) {
        mFootView = view;
        defaultFootView = false;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /**
     * Shows or hides the load-more row; while off, reaching the end asks for nothing.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled == enabled) {
            return;
        }
        loadingMoreEnabled = enabled;
        if (!enabled) {
            setLoadingData(false);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The stand-in draws no progress animations, so the style is not used.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * The stand-in draws no progress animations, so the style is not used.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * Shown in place of this list while the adapter has no items.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmpty();
    }

    private void checkEmpty() {
        if (mEmptyView == null || mWrapAdapter == null) {
            return;
        }
        if (mWrapAdapter.adapter.getItemCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a refresh as a pull down would.
     */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null && !isRefreshing) {
            isRefreshing = true;
            mLoadingListener.onRefresh();
        }
    }

    /**
     * In the library this also collapses the refresh header. Here it only clears the flag, so that
     * refresh() or a later pull can start a new refresh.
     */
    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        setLoadingData(false);
    }

    private void setLoadingData(boolean loading) {
        isLoadingData = loading;
        if (defaultFootView) {
            mFootView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || isRefreshing
                || !loadingMoreEnabled || mWrapAdapter == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = into[0];
            for (int value : into) {
                lastVisible = Math.max(lastVisible, value);
            }
        } else {
            return;
        }
        if (layoutManager.getChildCount() > 0 && lastVisible >= mWrapAdapter.getItemCount() - 1) {
            setLoadingData(true);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownY == -1) {
                    mDownY = e.getRawY();
                }
                break;
            default:
                // A release after pulling down past the touch slop while the list was at its top.
                float pulled = mDownY == -1 ? 0 : e.getRawY() - mDownY;
                mDownY = -1;
                // In the library a refresh header follows the finger during the pull, and a
                // release refreshes once the header is pulled far enough. Here nothing moves, and
                // the fixed threshold of four times the touch slop alone decides.
                if (e.getAction() == MotionEvent.ACTION_UP && !canScrollVertically(-1)
                        && pulled > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4) {
                    refresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        private boolean isFooter(int position) {
            return loadingMoreEnabled && position == adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : adapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return isFooter(position) ? NO_ID : adapter.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                if (mFootView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mFootView.getParent()).removeView(mFootView);
                }
                mFootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(mFootView) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isFooter(position)) {
                adapter.onBindViewHolder(holder, position);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                adapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
