/*
 * ListView adapter that hands row creation to a UIBaseAdapterViewHolderFactory. The factory
 * supplies the row layout and a new holder, and the holder binds each row's data. With either
 * constructor, both the list and the factory must be set, through the constructor or the chained
 * setters, before rows are drawn. Recycled rows reuse the holder stored in the view's tag.
 */
package user.westrip.com.newframe.view.ui_base_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 不需要再重写内部类，采用适配器模式
 * @param <T>
 */
public class UIBaseAdapter<T> extends BaseAdapter{
    private UIBaseAdapterViewHolderFactory<T> UIBaseAdapterViewHolderFactory;
    private Context context;
    private List<T> dataList;

    public UIBaseAdapter(List<T> dataList, UIBaseAdapterViewHolderFactory<T> UIBaseAdapterViewHolderFactory) {
        this.dataList = dataList;
        this.UIBaseAdapterViewHolderFactory = UIBaseAdapterViewHolderFactory;
    }

    public UIBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置新的数据源
     * @param newDataList
     */
    public UIBaseAdapter<T> setDataList(List<T> newDataList) {
        // Only the reference is replaced; a ListView redraws after notifyDataSetChanged is called.
        this.dataList = newDataList;
        return this;
    }

    /**
     * 设置创建ViewHolder工厂
     * @param UIBaseAdapterViewHolderFactory
     */
    public UIBaseAdapter<T> setUIBaseAdapterViewHolderFactory(UIBaseAdapterViewHolderFactory<T> UIBaseAdapterViewHolderFactory) {
        this.UIBaseAdapterViewHolderFactory = UIBaseAdapterViewHolderFactory;
        return this;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested for it.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 返回相应位置的数据
     * @param position
     * @return
     */
    @Override
    public T getItem(int position) {
        if(dataList != null){
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UIBaseAdapterViewHolder<T> viewHolder;
        // A fresh row gets its layout inflated and a new holder initialized once, then stores that
        // holder as the tag for later reuse.
        if (convertView == null) {
            //未传入context时使用父布局的context
            convertView = LayoutInflater.from(context != null ? context : parent.getContext()).inflate(UIBaseAdapterViewHolderFactory.initContentView(), parent, false);
            viewHolder = UIBaseAdapterViewHolderFactory.onCreateViewHolder();
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (UIBaseAdapterViewHolder)convertView.getTag();
        }
        // Binding runs on every call, for new and recycled rows alike, so a recycled row shows the
        // new position's data only through this call.
        viewHolder.setDataShowViewAndListener(position,dataList,dataList.get(position));
        return convertView;
    }
}
