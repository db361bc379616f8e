/*
 * Builds and shows a one-button message dialog: a platform AlertDialog whose window content is a
 * custom inflated layout. The constructor inflates the layout and prepares a builder. The text
 * setters act on that view at any time. show() creates the AlertDialog and binds the single button
 * to plain dismissal. For that reason, confirmBtnOnclickListener, setCancelOnTouchOutside and
 * setonDisMissListener must be called after show(). A static counter shared by all instances
 * tracks how many of these dialogs are open.
 */
package user.westrip.com.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import user.westrip.com.R;
import user.westrip.com.widget.DialogConfirmBtnClick;
import user.westrip.com.widget.DialogDismissListener;

//用库原生alertdialog加自定义布局
public class AlertDialogNoTitleSingleBtnUtil
{

    private TextView confirmBtn;
    private AlertDialog.Builder builder;
    private View view;
    public AlertDialog alertDialog;
    /**
     * Static, so shared by every instance: true while at least one dialog of this class is shown.
     */
    public static boolean isShowing;
    /**
     * Open-dialog count across all instances of this class. It is raised in show() and lowered by
     * the installed dismiss listener.
     */
    private static int showingCount;
    private Context context;

    public AlertDialogNoTitleSingleBtnUtil(Context context)
    {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.alertdialog_no_title_single_btn_view, null);
        builder = new AlertDialog.Builder(context, R.style.transparentFrameWindowStyle);
        confirmBtn = view.findViewById(R.id.alertdialog_no_title_double_btn_confirm);
    }

    public AlertDialogNoTitleSingleBtnUtil seContent(String content)
    {
        TextView contentTV = view.findViewById(R.id.alertdialog_no_title_double_btn_content);
        contentTV.setText(content);
        return this;
    }

    /**
     * Needs show() first, because alertDialog is assigned there. It blocks outside taps and
     * consumes back, so only the button or an explicit dismiss closes the dialog.
     */
    public void setCancelOnTouchOutside()
    {
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    return true;
                } else
                {
                    return false; // 默认返回 false
                }
            }
        });
    }

    private static void onDialogDismissed()
    {
        showingCount--;
        // Example: the count goes 1 to 0, so isShowing becomes false.
        isShowing = showingCount > 0;
    }

    private AlertDialogNoTitleSingleBtnUtil cancelDialog()
    {
        alertDialog.dismiss();
        return this;
    }


    public AlertDialogNoTitleSingleBtnUtil show()
    {
        // A fresh AlertDialog is built on every call and replaces the stored reference.
        alertDialog = builder.create();//创建对话框
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                onDialogDismissed();
            }
        });
        // Incremented before showing so isShowing is true while the dialog is visible.
        showingCount++;
        isShowing = true;
        alertDialog.show();//显示对话框
        // Detaches the view from a window left by an earlier show(); setContentView would
        // otherwise throw IllegalStateException for a view that still has a parent.
        if (view.getParent() != null)
        {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        alertDialog.getWindow().setContentView(view);//设置窗口布局
        // Binds the only button, confirmBtn, to plain dismissal, replacing any
        // confirmBtnOnclickListener set before show().
        cencalBtnOnclickListener();
        return this;
    }


    /**
     * Despite its name, this sets the listener on confirmBtn, the layout's single button.
     */
    public AlertDialogNoTitleSingleBtnUtil cencalBtnOnclickListener()
    {
        confirmBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cancelDialog();
            }
        });
        return this;
    }

    public AlertDialogNoTitleSingleBtnUtil setConfirmBtnText(String confirmStr)
    {
        confirmBtn.setText(confirmStr);
        return this;
    }

    public AlertDialogNoTitleSingleBtnUtil setConfirmBtnText(String confirmStr, int color)
    {
        confirmBtn.setTextColor(color);
        confirmBtn.setText(confirmStr);
        return this;
    }

    /**
     * Set by the confirm click so the setonDisMissListener callback ignores that dismissal.
     */
    private boolean isConfim = false;

    public AlertDialogNoTitleSingleBtnUtil confirmBtnOnclickListener(DialogConfirmBtnClick dialogConfirmBtnClick)
    {
        confirmBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Set before the callback and the dismissal so onDismiss sees it.
                isConfim = true;
                dialogConfirmBtnClick.click();
                cancelDialog();
            }
        });
        return this;
    }

    /***
     * 带有点击dismiss之后回调的对话框,
     * @param dialogConfirmBtnClick
     * @return
     */
    public AlertDialogNoTitleSingleBtnUtil setonDisMissListener(DialogDismissListener dialogConfirmBtnClick)
    {
        // Replaces show()'s listener but keeps calling onDialogDismissed, so the shared count
        // stays correct. Must follow show().
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                onDialogDismissed();
                //如果点击取消按钮
                if (!isConfim)
                {
                    dialogConfirmBtnClick.ondismissListener();
                }
            }
        });
        return this;
    }


}
