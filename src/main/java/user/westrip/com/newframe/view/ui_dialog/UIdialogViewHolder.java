package user.westrip.com.newframe.view.ui_dialog;

import android.app.Dialog;
import android.view.View;

/**
 *  输入框内容视图和数据控制基类.
 *  子类 作为 基本数据的管理.例如
 *  步骤
 *        1 dialogSetVideHolder.initView(textView); //初始化文本
 *        2 dialogSetVideHolder.setListener();      //初始化事件
 *        3 dialogSetVideHolder.destoryListener();  //释放事件
 * <p>
 */
public abstract class UIdialogViewHolder<T> {

    /**
     * 初始化view
     * @param childView
     */
    public abstract void initView(View childView);
    /**
     * 初始化此视图需要的别的控件监听
     * @param dialog 当前dialog
     * @return T
     */
    public abstract T setListener(Dialog dialog, T t);
    /**
     * 释放监听
     */
    public abstract void destoryListener();

}
