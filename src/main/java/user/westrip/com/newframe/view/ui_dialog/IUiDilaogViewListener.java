package user.westrip.com.newframe.view.ui_dialog;

import android.app.Dialog;

/**
 * dilaog中的按钮监听者
 * @param <T>
 */
public interface IUiDilaogViewListener<T> {
    /**
     * 确定按钮监听
     * @param dilaog 当前dilaog
     * @param pasition 事件区分标记
     * @param t  UIdialogViewHolder.setListener返回的数据
     */
    public void onSure(Dialog dilaog, int pasition, T t);

    /**
     * 取消按钮监听
     * @param dilaog 当前dilaog
     * @param pasition 事件区分标记
     * @param t  UIdialogViewHolder.setListener返回的数据
     */
    public void onCancle(Dialog dilaog, int pasition, T t);
}
