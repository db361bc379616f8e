/*
 * Builds a dialog around a fixed root layout that holds a title with a divider, a scrollable
 * content area and cancel and sure buttons, and inserts a caller-supplied child view into that
 * content area. A UIdialogViewHolder initializes the child view and, through setListener, returns
 * the data handed to the IUiDilaogViewListener when a button is clicked. Calls must follow the
 * order setRes, then an onCreateDilaog variant, which inflates the root and creates the Dialog,
 * then setAUiDilaogViewListener or updateParam, then show. The sizing and button methods that use
 * the window or buttons without null checks also need an onCreateDilaog variant first. After
 * onDestory, show, dismiss and isShowing see the null dialog and do nothing.
 */
package user.westrip.com.newframe.view.ui_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import user.westrip.com.R;
import user.westrip.com.newframe.util.DisplayUtils;

/**
 * 通用dialog
 * <p>
 * 固定布局包含标题、内容区、取消按钮和确定按钮，
 * 内容区的视图通过setRes()传入，由UIdialogViewHolder初始化和设置监听
 * <p>
 * 用法：setRes() -> onCreateDilaog() -> setAUiDilaogViewListener() -> show()
 * <p>
 * 注意事项：
 * 1当dialog取消时，若不是要destory状态，应该调用dismiss()
 * 2当dialog取消要destory时，应该调用onDestory()，以释放内存
 */
public class UIDilaog<T> {
    /**
     * Outer LinearLayout of the root layout; its gravity positions the content inside the window.
     */
    private LinearLayout rootParentView;
    private RelativeLayout contentParentRL;

    private Dialog dialog;
    private UIdialogViewHolder<T> UIdialogViewHolder;
    private View childView;
    private TextView titleTV;
    private View line;
    private LinearLayout contentView;
    private ViewGroup rootView;
    private Button cancleBtn;
    private Button sureBtn;
    /**
     * Set only by the three-argument setRes; when it is null, the child view is added with default
     * params.
     */
    private LinearLayout.LayoutParams layoutParams;
    private IUiDilaogViewListener<T> aDilaogViewListener;
    private int weight;
    private int height;
    /**
     * Read at click time by the handlers bound in setAUiDilaogViewListener; updateParam overwrites
     * it.
     */
    private int index;

    private Activity activity;
    
    public UIDilaog(Activity activity) {
        this.activity = activity;
    }
    /**
     * Data last given to updateParam; setAUiDilaogViewListener passes it to
     * UIdialogViewHolder.setListener.
     */
    private T t;

    /**
     * 更新填充数据，以实现item点击事件监听和本身数据的关联
     *
     * @param t 传入的此dilaog数据
     * @return
     */
    public UIDilaog<T> updateParam(int pasition, T t) {
        // Stores the data and position, then lets the holder, if one is set, build listener data
        // from them. The buttons are rebound only when a listener is already set, so calling this
        // before setAUiDilaogViewListener just stores values that the later call picks up.
        this.t = t;
        this.index = pasition;
        T data = null;
        if(UIdialogViewHolder != null){
            data = UIdialogViewHolder.setListener(dialog, t);
        }
        if (aDilaogViewListener != null) {
           //点击的id用于区分事件
            T finalData = data;
            // These handlers capture pasition and finalData now, while those bound in
            // setAUiDilaogViewListener read index on each click.
            cancleBtn.setOnClickListener(view -> onCancleClick(pasition,finalData));
            sureBtn.setOnClickListener(view -> onSureClick(pasition,finalData));
        }
        return this;
    }


    /**
     * Reached only through handlers that are bound after aDilaogViewListener is set.
     */
    private void onSureClick(int pasition, T data) {
        aDilaogViewListener.onSure(dialog, pasition, data);
    }

    private void onCancleClick(int pasition, T data) {
        aDilaogViewListener.onCancle(dialog, pasition, data);
    }

