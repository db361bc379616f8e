package user.westrip.com.newframe.view.dialog.noInfodialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import user.westrip.com.R;

/**
 * Confirmation dialog with a message, a cancel and a confirm button. Cancel only closes it;
 * confirm closes it and runs the callback.
 */
public class NoInfoDialog extends Dialog implements View.OnClickListener {

    private final NoInfoDialogCallback callback;
    private final TextView contentTV;

    public NoInfoDialog(Activity activity, NoInfoDialogCallback callback) {
        super(activity, R.style.CustomDialogTheme);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_info);
        contentTV = (TextView) findViewById(R.id.no_info_content_tv);
        findViewById(R.id.no_info_cancel_btn).setOnClickListener(this);
        findViewById(R.id.no_info_sure_btn).setOnClickListener(this);
    }

    /**
     * Sets the message and its gravity (a Gravity value, e.g. Gravity.CENTER).
     */
    public void setContent(String content, int gravity) {
        contentTV.setText(content);
        contentTV.setGravity(gravity);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.no_info_sure_btn && callback != null) {
            callback.callback();
        }
    }
}
