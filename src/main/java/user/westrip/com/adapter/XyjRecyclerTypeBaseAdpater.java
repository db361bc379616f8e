package user.westrip.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are whole views from getItemView(position). Each row view
 * implements XyjViewBehavior and is filled through update(data).
 */
public abstract class XyjRecyclerTypeBaseAdpater<T> extends RecyclerView.Adapter<XyjRecyclerTypeBaseAdpater.ItemViewHolder> {

    protected Context mContext;
    private List<T> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * RecyclerView asks getItemViewType(position) just before onCreateViewHolder for that
     * position, so this is the position the new row view is made for.
     */
    private int createPosition;

    public XyjRecyclerTypeBaseAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * 创建item的view
     */
    protected abstract View getItemView(int position);

    /**
     * item的类型
     */
    protected abstract int getChildItemViewType(int position);

    @Override
    public int getItemViewType(int position) {
        createPosition = position;
        return getChildItemViewType(position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getItemView(createPosition);
        // Rows span the list's width.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final T data = datas.get(position);
        ((XyjViewBehavior) holder.itemView).update(data);
        // Listeners go on the row only when one is set, so a row that handles its own clicks
        // (IMListItem) keeps them. They report the bound position and data: inside an
        // XRecyclerView the holder's adapter position also counts the wrapper's header rows.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position, data);
                }
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListener.onItemLongClick(v, position, data);
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void addData(List<T> list) {
        addData(list, true);
    }

    /**
     * Appends list. isNotify refreshes the list view.
     */
    public void addData(List<T> list, boolean isNotify) {
        datas.addAll(list);
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * This adapter draws no header rows of its own (the hosting XRecyclerView holds its header
     * and foot views), so there is nothing to remove; isNotify still refreshes the list.
     */
    public void cleanAllHeaderView(boolean isNotify) {
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * See cleanAllHeaderView: this adapter draws no footer rows of its own.
     */
    public void cleanAllFooterView(boolean isNotify) {
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, Object data);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
