package user.westrip.com.xyjframe.data.net;

import android.app.Dialog;

/**
 * Dialogs that the network layer shows while a request runs.
 */
public interface DialogUtilInterface {

    Dialog showLoadingDialog();

    void dismissLoadingDialog();

    Dialog showSettingDialog();

    void dismissSettingDialog();

    Dialog showOvertimeDialog(BaseRequest request, HttpRequestListener listener);
}
