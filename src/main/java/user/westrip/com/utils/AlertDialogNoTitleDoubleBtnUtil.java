/*
 * Builds and shows a two-button message dialog: a platform AlertDialog whose window content is
 * replaced by a custom inflated layout. The constructor inflates the layout and prepares a
 * builder. The text and content setters act on that view, so they work before or after show().
 * show() creates the AlertDialog, so setCancelOnTouchOutside and setonDisMissListener must be
 * called after it. Button listeners meant to replace the default cancel action must also be set
 * after show(). A static counter shared by all instances tracks how many of these dialogs are
 * open.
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
public class AlertDialogNoTitleDoubleBtnUtil
{

    private TextView cencalBtn;
    private TextView confirmBtn;
    private AlertDialog.Builder builder;
    private View view;
    public AlertDialog alertDialog;
    /**
     * Static, so shared by every instance: true while at least one dialog of this class is shown.
     */
    public static boolean isShowing;
    /**
     * Number of open dialogs across all instances. show() raises it, and whichever dismiss
     * listener is installed lowers it. isShowing mirrors count > 0.
     */
    private static int showingCount;
    private Context context;

    public AlertDialogNoTitleDoubleBtnUtil(Context context)
    {
        this.context = context;
        // Inflated once with no parent and reused by every show() call on this instance.
        view = LayoutInflater.from(context).inflate(R.layout.alertdialog_no_title_double_btn_view, null);
        builder = new AlertDialog.Builder(context, R.style.transparentFrameWindowStyle);
        cencalBtn = view.findViewById(R.id.alertdialog_no_title_double_btn_cancle);
        confirmBtn = view.findViewById(R.id.alertdialog_no_title_double_btn_confirm);
    }

    public AlertDialogNoTitleDoubleBtnUtil seContent(String content)
    {
        TextView contentTV = view.findViewById(R.id.alertdialog_no_title_double_btn_content);
        contentTV.setText(content);
        return this;
    }

    /**
     * Needs show() first, because alertDialog is only assigned there. Once outside taps are
     * blocked and back is consumed, only a button or an explicit dismiss can close the dialog.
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
                    // Returning true consumes both the key-down and key-up of back, so the dialog
                    // never handles it.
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
        // Example: with two dialogs open the count is 2; dismissing one gives 1 and isShowing
        // stays true; dismissing the other gives 0 and false.
        isShowing = showingCount > 0;
    }

    private AlertDialogNoTitleDoubleBtnUtil cancelDialog()
    {
        alertDialog.dismiss();
        return this;
    }


    public AlertDialogNoTitleDoubleBtnUtil show()
    {
        // Each call builds a fresh AlertDialog and overwrites the reference, so an earlier dialog
        // from this instance is reachable only through its own listeners.
        alertDialog = builder.create();//创建对话框
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                onDialogDismissed();
            }
        });
        // Counted before the dialog appears, so isShowing is already true when it is on screen.
        showingCount++;
        isShowing = true;
        alertDialog.show();//显示对话框
        // After an earlier show() the view may still belong to the old window. Adding a view that
        // already has a parent throws IllegalStateException, so it is detached first.
        if (view.getParent() != null)
        {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Applied after alertDialog.show(), once the dialog has built its own content, so the
        // custom view replaces it.
        alertDialog.getWindow().setContentView(view);//设置窗口布局
        // Resets the cancel button to plain dismissal, overwriting any cancelBtnOnclickListener
        // set before show().
        cencalBtnOnclickListener();
        return this;
    }

    public AlertDialogNoTitleDoubleBtnUtil setCancelText(String cencelStr)
    {
        cencalBtn.setText(cencelStr);
        return this;
    }

    public AlertDialogNoTitleDoubleBtnUtil setCancelText(String cencelStr, int color)
    {
        cencalBtn.setText(cencelStr);
        cencalBtn.setTextColor(color);
        return this;
    }


    public AlertDialogNoTitleDoubleBtnUtil cencalBtnOnclickListener()
    {
        cencalBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cancelDialog();
            }
        });
        return this;
    }

    public AlertDialogNoTitleDoubleBtnUtil setConfirmBtnText(String confirmStr)
    {
        confirmBtn.setText(confirmStr);
        return this;
    }

    public AlertDialogNoTitleDoubleBtnUtil setConfirmBtnText(String confirmStr, int color)
    {
        confirmBtn.setTextColor(color);
        confirmBtn.setText(confirmStr);
        return this;
    }

    /**
     * Set only by the confirm click; the callback in setonDisMissListener checks it to skip
     * dismissals caused by confirming.
     */
    private boolean isConfim = false;

    public AlertDialogNoTitleDoubleBtnUtil confirmBtnOnclickListener(DialogConfirmBtnClick dialogConfirmBtnClick)
    {
        confirmBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Set before click() and the dismissal so the dismiss callback already sees it.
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
    public AlertDialogNoTitleDoubleBtnUtil setonDisMissListener(DialogDismissListener dialogConfirmBtnClick)
    {
        // Replaces the listener installed by show() and must follow it. It still calls
        // onDialogDismissed so the shared count stays correct. The callback fires on cancel or any
        // other dismissal, but not after confirm.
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


    public AlertDialogNoTitleDoubleBtnUtil cancelBtnOnclickListener(DialogConfirmBtnClick dialogConfirmBtnClick)
    {
        cencalBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The caller's callback runs first, then the dialog is dismissed.
                dialogConfirmBtnClick.click();
                cancelDialog();
            }
        });
        return this;
    }

}