    /**
     * 设置布局和初始化布局内容viewholder
     *
     * @param childView
     * @param layoutParams
     * @param dialogSetVideHolder
     * @return
     */
    public UIDilaog<T> setRes(View childView, LinearLayout.LayoutParams layoutParams,
                              UIdialogViewHolder<T> dialogSetVideHolder) {
        this.childView = childView;
        this.layoutParams = layoutParams;
        this.UIdialogViewHolder = dialogSetVideHolder;
        //初始化控件
        UIdialogViewHolder.initView(this.childView);
        return this;
    }

    /**
     * 设置布局和初始化布局内容viewholder
     *
     * @param childView
     * @param dialogSetVideHolder
     * @return
     */
    public UIDilaog<T> setRes(View childView,
                              UIdialogViewHolder<T> dialogSetVideHolder) {
        this.childView = childView;
        this.UIdialogViewHolder = dialogSetVideHolder;
        //初始化控件
        UIdialogViewHolder.initView(this.childView);
        return this;
    }

    /**
     * 设置布局和初始化布局内容viewholder
     *
     * @param dialogSetVideHolder
     * @return
     */
    public UIDilaog<T> setRes(int layoutId,
                              UIdialogViewHolder<T> dialogSetVideHolder) {
        // Inflated without a parent, so the layout's root layout params are not applied; initView
        // runs later, in onCreateDilaogWithWidghtAndHeight.
        this.childView = LayoutInflater.from(activity).inflate(layoutId, null);
        this.UIdialogViewHolder = dialogSetVideHolder;
        return this;
    }


    /**
     * 创建dilaog，创建必须布局的控件，通过显隐控制,此方法不能随意添加，因为有些必须控件
     */
    public UIDilaog<T> onCreateDilaog() {
        // Shows the title at the default size of 360 by 300, through onCreateDilaog(boolean,
        // String).
        return onCreateDilaog(true, null);
    }

    /**
     * 创建dilaog，创建必须布局的控件，通过显隐控制,此方法不能随意添加，因为有些必须控件
     */
    public UIDilaog<T> onCreateDilaog(String text) {
        return onCreateDilaog(true, text);
    }

    /**
     * 创建dilaog，创建必须布局的控件，通过显隐控制,此方法不能随意添加，因为有些必须控件
     */
    public UIDilaog<T> onCreateDilaogHideTitle() {
        return onCreateDilaog(false, null);
    }

    /**
     * 创建dilaog，创建必须布局的控件，通过显隐控制,此方法不能随意添加，因为有些必须控件
     */
    public UIDilaog<T> onCreateDilaogHideTitleWithWidghtAndHeight(int weight, int height) {
        return onCreateDilaogWithWidghtAndHeight(weight, height, false, null);
    }

    /**
     * 隐藏 确定 取消 按钮 并居中显示
     * 使用前提是内容填充时必须设置宽度和高度
     */
    public UIDilaog<T> onHideDilaogBottomMenu() {
        return onHideDilaogBottomMenu(Gravity.CENTER);
    }

    public UIDilaog<T> setDialogGravity(int gravity) {
        // Needs an onCreateDilaog variant first, because dialog is null until then.
        dialog.getWindow().setGravity(gravity);
        return this;
    }

    /**
     * 隐藏 确定 取消 按钮 并按指定位置显示
     * 使用前提是内容填充时必须设置宽度和高度
     */
    public UIDilaog<T> onHideDilaogBottomMenu(int gravity) {
        //隐藏 确定 取消按钮
        cancleBtn.setVisibility(View.GONE);
        sureBtn.setVisibility(View.GONE);
        // Fixed size of 360 by 400, passed to setDialogWidthHeight with the given gravity.
        return setDialogWidthHeight(gravity, 360, 400);
    }

