package user.westrip.com.newframe.view.ui_base_adapter;

import androidx.annotation.LayoutRes;

/**
 *  创建ViewHodler工厂
 *
 */
public interface UIBaseAdapterViewHolderFactory<T> {

    /**
     * 创建contenview
     * @return
     */
    @LayoutRes
    public int initContentView();

    /**
     * 创建ViewHorer
     * @return
     */
    public UIBaseAdapterViewHolder<T> onCreateViewHolder();

}
