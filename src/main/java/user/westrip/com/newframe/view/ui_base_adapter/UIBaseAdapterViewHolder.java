package user.westrip.com.newframe.view.ui_base_adapter;

import android.view.View;

import java.util.List;

/**
 * item ViewHolder base
 *  避免大量内部类
 * @param <T>
 */
public abstract class UIBaseAdapterViewHolder<T> {
    /**
     * item中的控件初始化
     * @param contentView
     */
    public abstract void initView(View contentView);

    /**
     * 设置界面控件，子项目初始化ui，设置listener
     *
     * @param position 下标，为了实现点击事件
     * @param dataList 数据List
     * @param data     适配的数据
     */
    public abstract void setDataShowViewAndListener(int position, List<T> dataList, T data);

}