    /**
     * W and H pass through DisplayUtils.dp2px for the window size and for the content area's
     * height; the content width is left unchanged. The gravity is applied both to the children of
     * rootParentView and to the window.
     */
    public UIDilaog<T> setDialogWidthHeight(int gravity, int W, int H) {
        //设置显示位置
        rootParentView.setGravity(gravity);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams vl = window.getAttributes();
        vl.width = DisplayUtils.dp2px(activity, W);
        vl.height = DisplayUtils.dp2px(activity, H);
        window.setAttributes(vl);
        //设置内容dialog宽度高度
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = DisplayUtils.dp2px(activity, H);
        contentView.setLayoutParams(layoutParams);
        return this;
    }
    /**
     * 以默认宽高居中显示
     */
    public UIDilaog<T> setDefaultDialogWidthHeight() {
        return setDialogWidthHeight(Gravity.CENTER, 360, 400);
    }
    /**
     * 隐藏 确定 取消 按钮 并在底部显示
     * 使用前提是内容填充时必须设置宽度和高度
     */
    public UIDilaog<T> onHideDilaogBottomMenu(int gravity, int W, int H) {
        //隐藏 确定 取消按钮
        cancleBtn.setVisibility(View.GONE);
        sureBtn.setVisibility(View.GONE);
        //在底部
        rootParentView.setGravity(gravity);
        // The window gravity is always BOTTOM here; the gravity argument only aligns content
        // inside rootParentView. W and H go to the window and the content area as given, with no
        // dp2px conversion.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams vl = window.getAttributes();
        vl.width = W;
        vl.height = H;
        window.setAttributes(vl);
        //设置内容dialog宽度高度
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = W;
        layoutParams.height = H;
        contentView.setLayoutParams(layoutParams);
        return this;
    }


    /**
     * 创建dilaog，创建必须布局的控件，通过显隐控制,此方法不能随意添加，因为有些必须控件
     *
     * @param isShowTitle
     */
    public UIDilaog<T> onCreateDilaog(boolean isShowTitle, String text) {
        return onCreateDilaogWithWidghtAndHeight(360, 300, isShowTitle, text);
    }

    /**
     * 创建dilaog，创建必须布局的控件，通过显隐控制,此方法不能随意添加，因为有些必须控件
     */
    public UIDilaog<T> onCreateDilaogWithWidghtAndHeight(int weight, int height) {
        return onCreateDilaogWithWidghtAndHeight(weight, height, true, null);
    }

    /**
     * 创建dilaog，创建必须布局的控件，通过显隐控制,此方法不能随意添加，因为有些必须控件
     */
    public UIDilaog<T> onCreateDilaogWithWidghtAndHeight(int weight, int height, String text) {
        return onCreateDilaogWithWidghtAndHeight(weight, height, true, text);
    }

    /**
     * 创建dilaog，创建必须布局的控件，通过显隐控制,此方法不能随意添加，因为有些必须控件
     *
     * @param weight
     * @param height
     * @param isShowTitle
     * @return
     */
    public UIDilaog<T> onCreateDilaogWithWidghtAndHeight(int weight, int height, boolean isShowTitle, String text) {
        // Requires setRes first, because childView and UIdialogViewHolder are used below and a
        // null holder throws.
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dialog_utils_root_view, null);
        rootParentView = rootView.findViewById(R.id.parent_ll_dialog_utils_root);
        contentParentRL = rootView.findViewById(R.id.content_parent_rl_dialog_utils_root);
        ScrollView scrollview = rootView.findViewById(R.id.dialog_utils_root_content_sl);

        // The content parent's params are changed in place before the root is attached, so the
        // sizes take effect at first layout; the values are raw pixels, for example the default
        // 360 by 300.
        ViewGroup.LayoutParams layoutParams = contentParentRL.getLayoutParams();
        layoutParams.width = weight;
        layoutParams.height = height;

        titleTV = rootView.findViewById(R.id.title_tv_dialog_utils_root);
        line = rootView.findViewById(R.id.line);
        if (isShowTitle) {
            titleTV.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            titleTV.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        cancleBtn = rootView.findViewById(R.id.dialog_utils_root_content_cancle_btn);
        sureBtn = rootView.findViewById(R.id.dialog_utils_root_content_sure_ll);
        contentView = rootView.findViewById(R.id.dialog_utils_root_content_ll);
        if (this.layoutParams == null) {
            // addView throws if childView already has a parent, so a child view can serve only one
            // created dialog.
            contentView.addView(childView);
        } else {
            contentView.addView(childView, this.layoutParams);
        }

        // Runs for every setRes variant, so the view from the layout-id variant is initialized
        // here.
        UIdialogViewHolder.initView(childView);

        // A null or empty text keeps the title text that the layout already has.
        if (!TextUtils.isEmpty(text)) {
            titleTV.setText(text);
        }

        // dialog is non-null only from this point on.
        dialog = new Dialog(activity, R.style.CustomDialogTheme);
        dialog.setContentView(rootView);
        return this;
    }

    /**
     * 设置 标题的显隐
     *
     * @param visibility
     * @return
     */
    public UIDilaog<T> setVisibilityTitle(int visibility) {
        if (titleTV != null) {
            titleTV.setVisibility(visibility);
            line.setVisibility(visibility);
        }
        return this;
    }

    /**
     * 设置 内容背景色
     *
     * @param color
     * @return
     */
    public UIDilaog<T> setContentViewBackgroupcolor(int color) {
        if (contentView != null) {
            contentView.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * 设置 取消按钮是否可见
     *
     * @param visibility
     * @return
     */
    public UIDilaog<T> setVisibilityCancleBtn(int visibility) {
        if (cancleBtn != null) {
            cancleBtn.setVisibility(visibility);
        }
        return this;
    }

    /**
     * 设置 确定按钮是否可见
     *
     * @param visibility
     * @return
     */
    public UIDilaog<T> setVisibilitySureBtn(int visibility) {
        if (sureBtn != null) {
            sureBtn.setVisibility(visibility);
        }
        return this;
    }

    /**
     * 设置 按钮文字，传null时保持不变
     *
     * @param cancelString
     * @param sureString
     * @return
     */
    public UIDilaog<T> setBtnTitle(String cancelString, String sureString) {
        if (cancelString != null) {
            cancleBtn.setText(cancelString);
        }
        if (sureString != null) {
            sureBtn.setText(sureString);
        }
        return this;
    }

    /**
     * 设置回调接口
     *
     * @param aDilaogViewListener
     * @return
     */
    public UIDilaog<T> setAUiDilaogViewListener(IUiDilaogViewListener aDilaogViewListener) {
        this.aDilaogViewListener = aDilaogViewListener;

        // Requires an onCreateDilaog variant (for the buttons and dialog) and a non-null holder.
        // The data is fixed now from the stored t, while the position is read from index on each
        // click.
        T data = UIdialogViewHolder.setListener(dialog, t);
        cancleBtn.setOnClickListener(view -> onCancleClick(UIDilaog.this.index,data));
        sureBtn.setOnClickListener(view -> onSureClick(UIDilaog.this.index,data));
        return this;
    }
    /**
     * 设置dilog点击外部是否取消
     *
     * @param cancel
     * @return
     */
    public UIDilaog<T> setCanceledOnTouchOutside(boolean cancel) {
        // Needs an onCreateDilaog variant first, because dialog is null until then.
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * dialog是否显示
     *
     * @return
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * dialog显示
     */
    public UIDilaog<T> show() {
        if (dialog != null) {
            // Skipped when the dialog is already showing, so repeated calls have no further
            // effect.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return this;
    }

    /**
     * dialog隐藏
     */
    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    /**
     * dilaog destory
     */
    public void onDestory() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // With activity cleared, this instance can no longer inflate views or create a dialog
        // again.
        activity = null;
        rootView = null;
        t = null;
        cancleBtn = null;
        sureBtn = null;
        childView = null;
        // destoryListener runs before the holder reference is dropped; if setRes was never called,
        // the null holder throws here.
        UIdialogViewHolder.destoryListener();
        UIdialogViewHolder = null;
        dialog = null;
    }
}
